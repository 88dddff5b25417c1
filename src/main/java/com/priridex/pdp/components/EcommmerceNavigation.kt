/*
 * Draws the product page's top app bar: a back button, an optional one-line title, an optional
 * share button and a cart button. Its title and share button come from the content inside the
 * given SectionsItem, read through PdpActivity.getContent as EcommerceNavigationContent. Back taps
 * go to onBackPress, while share and cart taps send an Event (or null) to onPress. Three previews
 * show the bar with a title, with a cart count and without a title.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.pdp.PdpActivity
import com.priridex.pdp.analytics.PdpAnalyticsHelper
import com.priridex.pdp.model.EcommerceNavigationContent
import com.priridex.sdui.compose.components.Cart
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionData
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.TextType

@Composable
fun EcommerceNavigation(
    modifier: Modifier = Modifier,
    item: SectionsItem?,
    shouldShowTitle:Boolean = false,
    itemsInCart: Int? = null,
    onBackPress: () -> Unit,
    onPress: (Event?) -> Unit,
) {
    // When item is null, contentItem is null too, so no title or share button is drawn and only
    // the back and cart buttons remain.
    val contentItem = item?.let { PdpActivity.getContent(it, EcommerceNavigationContent::class.java) }

    // The white content color is what tints the back, share and cart icons, since none of them
    // sets its own tint.
    TopAppBar(
        modifier = modifier,
        backgroundColor = PdpColors.blue,
        contentColor = Color.White,
        elevation = 0.dp,
    ) {
        IconButton(
            onClick = onBackPress,
        ) {
            Icon(Icons.Default.ArrowBack, "")
        }

        // The title shows only when the flag is true and a title exists; shouldShowTitle true with
        // a null title still takes the blank branch.
        if (shouldShowTitle && contentItem?.title != null) {
            contentItem?.title?.let {
                // The weight of 1f gives the title all leftover width, and one line with ellipsis
                // cuts long labels such as the one in the first preview.
                TextComponent(
                    model = it,
                    modifier = modifier
                        .padding(16.dp)
                        .weight(1f),
                    maxLines = 1,
                    textOverflow = TextOverflow.Ellipsis,
                    style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W700)
                )
            }
        } else {
            // This empty weighted Text fills the same leftover width as the title would, so the
            // share and cart buttons keep their place at the right end.
            Text(text = "", modifier = Modifier.weight(1f))
        }


        Spacer(modifier = modifier)

        // show share icon
        contentItem?.cta?.let {
            // Only a cta whose type is exactly "share_cta" adds the button; any other type draws
            // nothing. A tap passes on the cta's onPress interaction, which reaches onPress as
            // null if the cta has no interactions.
            if (it.type == "share_cta") {
                IconButton(
                    modifier = Modifier.size(20.dp),
                    onClick = { onPress(it.interactions?.onPress) },
                ) {
                    Icon(Icons.Default.Share, "")
                }
            }
        }

        // The cart button does not depend on the content: it is drawn even for a null item, and
        // each tap sends the event from PdpAnalyticsHelper.getCartClickEvent.
        IconButton(
            onClick = { onPress(PdpAnalyticsHelper.getCartClickEvent()) },
        ) {
            Cart(modifier = modifier, itemsInCart = itemsInCart)
        }
    }
}

/**
 * The long label here shows the title cut to one line with an ellipsis.
 */
@Preview(showBackground = true, name = "Navigation with Title")
@Composable
fun Preview_EcommerceNavigationWithTitle() {
    EcommerceNavigation(
        item = SectionsItem(
            section = SectionData(
                 content = EcommerceNavigationContent(
                    title = TextType(label = "Sample Title is best way to do nine terms", type = "text"),
                    cta = ButtonType(
                         type = "share_cta"
                    )
                )
            )
        ),
        shouldShowTitle = true,
        onBackPress = {},
        onPress = { }
    )
}

/**
 * Sets itemsInCart to 4 so the Cart component gets a count to show.
 */
@Preview(showBackground = true, name = "Navigation with items in cart")
@Composable
fun Preview_EcommerceNavigationWithTitleWithItemsInCart() {
    EcommerceNavigation(
        item = SectionsItem(
            section = SectionData(
                content = EcommerceNavigationContent(
                    title = TextType(label = "Sample Title", type = "text"),
                    cta = ButtonType(
                        type = "share_cta"
                    )
                )
            )
        ),
        shouldShowTitle = true,
        itemsInCart = 4,
        onBackPress = {},
        onPress = { }
    )
}

/**
 * No title is set and shouldShowTitle keeps its default of false, so this preview takes the blank
 * branch.
 */
@Preview(showBackground = true, name = "Navigation without Title")
@Composable
fun Preview_EcommerceNavigationWithoutTitle() {
    EcommerceNavigation(
        item = SectionsItem(
            section = SectionData(
                content = EcommerceNavigationContent(
                    cta = ButtonType(
                        type = "share_cta"
                    )
                )
            )
        ),
        onBackPress = {},
        onPress = { }
    )
}
