/*
 * Asks the view model to delete appointments, then closes the dialog by setting the shared open
 * flag to false.
 */
package com.priridex.appointments.listing

import androidx.compose.runtime.MutableState

class DeleteAppointmentsAction(
    private val activity: AppointmentsActivity,
    private val openDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.deleteAppointments()
        openDialogDelegate.value = false
    }
}
