/*
 * Expands the scaffold's bottom sheet and suspends until the expansion finishes.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import androidx.compose.material.BottomSheetScaffoldState

suspend fun openBottomSheet(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    bottomSheetScaffoldState.bottomSheetState.expand()
}
