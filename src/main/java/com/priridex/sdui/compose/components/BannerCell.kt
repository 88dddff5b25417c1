/*
 * Renders a server-driven banner as a card holding a clickable image. While the section has no
 * content, it shows a loading state and puts the result of loadComponent, called with the
 * lazy-load URL, into saved state; the next composition draws the banner. The content map is
 * turned into BannerCellContent by a Gson round trip. getModifiers sizes the image from its
 * metadata and the host view's width. onPress and onView receive the section's interaction events.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.pxToDp
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi
import com.priridex.sdui.compose.utils.gson

@Composable
fun BannerCell(
    modifier: Modifier = Modifier,
    sectionsItem: SectionsItem?,
    sduiApi: SduiApi,
    isFullWidth: Boolean = false,
    onPress: (event: Event?) -> Unit = {},
    onView: Event.() -> Unit = {}
) {
    // The saved state starts from the passed item and is later replaced by the loaded one; because
    // it is remembered without keys, a different sectionsItem passed on recomposition does not
    // reset it.
    var componentState by rememberSaveable { mutableStateOf(sectionsItem) }

    if (componentState?.section?.content == null) {
        ImageLoadingState()
        // The URL is read from the original argument's metadata, not from componentState.
        val endpoint = sectionsItem?.metaData?.lazyLoadUrl
        componentState = loadComponent(endpoint, sduiApi).value
    } else {
        val interactions = componentState?.section?.interactions
        ComponentWrapper(interactions = interactions, onView = onView) {
            // The untyped content is serialized to JSON and parsed back as BannerCellContent; a
            // parse error is logged and yields null, so the wrapper draws nothing.
            val bannerCellContent = componentState?.section?.content?.let {
                try {
                    gson.fromJson<BannerCellContent?>(
                        gson.toJson(it),
                        object : TypeToken<BannerCellContent?>() {}.type
                    )
                } catch (throwable: Exception) {
                    LogUtils.logException(throwable)
                    null
                }
            }

            // If the metadata lacks a width or height, the host view's pixel size stands in for
            // it.
            bannerCellContent?.photo?.let { photo ->
                val width = photo.metaData?.imageWidth?.toInt() ?: LocalView.current.width
                val height = photo.metaData?.imageHeight?.toInt() ?: LocalView.current.height
                // The caller's modifier is chained with the Modifier that ComponentWrapper passes
                // into this block.
                Card(
                    modifier = modifier.then(it)
                ) {
                    // LaunchedEffect runs when this card enters composition or the loaded item
                    // changes, so onView fires once per appearance, not on each recomposition.
                    LaunchedEffect(componentState) {
                        // Only a non-null onView event is delivered, as the receiver of the
                        // callback.
                        componentState?.section?.interactions?.onView?.let {
                            onView(it)
                        }
                    }
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The view width is passed in pixels as the cap for the image width.
                        val (fillerModifier, heightModifier) = getModifiers(
                            width,
                            LocalView.current.width.toFloat(),
                            height,
                            isFullWidth
                        )

                        // With no URL, the card is left empty.
                        photo.url?.let { url ->
                            Image(
                                painter = rememberAsyncImagePainter(url),
                                contentDescription = null,
                                modifier = fillerModifier.then(heightModifier)
                                    .align(Alignment.Center)
                                    .clickable { onPress(componentState?.section?.interactions?.onPress) },
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns the width and height modifiers for the banner image. Full-width banners keep the
 * image's aspect ratio across the view width; other banners use the image size, capped to the view width.
 */
@Composable
private fun getModifiers(
    width: Int,
    maxWidth: Float,
    height: Int,
    fullWidth: Boolean
): Pair<Modifier, Modifier> {
    // The height keeps the aspect ratio: with a view width of 360 after pxToDp and a 1200x600
    // image, the ratio is 2, giving 180dp; an image height of 0 makes the ratio infinite and the
    // height 0dp.
    return if (fullWidth) {
        Pair(
            Modifier.fillMaxWidth(),
            Modifier.height(
                LocalView.current.context.pxToDp(
                    maxWidth.toInt()
                ).div(width.toDouble().div(height)).toFloat().dp
            )
        )
    } else {
        Pair(
            when {
                // The image width is compared directly with the view's pixel width: 500 against
                // 1080 gives 500.dp, and 1500 fills the width.
                width.toFloat() > maxWidth -> Modifier.fillMaxWidth()
                else -> Modifier.width(width.toFloat().dp)
            },
            Modifier.height(height.dp)
        )
    }
}
