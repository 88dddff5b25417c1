/*
 * Switches the bottom sheet to family-creation content: it closes the sheet, sets the phase to
 * CREATE_FOR_FAMILY, then shows the sheet again.
 */
package com.priridex.abdm.ui.home

import androidx.compose.runtime.MutableState
import com.priridex.abdm.ui.home.components.BottomSheetPhase

class CreateForFamilyAction(
    private val closeBottomSheet: () -> Unit,
    private val showBottomSheet: () -> Unit,
    private val contentPhase: MutableState<BottomSheetPhase>,
) : () -> Unit {
    override fun invoke() {
        closeBottomSheet()
        contentPhase.value = BottomSheetPhase.CREATE_FOR_FAMILY
        showBottomSheet()
    }
}
