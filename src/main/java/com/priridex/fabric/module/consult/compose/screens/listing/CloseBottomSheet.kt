/*
 * Collapses the scaffold's bottom sheet and waits for the collapse to finish, and only then clears
 * the tracked sheet key to null.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

suspend fun closeBottomSheet(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    currentBottomSheet: MutableState<String?>
) {
    bottomSheetScaffoldState.bottomSheetState.collapse()
    currentBottomSheet.value = null
}
