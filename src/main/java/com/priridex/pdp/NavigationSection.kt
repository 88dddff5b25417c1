/*
 * Draws the top ecommerce navigation bar from the first nav item of type ecommerce_navigation.
 * Title visibility comes from passing the scroll state and a list index to the activity's
 * isViewOutOfScreen. Back tracks the click and finishes the activity, and other presses go to
 * handleAction.
 */
package com.priridex.pdp

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.priridex.pdp.PdpViewModel.LoadWrapper
import com.priridex.pdp.components.EcommerceNavigation
import com.priridex.sdui.compose.model.SectionsItem

class NavigationSection(
    private val activity: PdpActivity,
    private val scrollState: LazyListState,
    private val body: State<LoadWrapper<List<SectionsItem>>?>,
    private val itemsInCart: State<Int>): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Until the nav flow emits, collectAsState(null) gives null and the bar receives no item.
        val navBarItem = activity.viewModel.nav.collectAsState(null).value?.data?.firstOrNull {
            it.type == "ecommerce_navigation"
        }
        // Position right after the product details cell, or 0 when there is none
        val offSet = body.value?.data?.let {
            val index = it.indexOfFirst { sectionItem ->
                sectionItem.type == "ecommerce_product_details_cell"
            }
            // Example: a details cell at index 2 gives 3, and with no body or data the offset is
            // null.
            if (index >= 0) {
                index + 1
            } else {
                0
            }
        }

        EcommerceNavigation(
            Modifier,
            item = navBarItem, shouldShowTitle = activity.isViewOutOfScreen(scrollState, offSet),
            itemsInCart = itemsInCart.value, onBackPress = {
                activity.trackBackClick()
                activity.finish()
            }, onPress = { activity.handleAction(it) })
    }
}
