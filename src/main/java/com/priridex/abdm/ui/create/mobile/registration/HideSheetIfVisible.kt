/*
 * Hides the sheet only when it is visible; otherwise returns without suspending.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheetIfVisible(sheetState: ModalBottomSheetState) {
    if (sheetState.isVisible) sheetState.hide()
}
