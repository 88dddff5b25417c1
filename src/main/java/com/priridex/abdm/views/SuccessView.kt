/*
 * Shows the success screen at the end of an ABHA flow, in one of two layouts. SuccessView chooses
 * the layout from withCard and forwards to each layout only the arguments it uses. Every button
 * press leaves through one callback as an Actions.Success value. The card layout draws a
 * health-card image, either fetched by URL with two token headers or decoded from a Base64 string.
 * The plain layout lists the ABHA address and number in a tinted card. Both put all their content
 * in a single LazyColumn item, scrolled through the caller's LazyListState.
 */
package com.priridex.abdm.views

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.annotation.ExperimentalCoilApi
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaOutlinedButton
import com.priridex.abdm.config.Actions
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.blue
import com.priridex.abdm.ui.theme.lightGray
import com.priridex.abdm.ui.theme.lightSkyBlue
import com.priridex.abdm.utils.convertBase64ToBitmap
import com.priridex.abdm.utils.getImageUrl
import com.priridex.abdm.utils.toPx
import com.priridex.fabric.core.utils.LogUtils

/**
 * By default, withCard is true when either healthCardUrl or healthCardBase64 is non-null. For
 * example, a null URL with a non-null Base64 string gives true and the Base64 image branch. If a
 * caller forces withCard to true with both values null, the card layout shows no image.
 */
@OptIn(ExperimentalCoilApi::class)
@Composable
fun SuccessView(
    modifier: Modifier = Modifier,
    titleMessage: String,
    abhaAddress: String? = null,
    abhaNo: String? = null,
    xProfileToken: String = "",
    abhaAddressToken: String = "",
    healthCardUrl: String? = null,
    healthCardBase64: String? = null,
    withCard: Boolean = healthCardUrl != null || healthCardBase64 != null,
    lazyListState: LazyListState,
    onTap: (Actions) -> Unit
) {
    // abhaAddress and abhaNo reach only the plain layout, and the two tokens and image sources
    // reach only the card layout. A value passed for the other layout is dropped here.
    if (withCard)
        SuccessViewWithCard(
            modifier = modifier,
            titleMessage = titleMessage,
            healthCardUrl = healthCardUrl,
            healthCardBase64 = healthCardBase64,
            lazyListState = lazyListState,
            xProfileToken = xProfileToken,
            abhaAddressToken = abhaAddressToken,
            onInteract = onTap
        )
    else
        SuccessViewWithoutCard(
            modifier = modifier,
            abhaAddress = abhaAddress,
            abhaNo = abhaNo,
            titleMessage = titleMessage,
            lazyListState = lazyListState,
            onInteract = onTap
        )
}

/**
 * Lays out the title, a tick icon, the optional health-card image and two full-width buttons. The
 * URL source takes priority over the Base64 source, so the Base64 string is ignored whenever a URL
 * is present.
 */
