/*
 * Suspends until the sheet is hidden, then clears focus; if hide throws, focus is not cleared.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

internal suspend fun hideCitySheetAndClearFocus(
    sheetState: ModalBottomSheetState,
    focusManager: FocusManager
) {
    sheetState.hide()
    focusManager.clearFocus()
}
