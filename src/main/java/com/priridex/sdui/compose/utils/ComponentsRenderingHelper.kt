/*
 * Turns section items into Compose components according to their type string, and turns actions
 * into activity, location or deep-link calls. RenderComponent passes the caller's action, PEL and
 * cart callbacks on to whichever component matches the item's type. handleAction reads only the
 * action's type and, for redirects, its deeplink. Neither function keeps any state, so they can be
 * called in any order.
 */
package com.priridex.sdui.compose.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priridex.sdui.compose.components.BannerCell
import com.priridex.sdui.compose.components.Grid
import com.priridex.sdui.compose.components.HeaderSubtext
import com.priridex.sdui.compose.components.ImageCarousel
import com.priridex.sdui.compose.components.LocationSelector
import com.priridex.sdui.compose.components.ProductListingCard
import com.priridex.sdui.compose.components.TitleSubtitle
import com.priridex.sdui.compose.components.common.VanillaTextIconCell
import com.priridex.sdui.compose.model.Action
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi

/**
 * numInCart and onAddRemoveFromCart reach only the product listing card, and sduiApi reaches only
 * the text-icon and banner cells; every other branch ignores them.
 */
@Composable
fun RenderComponent(
    item: SectionsItem?,
    numInCart: Int = 0,
    onActionClick: (event: Event?) -> Unit = {},
    onPelEvent: (event: Event?) -> Unit = {},
    onAddRemoveFromCart: (qty: Int, product: Any?) -> Unit = { qty: Int, product: Any? -> },
    sduiApi: SduiApi
) {
    // A null item or an unknown type matches no branch, and with no else branch nothing is drawn,
    // so adding a component means adding its type string here.
    when (item?.type) {
        "carousel_image_list" -> ImageCarousel(item = item, onActionClick = onActionClick, onPelEvent = onPelEvent)
        "grid" -> Grid(sectionsItem = item, isLazyImpl = false, onPelEvent = onPelEvent, onActionClick = onActionClick)
        "location_selector" -> LocationSelector(sectionsItem = item, onChangeClick = onActionClick)
        "vanilla_text_icon_cell" -> VanillaTextIconCell(item, sduiApi, onActionClick)
        "single_image_cell" -> BannerCell(Modifier.background(Color.White), item, sduiApi, true)
        "rx_product_details_cell_2" -> ProductListingCard(
            item, numInCart = numInCart,
            onAddRemoveFromCart = onAddRemoveFromCart, onCardClick = onActionClick,
            onPelEvent = onPelEvent
        )

        "title_subtitle" -> TitleSubtitle(
            modifier = Modifier
                .background(Color.White)
                .absolutePadding(20.dp, 8.dp, 20.dp),
            sectionsItem = item,
            onPress = onPelEvent,
            onView = onPelEvent
        )

        "header_subtext" -> Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The header is the only component wrapped in an extra Box, which gives it 16dp of
            // horizontal padding; its onView receives the PEL callback.
            HeaderSubtext(sectionsItem = item, onView = onPelEvent)
        }
    }
}

/**
 * With a null activity, native_back does nothing.
 */
fun handleAction(
    activity: AppCompatActivity?,
    action: Action?,
    openDeepLink: (deeplink: String?) -> Unit,
    onChangeLocation: () -> Unit
) {
    // A null action or an unmatched type is ignored. For redirect, a missing actionData or
    // deeplink is passed on as null, so openDeepLink must accept null.
    when (action?.type) {
        "native_back" -> activity?.finish()
        "change_location" -> onChangeLocation.invoke()
        "redirect" -> openDeepLink.invoke(action.actionData?.deeplink)
    }
}
