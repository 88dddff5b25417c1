/*
 * Flips the view model's edit mode based on the current state value and clears any appointments
 * queued for deletion.
 */
package com.priridex.appointments.listing

import androidx.compose.runtime.State

class EditToggleAction(
    private val activity: AppointmentsActivity,
    private val editAppointments: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.enableEdit(!editAppointments.value)
        activity.viewModel.clearAppointmentsToDeleteList()
    }
}
