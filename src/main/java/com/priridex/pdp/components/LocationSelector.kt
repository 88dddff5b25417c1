/*
 * Draws a one-row delivery-location bar from server-driven section content: an SVG icon, a
 * location line and an underlined action button. `LocationSelector` reads a
 * `LocationSelectorContent` out of the given `SectionsItem` through `PdpActivity.getContent` and
 * draws nothing when either is null. `ComponentWrapper` receives the section's interactions and
 * the `onView` callback, and hands back a modifier that is chained onto the bar's `Surface`. The
 * two previews build a `SectionsItem` from sample JSON with gson.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.google.gson.reflect.TypeToken
import com.priridex.pdp.PdpActivity
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.components.ComponentWrapper
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.tracking.trackPelEvent
import com.priridex.sdui.compose.utils.gson

/**
 * Caller callbacks get the raw CTA event, which may be null; `onView` is only handed on to
 * `ComponentWrapper`.
 */
@Composable
fun LocationSelector(
    modifier: Modifier = Modifier,
    titleText: String? = null,
    sectionsItem: SectionsItem? = null,
    onChangeClick: (Event?) -> Unit = {},
    onView: (Event) -> Unit = {}
) {
    // The first `?: return` exits before `getContent` runs when no section is given, and the
    // second exits when no content comes back, so the composable emits nothing in either case.
    val locationSelector: LocationSelectorContent =
        PdpActivity.getContent(
            sectionsItem ?: return, LocationSelectorContent::class.java
        ) ?: return

    val context = LocalContext.current

    // The wrapper's modifier `it` is applied through `then` after the fixed 50dp height and fill,
    // so it adds to that sizing.
    ComponentWrapper(interactions = sectionsItem.section?.interactions, onView = onView) {
        Surface(
            modifier =
                modifier
                    .height(50.dp)
                    .fillMaxSize()
                    .then(it)
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The SVG decoder factory lets the left element's URL point to an SVG image.
                val painter =
                    rememberAsyncImagePainter(
                        model =
                            ImageRequest.Builder(LocalContext.current)
                                .data(locationSelector.leftElement?.url)
                                .decoderFactory(SvgDecoder.Factory())
                                .build()
                    )

                // `Color.Unspecified` keeps the image's own colours instead of applying the
                // default icon tint.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified
                )

                // A non-null `titleText` replaces the server text; for example "Bangalore" shows
                // "Deliver to - Bangalore".
                if (titleText != null) {
                    Text(
                        text = "Deliver to - $titleText",
                        modifier = Modifier.padding(start = 18.dp, end = 18.dp),
                        style = TextStyle.Default
                    )
                } else {
                    TextComponent(
                        model = locationSelector.text,
                        modifier = Modifier.padding(start = 18.dp, end = 18.dp),
                        style = TextStyle.Default
                    )
                }

                // The weighted spacer takes all leftover width, so the button sits at the end of
                // the row even though the arrangement is centred.
                Spacer(modifier = Modifier.weight(1f))

                // The press event goes to the caller first and is then passed to tracking; both
                // get null when the CTA or its interactions are missing.
                TextButton(
                    onClick = {
                        onChangeClick(locationSelector.cta?.interactions?.onPress)
                        trackPelEvent(locationSelector.cta?.interactions?.onPress)
                    }
                ) {
                    // A missing label falls back to an empty string, so the button still renders
                    // with no text.
                    Text(
                        text = locationSelector.cta?.label ?: "",
                        color = colorResource(id = R.color.charcoal_grey),
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        }
    }
}

/**
 * Exercises the server-text branch, because `titleText` is left null.
 */
@Preview
@Composable
fun PreviewLocationSelector() {
    LocationSelector(
        sectionsItem =
            gson.fromJson<SectionsItem>(
                LocationSelectorContent.SAMPLE_JSON, object : TypeToken<SectionsItem>() {}.type
            )
    )
}

/**
 * Passes `titleText` along with the sample JSON that has no text, so the "Deliver to" branch is
 * drawn.
 */
@Preview
@Composable
fun PreviewLocationSelectorWithoutText() {
    LocationSelector(
        titleText = "Bangalore",
        sectionsItem =
            gson.fromJson<SectionsItem>(
                LocationSelectorContent.SAMPLE_JSON_WITHOUT_TEXT,
                object : TypeToken<SectionsItem>() {}.type
            )
    )
}
