/*
 * Renders one section as a clickable card. The section's loosely typed content is converted
 * through Gson into ProductCard1Content. The card then shows a header row (circular photo, up to
 * four text lines, trailing arrow), a divider, up to three icon-prefixed body lines and an
 * optional call to action. A tap anywhere on the card reports the section's onPress interaction
 * through onClick, and the section's onView interaction goes to onView from an effect keyed on the
 * section item. The value of cta.type picks the call to action: "card_1" delegates to Slots,
 * "primary_button" shows a PrimaryButton, and any other value shows nothing.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.gson.reflect.TypeToken
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.compose.ui.theme.steel
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.gson
import com.priridex.fabric.module.consult.network.MarketPlaceApi

/**
 * marketPlaceApi and accountsRepository are only forwarded to Slots. Both callbacks receive a
 * nullable ActionType, which is null whenever the section or its interactions are missing.
 */
@Composable
fun ProductCard1(
    modifier: Modifier,
    marketPlaceApi: MarketPlaceApi,
    accountsRepository: AccountsRepository,
    sectionsItem: SectionsItem,
    onClick: (ActionType?) -> Unit,
    onView: (ActionType?) -> Unit,
) {
    // The content is written back to JSON and parsed again to reshape it into ProductCard1Content.
    // JSON fields with no matching property are dropped, and missing ones stay null. If the
    // content is null, Gson writes "null" and reads it back as null, so every content?. check
    // below fails and only the placeholder photo, arrow and divider render. Nothing here is
    // remembered, so this runs on every recomposition.
    val sectionDataString = gson.toJson(sectionsItem.section?.content)
    // The anonymous TypeToken subclass keeps the generic type available at runtime, so Gson knows
    // the target class.
    val type = (object : TypeToken<ProductCard1Content?>() {}).type
    val content: ProductCard1Content? = gson.fromJson(sectionDataString, type)

    Card(modifier = modifier
        .fillMaxWidth()
        .clickable {
            onClick(sectionsItem.section?.interactions?.onPress)
        }) {
        // Shadowing the parameter makes every child start from an empty Modifier. Without it, the
        // caller's modifier would be applied again to each child.
        val modifier = Modifier
        Column(modifier = modifier.padding(16.dp)) {
            // This runs in an effect keyed on the section, so onView fires once per display, not
            // each time this Column recomposes.
            LaunchedEffect(sectionsItem) {
                // A different sectionsItem key cancels the old effect and starts a new one, so
                // onView is reported again for the new section.
                onView(sectionsItem.section?.interactions?.onView)
            }
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null or empty url makes the placeholder drawable itself the request data, so
                // the card always shows an image. A remote url shows the same drawable until it
                // loads, and both are cropped to a circle.
                val url = content?.photo?.url
                AsyncImage(
                    contentDescription = "Doctor Profile Picture",
                    model = ImageRequest.Builder(LocalContext.current).data(
                        if (url.isNullOrEmpty()) R.drawable.ic_doctor_placeholder else url
                    ).transformations(
                        CircleCropTransformation()
                    ).placeholder(R.drawable.ic_doctor_placeholder).build(),
                    modifier = modifier
                        .size(118.dp)
                )
                Spacer(modifier = modifier.width(16.dp))
                // Row measures its unweighted children first, so this row takes 85% of the width
                // left after the 118dp photo and the 16dp spacer. In a 360dp-wide row, 360 − 118 −
                // 16 = 226dp remain, the text gets about 192dp and the arrow about 34dp.
                Row(
                    modifier = modifier.fillMaxWidth(0.85f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(modifier = modifier) {
                        // Each header line is drawn only when its label is non-empty, and its 4dp
                        // spacer sits inside the same branch, so absent lines leave no gap.
                        // TextComponent receives the whole item, not just the label.
                        if (!content?.title?.label.isNullOrEmpty()) {
                            TextComponent(modifier = modifier,
                                type = content?.title, style = TextStyle(
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.W700
                                )
                            )
                            Spacer(modifier = modifier.height(4.dp))
                        }
                        if (!content?.subtitle?.label.isNullOrEmpty()) {
                            TextComponent(modifier = modifier,
                                type = content?.subtitle, style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W400,
                                    color = steel
                                )
                            )
                            Spacer(modifier = modifier.height(4.dp))
                        }
                        if (!content?.headerLine1?.label.isNullOrEmpty()) {
                            TextComponent(modifier = modifier,
                                type = content?.headerLine1, style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W700
                                )
                            )
                            Spacer(modifier = modifier.height(4.dp))
                        }
                        if (!content?.headerLine2?.label.isNullOrEmpty()) {
                            Row(
                                modifier = modifier,
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // let is called without ?. so it also runs for a null leftIcon,
                                // and isNullOrEmpty then picks the star drawable. The painter
                                // model can be either a url string or a resource id.
                                val icon = content?.headerLine2?.leftIcon.let {
                                    if (it.isNullOrEmpty()) {
                                        R.drawable.ic_star
                                    } else {
                                        it
                                    }
                                }
                                // This image has no placeholder, so a remote icon leaves the space
                                // empty until it loads.
                                Image(
                                    painter = rememberAsyncImagePainter(model = icon),
                                    contentDescription = null,
                                    modifier = modifier.size(16.dp)
                                )
                                TextComponent(modifier = modifier,
                                    type = content?.headerLine2, style = TextStyle(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.W400
                                    )
                                )
                            }
                        }
                    }
                }
                // weight with fill = false lets the arrow take at most the width that remains,
                // without stretching to it. If the share is under 35dp, the arrow shrinks to fit.
                Icon(
                    modifier = modifier
                        .size(35.dp)
                        .weight(1f, fill = false),
                    imageVector = Icons.Default.KeyboardArrowRight, contentDescription = "Arrow"
                )
            }
            Spacer(modifier = modifier.height(16.dp))
            // padding applies on all four sides, so the divider also gains 8dp of space above and
            // below, on top of the 16dp spacer.
            Divider(modifier = modifier.padding(8.dp), thickness = 1.dp)
            Column(modifier = modifier.fillMaxWidth()) {
                Column(modifier = modifier.fillMaxWidth()) {
                    // The three body lines follow one pattern: a row is shown only for a non-empty
                    // label. Each has its own fallback drawable, which is used both when leftIcon
                    // is missing and while a remote icon loads.
                    if (!content?.bodyLine1?.label.isNullOrEmpty()) {
                        Row(
                            modifier = modifier.padding(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {

                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(content?.bodyLine1?.leftIcon.let {
                                        if (it.isNullOrEmpty()) {
                                            R.drawable.ic_lang
                                        } else {
                                            it
                                        }
                                    }).placeholder(R.drawable.ic_lang).build(),
                                modifier = modifier.size(15.dp),
                                contentDescription = null,
                            )
                            Spacer(modifier = modifier.width(8.dp))
                            TextComponent(modifier = modifier,
                                type = content?.bodyLine1, style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W400
                                )
                            )
                        }
                    }
                    if (!content?.bodyLine2?.label.isNullOrEmpty()) {
                        Row(
                            modifier = modifier.padding(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(content?.bodyLine2?.leftIcon.let {
                                        if (it.isNullOrEmpty()) {
                                            R.drawable.ic_camcoder
                                        } else {
                                            it
                                        }
                                    }).placeholder(R.drawable.ic_camcoder).build(),
                                modifier = modifier.size(15.dp),
                                contentDescription = null,
                            )
                            Spacer(modifier = modifier.width(8.dp))
                            TextComponent(modifier = modifier,
                                type = content?.bodyLine2, style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W400
                                )
                            )
                        }
                    }
                    if (!content?.bodyLine3?.label.isNullOrEmpty()) {
                        Row(
                            modifier = modifier.padding(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(content?.bodyLine3?.leftIcon.let {
                                        if (it.isNullOrEmpty()) {
                                            R.drawable.ic_currency
                                        } else {
                                            it
                                        }
                                    }).placeholder(R.drawable.ic_currency).build(),
                                modifier = modifier.size(15.dp),
                                contentDescription = null,
                            )
                            Spacer(modifier = modifier.width(8.dp))
                            TextComponent(modifier = modifier,
                                type = content?.bodyLine3, style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W400
                                )
                            )
                        }
                    }
                }
                // This 8dp gap appears even when no call to action follows.
                Spacer(modifier = modifier.height(8.dp))
                // The when has no else branch, so a null cta, a null type or any unlisted type
                // adds nothing below the body lines.
                when {
                    content?.cta?.type == "card_1" -> {
                        // Slots receives the whole section item rather than the parsed content,
                        // along with both callbacks. Its interactions therefore go to the same
                        // handlers as the card's.
                        Slots(
                            modifier,
                            marketPlaceApi,
                            accountsRepository,
                            sectionsItem,
                            onView,
                            onClick
                        )
                    }

                    content?.cta?.type == "primary_button" -> {
                        // The button takes half the column width and is aligned to the end edge.
                        // This branch is reached only when cta.type matched, so cta is not null
                        // when it is passed below.
                        PrimaryButton(
                            modifier = modifier
                                .fillMaxWidth(0.5f)
                                .align(Alignment.End),
                            buttonType = content?.cta!!,
                            PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}
