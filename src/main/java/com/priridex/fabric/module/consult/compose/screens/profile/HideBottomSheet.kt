/*
 * Suspends while the given modal bottom sheet state animates to hidden, so it must be called from
 * a coroutine.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun hideBottomSheet(openBottomSheet: ModalBottomSheetState) {
    openBottomSheet.hide()
}
