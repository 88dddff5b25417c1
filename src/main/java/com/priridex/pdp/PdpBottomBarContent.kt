/*
 * Composable bottom bar that builds a StickyFooterContent from the activity and cart count and
 * invokes it straight away.
 */
package com.priridex.pdp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class PdpBottomBarContent(
    private val activity: PdpActivity,
    private val itemsInCart: State<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StickyFooterContent(activity, itemsInCart)()
    }
}
