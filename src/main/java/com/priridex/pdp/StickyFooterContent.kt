/*
 * Renders the sticky footer with the current cart count and the view model's drugs, routing each
 * footer action to the activity's handleAction.
 */
package com.priridex.pdp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.priridex.pdp.components.PdpStickyFooter

class StickyFooterContent (private val activity: PdpActivity,
                           private val itemsInCart: State<Int>): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PdpStickyFooter(itemsInCart.value, activity.viewModel.drugs) {
            activity.handleAction(it)
        }
    }
}
