/*
 * Top-level composable of the page: it collects the view model's flows into Compose state, wires a
 * collapsed bottom sheet with back handling, and passes that shared state down to the scaffold
 * body and the sheet content.
 */
package com.priridex.pdp

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp

class PdpSheetContent(private val activity: PdpActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The sheet starts collapsed and, with a zero peek height and gestures disabled below,
        // stays hidden until code expands it through sheetState.
        val sheetState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
        )
        // Initial values cover composition before each flow emits: an empty photo list, null
        // interactions, zero cart items and a null body.
        val photoList = activity.viewModel.photoList.collectAsState(initial = emptyList())
        val carouselInteractions =
            activity.viewModel.carouselInteractions.collectAsState(initial = null)

        // The same scope and sheetState go to the back handler, the sheet content and the body, so
        // all of them drive one sheet.
        val scope = rememberCoroutineScope()
        val scrollState = rememberLazyListState()
        val itemsInCart = activity.viewModel.itemsInCart.collectAsState(0)
        val body = activity.viewModel.body.collectAsState(null)
        // This runs once when this composable enters composition, not on every recomposition.
        LaunchedEffect(activity.viewModel) {
            activity.viewModel.trackPdpScreenViewedEvent()
        }
        // Enabled is fixed at true, so every back press goes to BackPressAction instead of
        // the default back handling.
        BackHandler(
            true, BackPressAction(sheetState, scope, activity)
        )
        BottomSheetScaffold(
            scaffoldState = sheetState,
            sheetContent = { BottomSheetContent(photoList, carouselInteractions, scope, sheetState)(this) },
            sheetGesturesEnabled = false,
            sheetPeekHeight = 0.dp,
            content = { PdpScaffoldBody(
                activity,
                scrollState,
                body,
                itemsInCart,
                scope,
                sheetState
            )(it) }
        )
    }
}
