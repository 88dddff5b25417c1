/*
 * Renders a server-driven card with a bold header, a subtitle cut to six lines, an underlined
 * call-to-action and an optional right-side icon or photo. VanillaTextIconCell turns a
 * SectionsItem into VanillaTextIconCellContent by sending its content through gson, taken either
 * from the item or from a lazily loaded bundle. It passes that content, with the item's
 * interactions, to RenderVanillaTextIconCell. Null content, whether from a failed parse or a
 * bundle with no content yet, draws the shimmer loading state instead. The previews supply fixed
 * content for each layout variant.
 */
package com.priridex.sdui.compose.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.components.ComponentWrapper
import com.priridex.sdui.compose.components.loadComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.Modifiers
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.TextType
import com.priridex.sdui.compose.network.SduiApi
import com.priridex.sdui.compose.utils.gson

/**
 * Pads the loading state by 8dp so the shimmer bars are not flush with the preview's edges.
 */
@Composable
@Preview(name = "Vanilla Text Icon Cell Loading State", showBackground = true)
fun PreviewVanillaTextIconCellLoadingState() {
    Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.TopStart) {
        VanillaTextIconCellLoadingState()
    }
}

@Composable
@Preview(name = "Vanilla Text Icon Cell (With CTA)", showBackground = true)
fun PreviewVanillaTextIconCellWithCTA() {
    // The cta label and the modifier's identifier carry the same token, pairing the "Read More"
    // link text and type with that label.
    RenderVanillaTextIconCell(
        content = VanillaTextIconCellContent(
            header = TextType(label = "Disclaimer"),
            subtitle = TextType(
                label = "We’ve made all possible efforts to ensure that the information provided here is accurate, up-to-date and complete, however, it should not be treated as a substitute for professional medical "
            ),
            cta = TextType(
                label = "\$VAR\$",
                modifiers = listOf(
                    Modifiers(
                        displayText = "Read More",
                        identifier = "\$VAR\$",
                        type = "link"
                    )
                )

            )
        ), onPress = {})
}

@Composable
@Preview(name = "Vanilla Text Icon Cell (With CTA & Right Image)", showBackground = true)
fun PreviewVanillaTextIconCellWithCTAAndRightImage() {
    // A non-null photo makes the right column compose the 70dp image slot beside the text.
    RenderVanillaTextIconCell(
        content = VanillaTextIconCellContent(
            header = TextType(label = "Know more about Ecosprin-AV"),
            subtitle = TextType(
                label = "General Instructions, Interactions, Dosage, Warnings, When not to use, Side effects, Other Details"
            ),
            photo = Photo(url = ""),
            cta = TextType(
                label = "\$VAR\$",
                modifiers = listOf(
                    Modifiers(
                        displayText = "Read More",
                        identifier = "\$VAR\$",
                        type = "link"
                    )
                )
            )
        ), onPress = {})
}

@Composable
@Preview(name = "Vanilla Text Icon Cell (With right icon)", showBackground = true)
fun PreviewVanillaTextIconCellWithRightIcon() {
    // Sets only rightIcon to exercise the icon variant: top-aligned row, smaller header and 16dp
    // tinted icon.
    RenderVanillaTextIconCell(
        content = VanillaTextIconCellContent(
            header = TextType(label = "Know more about Ecosprin-AV"),
            subtitle = TextType(
                label = "General Instructions, Interactions, Dosage, Warnings, When not to use, Side effects, Other Details"
            ),
            rightIcon = Photo(url = "")
        ), onPress = {})
}

/**
 * Null content shows the loading placeholder in place of the card. Otherwise the card is clickable
 * only when interactions report a non-empty onPress, and a tap forwards interactions.onPress. The
 * CTA text sends its own event to the same onPress, so one handler serves both taps.
 */
