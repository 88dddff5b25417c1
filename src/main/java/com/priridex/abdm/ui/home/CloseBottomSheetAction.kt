/*
 * Hides the modal bottom sheet and clears its content phase; hiding runs in a launched coroutine,
 * so the phase becomes NONE before the sheet finishes hiding.
 */
package com.priridex.abdm.ui.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.priridex.abdm.ui.home.components.BottomSheetPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloseBottomSheetAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val contentPhase: MutableState<BottomSheetPhase>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomSheetState.hide()
        }
        contentPhase.value = BottomSheetPhase.NONE
    }
}
