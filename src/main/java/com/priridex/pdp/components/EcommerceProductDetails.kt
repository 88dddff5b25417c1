/*
 * Renders a product detail card from server-driven content. EcommerceProductDetails takes the
 * content from the section item, or fetches it through SduiApi from the section's lazy-load URL,
 * and passes it to RenderEcommerceProductDetails. While the content is null, the renderer shows
 * the shimmer skeleton in EcommerceProductDetailsLoadingState. Once content exists, it draws a
 * card with an optional header tag, title, subtitle, price lines, a right-hand action and an
 * optional row of typed buttons. Taps reach the caller as Event values through onPress, and
 * ComponentWrapper wires the section interactions and onView around the card.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.pdp.PdpActivity
import com.priridex.pdp.R
import com.priridex.pdp.analytics.PdpAnalyticsHelper
import com.priridex.pdp.model.EcommerceProductDetailsContent
import com.priridex.sdui.compose.components.ComponentWrapper
import com.priridex.sdui.compose.components.TagComponent
import com.priridex.sdui.compose.components.loadComponent
import com.priridex.sdui.compose.components.common.ProductQuantityComponent
import com.priridex.sdui.compose.components.common.ShimmerPlaceholderView
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi
import com.priridex.sdui.compose.utils.fromHex

/**
 * Entry point for a section: resolves the content model, then delegates all drawing to
 * RenderEcommerceProductDetails.
 */
@Composable
fun EcommerceProductDetails(
    sectionsItem: SectionsItem?,
    itemsInCart: Int? = null,
    sduiApi: SduiApi,
    onPress: (Event?) -> Unit = {},
    onView: Event.() -> Unit = {}
) {
    // Content embedded in the section is parsed first and wins when present.
    val content = sectionsItem?.let {
        PdpActivity.getContent(sectionsItem, EcommerceProductDetailsContent::class.java)
    }
    // The lazy-load path runs only when direct content is null. Its result is parsed with the same
    // getContent call, so a missing URL or a load that has not produced a value yet leaves
    // finalContent null, and the loading shimmer is drawn.
    val finalContent = content ?: loadComponent(url = sectionsItem?.metaData?.lazyLoadUrl, sduiApi = sduiApi).value?.let {
        PdpActivity.getContent(it, EcommerceProductDetailsContent::class.java)
    }

    // Interactions always come from the section itself, even when the content came from the
    // lazy-load response.
    RenderEcommerceProductDetails(finalContent, sectionsItem?.section?.interactions, itemsInCart, onPress, onView)
}

/**
 * Skeleton shown while content is missing, laid out like the real card: two text bars, then a row
 * with price bars on the left and an action bar on the right.
 */
@Composable
fun EcommerceProductDetailsLoadingState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {

        // Shimmer View 1
        ShimmerPlaceholderView(Modifier.height(28.dp).fillMaxWidth(0.8f))

        Spacer(modifier = Modifier.height(8.dp))

        // Shimmer View 2
        ShimmerPlaceholderView(Modifier.height(14.dp).fillMaxWidth(0.5f))

        Spacer(modifier = Modifier.height(24.dp))

        // The fixed 50dp height gives the right column a bounded height, so the bar using
        // fillMaxHeight in it has a definite size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left half: shimmer views 3 and 4
            Column(
                modifier = Modifier.fillMaxWidth(0.5f)
            ) {
                // Shimmer View 3
                ShimmerPlaceholderView(Modifier.height(28.dp).fillMaxWidth(0.5f))

                Spacer(modifier = Modifier.height(8.dp))

                // Shimmer View 4 (shorter height)
                ShimmerPlaceholderView(Modifier.fillMaxWidth().height(14.dp).fillMaxWidth(0.8f))
            }

            // Remaining width, end-aligned
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                // Shimmer View 5 (full height)
                ShimmerPlaceholderView(Modifier.fillMaxHeight().fillMaxWidth(0.8f))
            }
        }
    }
}