@Composable
fun RenderVanillaTextIconCell(
    content: VanillaTextIconCellContent?,
    interactions: Interactions? = null,
    onPress: (event: Event?) -> Unit,
    onView: Event.() -> Unit = {},
) {
    if (content == null) {
        VanillaTextIconCellLoadingState()
    } else {
        // The card must be built on the modifier that ComponentWrapper supplies, so whatever the
        // wrapper attaches for interactions and onView reaches the card.
        ComponentWrapper(interactions = interactions, onView = onView) { modifier ->
            Card(
                modifier = modifier.clickable(
                    enabled = interactions?.isOnPressNotEmpty() ?: false,
                    onClick = {
                        onPress(interactions?.onPress)
                    },
                )
            ) {
                // With a right icon the row aligns to the top, so the small icon sits level with
                // the header. In other cases the photo is centred against the text block.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = if (content.isRightIconExists()) {
                        Alignment.Top
                    } else {
                        Alignment.CenterVertically
                    }
                ) {
                    // The text column takes a fixed share of the card width, and the right column
                    // then fills what remains. For example, a 400dp card with a photo gives 300dp
                    // for text and 100dp for the image column. With an icon the split is 340dp and
                    // 60dp.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(
                                when {
                                    // The image check comes first, so content with both a photo
                                    // and an icon uses the 0.75 split.
                                    content.isRightImageExists() -> 0.75f
                                    content.isRightIconExists() -> 0.85f
                                    else -> 1f
                                }
                            )
                            .padding(vertical = 16.dp, horizontal = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The header drops from 20sp to 16sp when an icon is present, matching the
                        // narrower icon layout.
                        TextComponent(
                            model = content.header, style = TextStyle(
                                fontWeight = FontWeight.ExtraBold,
                                fontSize = if (content.isRightIconExists()) {
                                    16.sp
                                } else {
                                    20.sp
                                }, color = Color.Black
                            )
                        )

                        Spacer(modifier = Modifier.size(12.dp))

                        // Long subtitles are capped at six lines and end in an ellipsis, so the
                        // card height stays bounded.
                        TextComponent(
                            model = content.subtitle,
                            style = TextStyle(
                                lineHeight = 20.sp,
                                fontSize = 16.sp,
                                color = PdpColors.lightBlack,
                            ),
                            maxLines = 6,
                            textOverflow = TextOverflow.Ellipsis
                        )

                        Spacer(modifier = Modifier.size(4.dp))
                        // The CTA's click hands its own event to onPress. This works even when the
                        // card itself is not clickable.
                        TextComponent(
                            model = content.cta,
                            style = TextStyle(
                                color = Color.Black,
                                fontWeight = FontWeight.W700,
                                textDecoration = TextDecoration.Underline
                            ),
                            onClick = { onPress(it) }
                        )

                    }
                    // This column receives only the width the text column left over. With neither
                    // icon nor photo, the text column takes the full width and this column is left
                    // with none.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The 16dp top padding in the icon case matches the text column's vertical
                        // padding, so the icon lines up with the header's first line.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    end = 20.dp,
                                    top = if (content.isRightIconExists()) {
                                        16.dp
                                    } else {
                                        0.dp
                                    }
                                ),
                            contentAlignment = if (content.isRightIconExists()) {
                                Alignment.TopCenter
                            } else {
                                Alignment.Center
                            }
                        ) {
                            // The icon and the photo are independent. If both urls are set, both
                            // are drawn in the same Box, stacked at its alignment.
                            content.rightIcon?.url?.let {
                                Icon(
                                    modifier = Modifier.size(16.dp),
                                    painter = rememberAsyncImagePainter(it),
                                    contentDescription = null,
                                    tint = Color.Black
                                )
                            }
                            content.photo?.url?.let {
                                Image(
                                    modifier = Modifier.size(70.dp),
                                    painter = rememberAsyncImagePainter(model = it),
                                    contentDescription = null,
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Resolves the item's content, inline or lazy, into VanillaTextIconCellContent and renders it with
 * the item's interactions.
 */
@Composable
fun VanillaTextIconCell(
    item: SectionsItem?,
    sduiApi: SduiApi,
    onPress: (event: Event?) -> Unit,
    onView: Event.() -> Unit = {},
) {
    // The check compares to true, so a null item, null metaData or null flag all take the inline
    // path.
    val content: VanillaTextIconCellContent? = if (item?.metaData?.isLazyLoaded == true) {
        // The bundle is read through .value, so the content is parsed from whatever the bundle
        // holds during this composition. While it holds nothing, the parse yields null and the
        // loading state shows.
        val contentBundle = loadComponent(url = item.metaData?.lazyLoadUrl, sduiApi = sduiApi)
        try {
            // Serialising the loosely typed content to JSON and parsing it back converts it into
            // the typed class. Null content becomes the JSON literal null, which parses back to
            // null.
            gson.fromJson(
                gson.toJson(contentBundle.value?.section?.content),
                object : TypeToken<VanillaTextIconCellContent>() {}.type
            )
        } catch (e: Exception) {
            // A malformed payload is logged and becomes null. The cell then keeps showing the
            // loading state instead of failing the whole screen.
            LogUtils.logException(e)
            null
        }
    } else {
        try {
            gson.fromJson(
                gson.toJson(item?.section?.content),
                object : TypeToken<VanillaTextIconCellContent>() {}.type
            )
        } catch (e: Exception) {
            LogUtils.logException(e)
            null
        }
    }

    // Interactions always come from the item's own section, even when the content was loaded
    // lazily.
    RenderVanillaTextIconCell(content, item?.section?.interactions, onPress, onView)
}

/**
 * Shimmer bars shaped like the real cell: a wide header bar, three subtitle lines and a short
 * button block.
 */
@Composable
fun VanillaTextIconCellLoadingState() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        ShimmerPlaceholderView(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(28.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Subtitle (multiple lines)
        ShimmerPlaceholderView(
            modifier = Modifier
                .fillMaxWidth()
                .height(14.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))

        ShimmerPlaceholderView(
            modifier = Modifier
                .fillMaxWidth()
                .height(14.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The last subtitle bar is narrower, at 0.75 width, so the block reads as the ragged end
        // of a paragraph.
        ShimmerPlaceholderView(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .height(14.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Button placeholder
        ShimmerPlaceholderView(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(32.dp)
        )
    }
}
