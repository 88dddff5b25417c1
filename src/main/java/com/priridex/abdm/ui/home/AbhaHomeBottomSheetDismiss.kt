/*
 * Handles a dismiss request by hiding the bottom sheet when it is visible, and otherwise by
 * finishing the host activity.
 */
package com.priridex.abdm.ui.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AbhaHomeBottomSheetDismiss(
    private val bottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val fragment: AbhaHomeFragment,
) : () -> Unit {
    override fun invoke() {
        // Hiding is animated and suspends, so it runs in a launched coroutine.
        if (bottomSheetState.isVisible) {
            scope.launch { bottomSheetState.hide() }
        } else {
            fragment.requireActivity().finish()
        }
    }
}
