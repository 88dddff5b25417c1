/*
 * Decides what back does: collapses an expanded bottom sheet, or else tracks the back click and
 * finishes the activity.
 */
package com.priridex.pdp

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackPressAction (private val state: BottomSheetScaffoldState, private val scope: CoroutineScope, private val activity: PdpActivity): Function0<Unit> {

    override fun invoke() {
        if (state.bottomSheetState.isExpanded) {
            // collapse() suspends, hence the launched coroutine.
            scope.launch { state.bottomSheetState.collapse() }
        } else {
            activity.trackBackClick()
            activity.finish()
        }
    }
}
