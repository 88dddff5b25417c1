/*
 * Composable body for the bottom sheet scaffold that lays out an inner Scaffold with a top bar, a
 * bottom bar and content, each a small composable class built from shared state and invoked at
 * once.
 */
package com.priridex.pdp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.priridex.sdui.compose.model.SectionsItem
import kotlinx.coroutines.CoroutineScope

class PdpScaffoldBody(
    private val activity: PdpActivity,
    private val scrollState: LazyListState,
    private val body: State<PdpViewModel.LoadWrapper<List<SectionsItem>>?>,
    private val itemsInCart: State<Int>,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The same body and itemsInCart states feed both bars, so the top bar and the footer read
        // one cart count; the inner Scaffold's padding is passed on to the content.
        Scaffold(
            topBar = { PdpTopBarContent(
                activity,
                scrollState,
                body,
                itemsInCart
            )() },
            bottomBar = { PdpBottomBarContent(activity, itemsInCart)() },
            content = { PdpScaffoldContent(activity, scrollState, scope, sheetState, body)(it) },
        )
    }
}
