/*
 * A no-argument callback that hides a modal bottom sheet. hide suspends, so it runs in a coroutine
 * launched in the given scope.
 */
package com.priridex.provider.profile.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideBottomSheetAction(
        val scope: CoroutineScope,
        val modalBottomSheetState: ModalBottomSheetState
    ): Function0<Unit> {
    override fun invoke() {
        scope.launch {
            modalBottomSheetState.hide()
        }
    }
}
