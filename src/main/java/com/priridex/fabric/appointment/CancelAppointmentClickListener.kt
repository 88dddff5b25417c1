/*
 * Maps the cancel-confirmation dialog's buttons to actions. The positive button dismisses the
 * dialog and asks the fragment's view model to cancel this appointment, and the negative button
 * only dismisses it.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment

internal class CancelAppointmentClickListener(private val fragment: AppointmentDetailsFragment, private val appointmentId: String?) : ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    override fun onDialogActionButtonClicked(id: Int, dialog: ConfirmationDialogFragment) {
        when (id) {
            ConfirmationDialogFragment.BUTTON_POSITIVE -> {
                dialog.dismiss()
                // If regularViewModel is null, the dialog still closes but no cancel request is
                // sent.
                fragment.regularViewModel?.startCancelAppointmentRequest(appointmentId)
            }

            ConfirmationDialogFragment.BUTTON_NEGATIVE -> dialog.dismiss()
        }
    }
}
