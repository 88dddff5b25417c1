/*
 * Logs a switch-profile interaction, sets the shared sheet phase to SWITCH_PROFILE, then opens the
 * bottom sheet. It follows the same steps as the create-new handler with a different phase.
 */
package com.priridex.abdm.ui.home

import androidx.compose.runtime.MutableState
import com.priridex.abdm.ui.home.components.BottomSheetPhase

internal class SwitchProfileClick(
    private val fragment: AbhaHomeFragment,
    private val showBottomSheet: () -> Unit,
    private val contentPhase: MutableState<BottomSheetPhase>,
) : () -> Unit {

    override fun invoke() {
        fragment.trackingHelper.sendInteractedEvent(
            mapOf(
                "Page Name" to "ABHA Home",
                "Interaction Type" to "Switch Profile"
            )
        )
        // The phase is set before the sheet is opened.
        contentPhase.value = BottomSheetPhase.SWITCH_PROFILE
        showBottomSheet()
    }
}
