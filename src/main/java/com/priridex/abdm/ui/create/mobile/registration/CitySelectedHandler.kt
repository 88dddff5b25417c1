/*
 * Handles a city pick: stores the index, clears the city error flag, and launches hiding of the
 * sheet with focus clearing.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CitySelectedHandler(
    private val setCityIndex: (Int) -> Unit,
    private val setCityError: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val focusManager: FocusManager
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        setCityIndex(index)
        setCityError(false)
        // Launched, so invoke returns before the sheet finishes hiding.
        scope.launch { hideCitySheetAndClearFocus(sheetState, focusManager) }
    }
}
