/*
 * Lets a plain no-argument callback hide a modal bottom sheet by launching the suspending hide in
 * the supplied coroutine scope.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheetAction(private val scope: CoroutineScope, private val bottomSheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        scope.launch { bottomSheetState.hide() }
    }
}
