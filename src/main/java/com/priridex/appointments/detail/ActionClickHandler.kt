/*
 * Routes a click: bottom-sheet actions open a sheet, and all other events, including null, go to
 * onPress.
 */
package com.priridex.appointments.detail

import com.priridex.sdui.compose.model.Event

class ActionClickHandler(
    private val openSheet: () -> Unit,
    private val onPress: (Event?) -> Unit,
    private val viewModel: AppointmentsDetailViewModel
) : (Event?) -> Unit {
    override fun invoke(action: Event?) {
        if (action?.action?.type == "open_bottom_sheet") {
            // A null sheet id keeps the previous value, and the sheet still opens.
            action.action?.actionData?.bottomSheetId?.let { viewModel.modalBottomSheetId.value = it }
            openSheet()
        } else {
            onPress(action)
        }
    }
}
