/*
 * Composable top bar that builds a NavigationSection from the activity, scroll state, page body
 * and cart count and invokes it immediately.
 */
package com.priridex.pdp

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.priridex.sdui.compose.model.SectionsItem

class PdpTopBarContent(
    private val activity: PdpActivity,
    private val scrollState: LazyListState,
    private val body: State<PdpViewModel.LoadWrapper<List<SectionsItem>>?>,
    private val itemsInCart: State<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new NavigationSection is created on each recomposition.
        NavigationSection(activity, scrollState, body, itemsInCart)()
    }
}
