/*
 * Adds one lazy-list item per section in the loaded body. Each item builds a SectionItemContent
 * with the shared activity, state and scope, and renders the section at its index.
 */
package com.priridex.pdp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.State
import com.priridex.pdp.PdpViewModel.LoadWrapper
import com.priridex.sdui.compose.model.SectionsItem
import kotlinx.coroutines.CoroutineScope

class RenderComponentsItems (
    private val body: LoadWrapper<List<SectionsItem>>,
    private val activity: PdpActivity,
    private val locationText: State<String>,
    private val scope: CoroutineScope,
    private val state: BottomSheetScaffoldState,
    private val quantity: State<Int>
    ): Function1<LazyListScope, Unit> {

    override fun invoke(lazycolumn: LazyListScope) {
        // Requires body.data to be non-null, because a null list throws NullPointerException here.
        lazycolumn.items((body.data!!.size)) { index ->
            SectionItemContent(body, activity, locationText, scope, state, quantity).run { invoke(index) }
        }
    }
}
