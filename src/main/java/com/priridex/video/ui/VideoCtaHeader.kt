/*
 * Draws a black header row for a video card: a round avatar loaded in the background, the card's
 * header text, and a call-to-action button when a Cta is given. A click on the button first passes
 * the Cta to the caller's onCtaClick and then logs an interaction event built from trackingData. A
 * preview function sends default model objects through the same composable.
 */
package com.priridex.video.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.video.R
import com.priridex.video.analytics.VideoPlayerTracking
import com.priridex.video.model.Card
import com.priridex.video.model.Cta

/**
 * The preview shows the fullscreen variant with a default Card, a default Cta and an empty
 * JsonBuilder, so what it draws depends on those defaults.
 */
@Preview
@Composable
fun HeroDetailsCardPreview() {
    VideoCtaHeaders(
        modifier = Modifier,
        onCtaClick = {},
        card = Card.VideoCtaHeader(),
        cta = Cta(),
        isFullScreen = true,
        trackingData = JsonBuilder(),
    )
}


/**
 * The opt-in is needed because the Material ListItem is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VideoCtaHeaders(
    modifier: Modifier,
    onCtaClick: (Cta) -> Unit,
    card: Card.VideoCtaHeader,
    cta: Cta?,
    isFullScreen: Boolean,
    trackingData: JsonBuilder,
) {
    // The theme wraps only this row, so it applies no matter which theme the caller uses.
    FabricDroidTheme {
        // The avatar request reads from the memory cache but never writes to it. It shows the
        // placeholder both while loading and on error, so a null or broken card.icon still draws a
        // 28dp circle.
        ListItem(
            modifier = modifier.background(Color.Black),
            icon = {
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .transformations(CircleCropTransformation())
                    .data(card.icon)
                    .memoryCachePolicy(CachePolicy.READ_ONLY)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .error(R.drawable.ic_doctor_placeholder)
                    .build()
                Image(
                    painter = rememberAsyncImagePainter(model = imageRequest),
                    contentDescription = card.headerText,
                    modifier = Modifier
                        .size(28.dp)
                        .testId(tag = "doctor_icon"),
                )
            },
            trailing = {
                if (cta != null) {
                    val shape = RoundedCornerShape(8.dp)
                    val colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(4279869401),
                    )
                    // This local shadows the modifier parameter, so the caller's modifier reaches
                    // only the ListItem. The button gets just a test tag, which lets UI tests tell
                    // fullscreen from inline.
                    val modifier = if (isFullScreen) {
                        Modifier.testId(tag = "cta_btn_fullscreen")
                    } else {
                        Modifier.testId(tag = "cta_btn")
                    }
                    // onCtaClick runs before tracking, so if it throws, no interaction event is
                    // logged.
                    Button(
                        onClick = {
                            onCtaClick(cta)
                            VideoPlayerTracking.trackVideoPlayerInteracted(trackingData)
                        },
                        modifier = modifier,
                        shape = shape,
                        colors = colors,
                    ) {
                        // A null label leaves an empty button that can still be clicked and still
                        // fires both actions.
                        cta.label?.let {
                            Text(
                                text = it,
                                modifier = Modifier.testId(tag = "cta_text"),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W700,
                                lineHeight = 20.sp,
                            )
                        }
                    }
                }
            },
            text = {
                Text(
                    text = card.headerText ?: "",
                    modifier = Modifier.testId(tag = "doctor_name"),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 20.sp,
                )
            },
        )
    }
}