@Preview(name = "Available in Stock State")
@Composable
fun PreviewEcommerceProductDetailsDefault() {
    // SAMPLE with no itemsInCart takes the branch that shows the add-to-cart button, if its cta is
    // set and rightHighlightView is null.
    RenderEcommerceProductDetails(
        EcommerceProductDetailsContent.SAMPLE,
        onView = {}
    )
}

@Preview(showBackground = true, name = "Loading State")
@Composable
fun PreviewEcommerceProductDetailsLoadingState() {
    EcommerceProductDetailsLoadingState()
}

@Preview(name = "Out of Stock State")
@Composable
fun PreviewEcommerceProductDetailsOutOfStock() {
    // Draws whichever right-hand view this sample's rightHighlightView produces in place of the
    // add-to-cart button.
    RenderEcommerceProductDetails(EcommerceProductDetailsContent.SAMPLE_WITH_OUT_OF_STOCK)
}

@Preview(name = "Added to Cart State")
@Composable
fun PreviewEcommerceProductDetailsQuantitative() {
    // A positive itemsInCart of 2 makes the quantity stepper replace the add-to-cart button,
    // whatever the stock state.
    RenderEcommerceProductDetails(EcommerceProductDetailsContent.SAMPLE, itemsInCart = 2)
}

/**
 * Draws the card for already-parsed content; callers such as the previews can use it without
 * SduiApi.
 */
