/*
 * Passes one item's checked change to the view model, and a null id is sent as an empty string.
 */
package com.priridex.appointments.listing

import com.priridex.sdui.compose.model.SectionsItem

class SelectionChangeHandler(
    private val activity: AppointmentsActivity,
    private val item: SectionsItem
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) =
        activity.viewModel.handleAppointmentSelection(item.id.orEmpty(), isChecked)
}
