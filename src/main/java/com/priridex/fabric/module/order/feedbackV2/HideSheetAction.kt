/*
 * Callable that hides a modal bottom sheet from non-suspending callers such as click handlers.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) :
    () -> Unit {
    override fun invoke() {
        // hide() suspends while the sheet animates, so each call launches its own coroutine.
        scope.launch {
            sheetState.hide()
        }
    }
}
