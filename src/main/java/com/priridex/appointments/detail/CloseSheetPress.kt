/*
 * Builds a press handler that intercepts close_bottom_sheet actions to close the sheet and clear
 * its id, forwarding every other event.
 */
package com.priridex.appointments.detail

import com.priridex.sdui.compose.model.Event

internal fun closeSheetPress(
    closeSheet: () -> Unit,
    viewModel: AppointmentsDetailViewModel,
    onPress: (Event?) -> Unit
): (Event?) -> Unit = { event ->
    if (event?.action?.type == "close_bottom_sheet") {
        closeSheet()
        viewModel.modalBottomSheetId.value = null
    } else {
        onPress(event)
    }
}
