/*
 * Same steps as the city variant: suspends until the state sheet hides, then clears focus.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

internal suspend fun hideStateSheetAndClearFocus(
    sheetState: ModalBottomSheetState,
    focusManager: FocusManager
) {
    sheetState.hide()
    focusManager.clearFocus()
}
