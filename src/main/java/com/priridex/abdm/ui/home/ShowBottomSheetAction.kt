/*
 * Shows the modal bottom sheet; show() suspends, so it runs in a coroutine on the given scope and
 * invoke returns at once.
 */
package com.priridex.abdm.ui.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowBottomSheetAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            bottomSheetState.show()
        }
    }
}
