/*
 * Captures the loaded body, scroll state, scope and sheet state so the activity's RenderComponents
 * can be called as a zero-argument composable.
 */
package com.priridex.pdp

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import com.priridex.pdp.PdpViewModel.LoadWrapper
import com.priridex.sdui.compose.model.SectionsItem
import kotlinx.coroutines.CoroutineScope

class RenderComponentsRecompose (private val activity: PdpActivity,
                                 private val body: LoadWrapper<List<SectionsItem>>,
                                 private val scrollState: LazyListState,
                                 private val scope: CoroutineScope,
                                 private val state: BottomSheetScaffoldState) {

    @Composable
    operator fun invoke() {
        // The body is fixed when this object is built, so newer data needs a new instance.
        activity.RenderComponents(body, scrollState, scope, state)
    }
}
