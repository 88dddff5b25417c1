/*
 * Renders a server-driven product listing card. The section's loosely typed content is re-parsed
 * into ProductListingCardContent, then drawn as an image beside a column of optional texts, a tag,
 * and either an Add button or a quantity stepper. ProductListingCard owns the parse, the view
 * event and the card press. renderTextsAndCtas lays out the texts and cart controls, and reuses
 * renderHeaderTag for both the top tag and the right-side highlight. No cart state is kept here:
 * changes go out as +1 or -1 deltas with the item's metaData drug, and the controls shown depend
 * only on the numInCart the caller passes in.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.HeaderType
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.tracking.OrderListingAnalyticsHelper
import com.priridex.sdui.compose.utils.fromHex
import com.priridex.sdui.compose.utils.gson
import com.priridex.sdui.compose.utils.Storm

@Preview
@Composable
fun PreviewProductListingCard() {
    // Builds the preview item from the sample JSON with the same gson instance, so the preview
    // goes through the same content conversion in ProductListingCard as live data.
    val sectionsItem = gson.fromJson(
        ProductListingCardContent.SAMPLE_JSON,
        object : TypeToken<SectionsItem>() {}.type
    ) as SectionsItem
    ProductListingCard(sectionsItem = sectionsItem)
}

/**
 * Draws nothing when the content can't be converted. numInCart chooses between the Add button and
 * the stepper, and every callback receives an Event taken from the section or cta interactions,
 * which may be null.
 */
@Composable
fun ProductListingCard(
    sectionsItem: SectionsItem,
    modifier: Modifier = Modifier,
    numInCart: Int = 0,
    onCardClick: (Event?) -> Unit = fun(_: Event?) {},
    onAddRemoveFromCart: (Int, Any?) -> Unit = { _, _ -> },
    onPelEvent: (event: Event?) -> Unit = {},
) {
    // The content is serialized back to JSON and deserialized into the typed model. A content of
    // the wrong shape throws and is logged. A null content serializes to "null" and parses back to
    // null. In both cases the elvis return leaves the card out of the layout entirely, with no
    // placeholder.
    val content = try {
        gson.fromJson<ProductListingCardContent>(
            gson.toJson(sectionsItem.section?.content),
            object : TypeToken<ProductListingCardContent>() {}.type
        )
    } catch (e: Exception) {
        LogUtils.logException(e)
        null
    } ?: return


    // LaunchedEffect runs when the card enters composition, so onView is reported once per
    // appearance of this card, not on each recomposition.
    LaunchedEffect(sectionsItem) {
        // Keyed on sectionsItem, so passing a different item into the same card reports that
        // item's onView as well; a null event is forwarded unchanged.
        onPelEvent(sectionsItem.section?.interactions?.onView)
    }

    // The whole card is one click target that reports the section's onPress; the Add button and
    // stepper inside handle their own clicks.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable {
                onCardClick(sectionsItem.section?.interactions?.onPress)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 94dp square keeps the text column's position independent of whether or
            // when the photo loads.
            Image(
                painter = rememberAsyncImagePainter(
                    model = content.photo?.url
                ),
                contentDescription = null,
                modifier = Modifier.size(94.dp)
            )

            Spacer(modifier = Modifier.width(10.dp))

            renderTextsAndCtas(sectionsItem, content, numInCart, onAddRemoveFromCart, onPelEvent)
            // Takes any width left in the row after the image and the text column.
            Spacer(modifier = Modifier.weight(1.0f, true))
        }

        // Full-width divider at the bottom separates stacked cards.
        Divider(color = paleGray, thickness = 1.dp)
    }
}

/**
 * Draws a small rounded pill from HeaderType colors. The background is applied before the padding,
 * so the color also covers the 8dp by 4dp inset. A missing label renders as empty text. The icon
 * and its 4dp gap appear only when leftIcon is set.
 */