@Composable
fun RenderEcommerceProductDetails(
    data: EcommerceProductDetailsContent?,
    interactions: Interactions? = null,
    itemsInCart: Int? = null,
    onPress: (Event?) -> Unit = {},
    onView: Event.() -> Unit = {}
) {
    // 16dp serves as the card's vertical padding, the button padding and the spacing in the bottom
    // row; 20dp is both the horizontal inset for text rows and the gap under the subtitle.
    val padding = 16.dp
    val paddingSmall = 4.dp
    val spaceBetween = 20.dp

    // Null data means the content is still loading, so the skeleton is drawn and the card is
    // skipped.
    if (data == null) {
        EcommerceProductDetailsLoadingState()
        return
    }
    // ComponentWrapper supplies the modifier applied to the Card, so the section interactions and
    // onView attach to the whole card.
    ComponentWrapper(interactions, onView = onView) { modifier ->
        val paddingModifier = Modifier.padding(horizontal = spaceBetween)

        // Stock state is inferred only from the presence of rightHighlightView: any non-null
        // highlight hides the add-to-cart button.
        val isOutOfStock = data.rightHighlightView != null

        Card(
            modifier = modifier
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = padding)
            ) {

                // Header tag (optional)
                data.header?.let {
                    // The header row appears only when tagExists() holds. A null or empty
                    // textColor maps to Color.Unspecified instead of parsing hex.
                    if (it.tagExists()) {
                        // Clip comes after the padding, so the rounded corners apply to the tag's
                        // background and not to the 20dp inset.
                        Row(
                            modifier = paddingModifier
                                .clip(RoundedCornerShape(paddingSmall))
                        ) {
                            TagComponent(
                                tag = it, modifier = Modifier.background(PdpColors.prescriptionTagBgColor),
                                textStyle = TextStyle(
                                    color = if (it.textColor.isNullOrEmpty()) Color.Unspecified else Color.fromHex(it.textColor),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                )
                            )
                            Spacer(modifier = Modifier.height(paddingSmall))
                        }
                    }
                }

                TextComponent(
                    model = data.title,
                    modifier = paddingModifier,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

                TextComponent(
                    model = data.subtitle,
                    modifier = paddingModifier,
                    style = TextStyle(
                        color = PdpColors.lightBlack,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light
                    )
                )

                Spacer(modifier = Modifier.height(spaceBetween))

                // The row fills the width first, then the shared 20dp horizontal inset keeps it
                // aligned with the title and subtitle.
                Row(
                    modifier = Modifier.fillMaxWidth().then(paddingModifier),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Left half holds the price block: line1 large, line2 struck through next to
                    // line3 in discount green, and line4 in light gray below.
                    Column(
                        modifier = Modifier.fillMaxWidth(0.5f)
                    ) {
                        TextComponent(
                            model = data.line1,
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )

                        Spacer(modifier = Modifier.height(paddingSmall))

                        Row {
                            TextComponent(
                                model = data.line2,
                                style = TextStyle(
                                    color = Color.Black,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Light,
                                    textDecoration = TextDecoration.LineThrough
                                )
                            )
                            Spacer(modifier = Modifier.width(paddingSmall))
                            TextComponent(
                                model = data.line3,
                                style = TextStyle(
                                    color = PdpColors.discountGreen,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Light
                                )
                            )
                        }

                        TextComponent(
                            model = data.line4,
                            style = TextStyle(
                                color = PdpColors.lightGray,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Light
                            )
                        )
                    }

                    // Takes the remaining width and aligns its single child to the end edge.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Branch precedence: a positive cart count shows the stepper even when out
                        // of stock; otherwise an in-stock item shows the button only if cta
                        // exists; otherwise the highlight tag shows. Example: itemsInCart = 0, no
                        // highlight, cta set gives the button; itemsInCart = 3 with a highlight
                        // gives the stepper.
                        if (itemsInCart != null && itemsInCart > 0) {
                            // The stepper's events come from PdpAnalyticsHelper, not from the
                            // content: left icon removes one, right icon adds one.
                            ProductQuantityComponent(
                                itemsInCart,
                                onLeftIconClick = { onPress(PdpAnalyticsHelper.getRemoveQuantityEvent()) },
                                onRightIconClick = { onPress(PdpAnalyticsHelper.getAddQuantityEvent()) }
                            )
                        } else if (!isOutOfStock) {
                            if (data.cta != null) {
                                // The click forwards cta.interactions.onPress, which may be null;
                                // onPress accepts a nullable Event.
                                PrimaryButton(
                                    label = stringResource(id = R.string.add_to_cart),
                                    modifier = Modifier.clip(RoundedCornerShape(6.dp)),
                                    padding = PaddingValues(
                                        horizontal = padding,
                                        vertical = padding
                                    ),
                                    leftIcon = painterResource(id = R.drawable.ic_cart_filled),
                                    onClick = {
                                        onPress(data.cta.interactions?.onPress)
                                    }
                                )
                            }

                        } else {
                            // Reached only when rightHighlightView is non-null and the cart count
                            // is null or not positive.
                            TagComponent(
                                tag = data.rightHighlightView,
                                textStyle = TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            )
                        }
                    }
                }
                // Fourth Section
                if (data.line5?.label != null && !data.list.isNullOrEmpty()) {
                    TextComponent(

                        model = data.line5,
                        modifier = Modifier.padding(
                            start = padding,
                            top = spaceBetween,
                            bottom = 12.dp,
                            end = padding
                        ),
                        style = TextStyle(
                            color = PdpColors.lightBlack,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )

                    // Horizontal scroller inset 16dp on both ends, with 16dp between entries.
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = padding),
                        horizontalArrangement = Arrangement.spacedBy(padding),
                    ) {
                        items(data.list.size) { index ->
                            val type = data.list[index]
                            // Each entry is drawn by its type string; any type not listed renders
                            // nothing.
                            when (type.type) {
                                "secondary_grey_button" -> {
                                    // Only the grey secondary button receives onPress; the
                                    // disabled and black filled variants are given no click
                                    // handler here.
                                    SecondaryGreyButton(type, onClick = onPress)
                                }

                                "disabled" -> {
                                    DisablePrimaryButton(type)
                                }

                                "primary_black_filled_button" -> {
                                    PrimaryBlackFilledButton(type)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}
