/*
 * Shows the modal bottom sheet when called. It launches the suspending show() in the supplied
 * scope, so invoke can be called from non-suspending code.
 */
package com.priridex.appointments.detail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class OpenSheetAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : Function0<Unit> {

    override fun invoke() {

        scope.launch {
            modalBottomSheetState.show()

        }
    }

}
