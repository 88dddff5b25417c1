/*
 * Dismisses the modal bottom sheet when called. Because hide() suspends while the sheet animates,
 * invoke launches it in the given scope and returns at once.
 */
package com.priridex.appointments.detail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class CloseSheetAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : Function0<Unit> {

    override fun invoke() {

        scope.launch {
            modalBottomSheetState.hide()
        }
    }

}
