/*
 * Logs a create-new interaction, switches the shared sheet phase to family creation, then opens
 * the bottom sheet.
 */
package com.priridex.abdm.ui.home

import androidx.compose.runtime.MutableState
import com.priridex.abdm.ui.home.components.BottomSheetPhase

internal class CreateNewFamilyClick(
    private val fragment: AbhaHomeFragment,
    private val showBottomSheet: () -> Unit,
    private val contentPhase: MutableState<BottomSheetPhase>
) : () -> Unit {

    override fun invoke() {
        fragment.trackingHelper.sendInteractedEvent(
            mapOf(
                "Page Name" to "ABHA Home",
                "Interaction Type" to "Create New"
            )
        )
        // The phase is already CREATE_FOR_FAMILY by the time showBottomSheet is called.
        contentPhase.value = BottomSheetPhase.CREATE_FOR_FAMILY
        showBottomSheet()
    }
}
