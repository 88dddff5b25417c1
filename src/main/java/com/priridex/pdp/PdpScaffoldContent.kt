/*
 * Wraps the page content in a swipe-to-refresh container whose spinner follows the view model's
 * isRefreshing flow and whose pull gesture runs PdpRefreshAction.
 */
package com.priridex.pdp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.priridex.sdui.compose.model.SectionsItem
import kotlinx.coroutines.CoroutineScope

class PdpScaffoldContent(
    private val activity: PdpActivity,
    private val scrollState: LazyListState,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
    private val body: State<PdpViewModel.LoadWrapper<List<SectionsItem>>?>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The refresh state takes the collected isRefreshing value on each recomposition, so the
        // spinner shows whatever the view model reports and stops only when it clears that flag;
        // the Scaffold padding applied here keeps the content between the top and bottom bars.
        SwipeRefresh(
            state = rememberSwipeRefreshState(activity.viewModel.isRefreshing.collectAsState().value),
            onRefresh = PdpRefreshAction(activity),
            modifier = Modifier.padding(paddingValues)
        ) { PdpSwipeContent(activity, scrollState, scope, sheetState, body)() }
    }
}