@ExperimentalCoilApi
@Composable
fun SuccessViewWithCard(
    modifier: Modifier = Modifier,
    titleMessage: String,
    healthCardUrl: String?,
    healthCardBase64: String?,
    xProfileToken: String,
    abhaAddressToken: String,
    lazyListState: LazyListState,
    onInteract: (Actions) -> Unit
) {
    // The image request builder, the placeholder colour lookup and the pixel size conversion all
    // need this context.
    val context = LocalContext.current
    LazyColumn(modifier = modifier, state = lazyListState) {
        item {
            // This Column sets no bottom padding, unlike the 26dp on both sides in
            // SuccessViewWithoutCard. The last button therefore sits at the bottom of the list
            // item.
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 26.dp, end = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = titleMessage,
                    style = MaterialTheme.typography.h5.copy(textAlign = TextAlign.Center),
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_tick_circle_blue),
                    contentDescription = null,
                    modifier = Modifier.width(104.dp)
                )
                // Only this branch sends the token headers. The Base64 branch below needs no
                // network call.
                if (healthCardUrl != null) {
                    // Disk cache policy READ_ONLY lets Coil read an image already in its disk
                    // cache without writing this one there. The profile background colour fills
                    // the space until the image loads. The request is sized at 270 by 300 through
                    // toPx, while the view below is 300dp tall.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(context)
                            .data(getImageUrl(healthCardUrl))
                            .diskCachePolicy(CachePolicy.READ_ONLY)
                            .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.profileBackgroundColor)))
                            .addHeader("X-PROFILE-TOKEN", xProfileToken)
                            .addHeader("Abha-Address-Token", abhaAddressToken)
                            .listener(object : ImageRequest.Listener {
                                // The start, cancel and success callbacks do nothing on purpose,
                                // so only a failed load leaves a trace.
                                override fun onStart(request: ImageRequest) {}
                                override fun onCancel(request: ImageRequest) {}

                                // On a failed load, LogUtils gets the request data as a string and
                                // the error's throwable. The image keeps whatever Coil shows after
                                // an error, because no error drawable is set.
                                override fun onError(
                                    request: ImageRequest,
                                    result: ErrorResult
                                ) {
                                    LogUtils.log(request.data.toString())
                                    LogUtils.logException(result.throwable)
                                }

                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {}

                            })
                            .size(
                                270.toPx(context),
                                300.toPx(context)
                            )
                            .build()
                    )
                    // ContentScale.Crop fills the 300dp height and may trim the edges of the card.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.height(300.dp),
                        contentScale = ContentScale.Crop
                    )
                } else if (healthCardBase64 != null) {
                    // convertBase64ToBitmap runs inline during composition, and its result is the
                    // painter's model. Fit, unlike Crop above, shows the whole decoded image
                    // inside the 300dp height.
                    val painter = rememberAsyncImagePainter(model = convertBase64ToBitmap(healthCardBase64))
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.height(300.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // The Column already spaces its children 20dp apart. This 10dp Spacer therefore
                // adds up to 50dp between the image (or the tick icon when there is no image) and
                // the first button.
                Spacer(modifier = Modifier.height(10.dp))
                // Both layouts emit the same GotoAbhaHome action from this button.
                AbhaButton(onClick = {
                    onInteract(Actions.Success.GotoAbhaHome)
                }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = "Go to ABHA Home")
                }
                // The option to create an ABHA for family members appears only in the card layout.
                AbhaOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onInteract(Actions.Success.CreateForFamily)
                    },
                    border = BorderStroke(1.dp, blue),
                    text = stringResource(R.string.create_abha_for_family_members),
                    textStyle = TextStyle(color = blue),
                )
            }
        }
    }
}

@Composable
@Preview(name = "Success View With Card", showBackground = true)
fun Preview_SuccessViewWithCard() {
    FabricDroidTheme {

    }
}

@Composable
@Preview(name = "Success View Without Card", showBackground = true)
fun Preview_SuccessViewWithoutCard() {
    FabricDroidTheme {

    }
}

/**
 * Lays out the title and tick icon like the card layout. It then shows a light-sky-blue card with
 * the ABHA address and number, and a single home button.
 */
@Composable
fun SuccessViewWithoutCard(
    modifier: Modifier = Modifier,
    abhaAddress: String?,
    abhaNo: String?,
    titleMessage: String,
    lazyListState: LazyListState,
    onInteract: (Actions) -> Unit
) {
    // Everything sits in one item, so the caller's LazyListState scrolls the screen as one block.
    LazyColumn(modifier = modifier, state = lazyListState) {
        item {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 26.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = titleMessage,
                    style = MaterialTheme.typography.h5.copy(textAlign = TextAlign.Center),
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_tick_circle_blue),
                    contentDescription = null,
                    modifier = Modifier.width(104.dp)
                )
                // This card holds two label and value rows. The first row uses subtitle1 and the
                // second uses body1.
                Card(
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = lightSkyBlue
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 26.dp, vertical = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each label takes 40% of the row width, so the values in both rows
                            // start at the same x position.
                            Text(
                                text = stringResource(R.string.abha_address),
                                modifier = Modifier
                                    .padding(vertical = 5.dp)
                                    .fillMaxWidth(0.4f),
                                style = MaterialTheme.typography.subtitle1.copy(color = lightGray)
                            )
                            // A null address shows as empty text, and the row and its label stay
                            // visible.
                            Text(
                                text = abhaAddress ?: "",
                                modifier = Modifier.padding(vertical = 5.dp),
                                style = MaterialTheme.typography.subtitle1
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.abha_number_shorthand),
                                modifier = Modifier
                                    .padding(vertical = 5.dp)
                                    .fillMaxWidth(0.4f),
                                style = MaterialTheme.typography.body1.copy(color = lightGray)
                            )
                            // A null number shows as empty text, in the same way as the address
                            // above.
                            Text(
                                text = abhaNo ?: "",
                                modifier = Modifier.padding(vertical = 5.dp),
                                style = MaterialTheme.typography.body1
                            )
                        }
                    }
                }
                // This layout has only the home action and no family-member button.
                AbhaButton(onClick = {
                    onInteract(Actions.Success.GotoAbhaHome)
                }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = "Go to ABHA Home")
                }
            }
        }
    }
}
