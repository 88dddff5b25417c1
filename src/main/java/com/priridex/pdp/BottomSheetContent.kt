package com.priridex.pdp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.priridex.pdp.components.FullScreenCarouselComponent
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetContent (
    private val list: State<List<Photo>>,
    private val carouselInteractions: State<Interactions?>,
    private val scope: CoroutineScope,
    private val state: BottomSheetScaffoldState): @Composable ColumnScope.() -> Unit {

    /**
     * The scope parameter goes unused; each call reads the current photos and
     * interactions.
     */
    @Composable
    override fun invoke(component: ColumnScope) {
        FullScreenCarouselComponent(list.value, carouselInteractions.value) {
            // collapse suspends while it animates, so it is launched in the scope rather than run
            // directly in the close callback.
            scope.launch {
                state.bottomSheetState.collapse() }
        }

    }
}
