/*
 * Closes a modal bottom sheet from a plain, non-suspending callback.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheetAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends while it animates, so it needs a launched coroutine.
        scope.launch {
            bottomSheetState.hide()
        }
    }
}