@Composable
private fun renderHeaderTag(header: HeaderType) {
    Row(
        modifier = Modifier
            .background(
                color = Color.fromHex(header.backgroundColor),
                shape = RoundedCornerShape(4.dp)
            ).padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        if (header.leftIcon != null) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = header.leftIcon
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.size(4.dp))
        }
        Text(
            text = header.label ?: "",
            color = Color.fromHex(header.textColor),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Stacks optional blocks from top to bottom. A block and its trailing gap are skipped together
 * when the model is null or isTextPresent() is false, so missing fields leave no blank space.
 */
@Composable
private fun renderTextsAndCtas(
    sectionsItem: SectionsItem,
    content: ProductListingCardContent,
    numInCart: Int,
    onAddRemoveFromCart: (Int, Any?) -> Unit,
    onPelEvent: (event: Event?) -> Unit = {}
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        if (content.header != null) {
            renderHeaderTag(content.header)
            Spacer(modifier = Modifier.size(4.dp))
        }
        // Title, subtitle and line1 wrap to at most two lines with an ellipsis; line2 and line3
        // below are limited to one.
        if (content.title != null && content.title.isTextPresent()) {
            TextComponent(
                model = content.title,
                maxLines = 2,
                textOverflow = TextOverflow.Ellipsis,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.size(4.dp))
        }

        if (content.subtitle != null && content.subtitle.isTextPresent()) {
            TextComponent(
                model = content.subtitle,
                maxLines = 2,
                textOverflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Storm
                )
            )
            Spacer(modifier = Modifier.size(8.dp))
        }

        if (content.line1 != null && content.line1.isTextPresent()) {
            TextComponent(
                model = content.line1,
                maxLines = 2,
                textOverflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            Spacer(modifier = Modifier.size(8.dp))
        }


        // Bottom row: line2 and line3 sit on the left, and the weighted spacer pushes the
        // highlight tag or the cart controls to the row's end.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                if (content.line2 != null && content.line2.isTextPresent()) {
                    TextComponent(
                        model = content.line2,
                        maxLines = 1,
                        textOverflow = TextOverflow.Ellipsis,
                        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
                    )
                    Spacer(modifier = Modifier.size(2.dp))
                }
                if (content.line3 != null && content.line3.isTextPresent()) {
                    TextComponent(
                        model = content.line3,
                        maxLines = 1,
                        textOverflow = TextOverflow.Ellipsis,
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                }
            }

            Spacer(modifier = Modifier.weight(1.0f, true))

            // rightHighlightView takes precedence, so when both it and cta are present no cart
            // controls are shown.
            if (content.rightHighlightView != null) {
                renderHeaderTag(content.rightHighlightView)

            } else if (content.cta != null) {
                // Zero shows Add. Any other value, for example 3, shows the stepper with that
                // count.
                if (numInCart == 0) {
                    // Add sends a +1 delta for the item's drug, then reports the cta's own onPress
                    // event. Its width is sized to the label.
                    OutlinedButton(
                        onClick = {
                            onAddRemoveFromCart(1, sectionsItem.metaData?.drug)
                            onPelEvent(content.cta?.interactions?.onPress)
                        },
                        modifier = Modifier
                            .width(
                                IntrinsicSize.Max
                            )
                            .height(40.dp),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Text(
                            text = "Add",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                } else {
                    // The first lambda sends -1 and the second sends +1. Unlike Add, their
                    // analytics events are built by OrderListingAnalyticsHelper from the
                    // card-level onPress objectContext, not from the cta's interactions. A null
                    // objectContext is passed straight to the helper.
                    ProductQuantityComponent2(
                        itemsInCart = numInCart, modifier = Modifier
                            .width(100.dp)
                            .height(40.dp), {
                            // The cart delta is sent before the analytics event, the same order as
                            // in the Add button.
                            onAddRemoveFromCart(-1, sectionsItem.metaData?.drug)
                            onPelEvent(
                                OrderListingAnalyticsHelper.getRemoveQuantityEvent(sectionsItem.section?.interactions?.onPress?.pelEvent?.objectContext)
                            )
                        }, {
                            onAddRemoveFromCart(1, sectionsItem.metaData?.drug)
                            onPelEvent(
                                OrderListingAnalyticsHelper.getAddQuantityEvent(sectionsItem.section?.interactions?.onPress?.pelEvent?.objectContext)
                            )
                        }
                    )
                }
            }
        }
    }

}
