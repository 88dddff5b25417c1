/*
 * Renders the page sections by handing the current body value to the activity's RenderComponents
 * together with the scroll, scope and sheet state.
 */
package com.priridex.pdp

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.priridex.sdui.compose.model.SectionsItem
import kotlinx.coroutines.CoroutineScope

class PdpSwipeContent(
    private val activity: PdpActivity,
    private val scrollState: LazyListState,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
    private val body: State<PdpViewModel.LoadWrapper<List<SectionsItem>>?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading body.value here subscribes this composable to body changes, including the
        // initial null.
        activity.RenderComponents(body.value, scrollState, scope, sheetState)
    }
}
