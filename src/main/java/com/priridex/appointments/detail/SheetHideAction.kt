/*
 * Returns a callback that launches a coroutine in the given scope to hide the bottom sheet, since
 * hiding suspends.
 */
package com.priridex.appointments.detail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun sheetHideAction(
    scope: CoroutineScope,
    state: ModalBottomSheetState
): () -> Unit = {
    scope.launch {
        state.hide()
    }
}
