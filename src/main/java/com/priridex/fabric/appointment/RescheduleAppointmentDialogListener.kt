/*
 * Handles the reschedule-confirmation dialog. On the positive button it dismisses the dialog and,
 * when there is a named doctor and a nonzero appointment id, opens BookAppointmentActivity in
 * reschedule mode with booking data in its extras. The negative button only dismisses the dialog.
 */
package com.priridex.fabric.appointment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.priridex.book.FindAndBookPelAnalytics
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.Search

internal class RescheduleAppointmentDialogListener(private val doctor: Search.Doctor?, private val appointment: AppointmentObject.Appointment?, private val fragment: AppointmentDetailsFragment) : ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    override fun onDialogActionButtonClicked(id: Int, dialog: ConfirmationDialogFragment) {
        when (id) {
            ConfirmationDialogFragment.BUTTON_POSITIVE -> {
                dialog.dismiss()
                // The dialog is already dismissed, so a missing or nameless doctor ends the click
                // silently and opens nothing.
                if (doctor == null || TextUtils.isEmpty(doctor.doctor_name)) {
                    return
                }
                if (appointment == null || appointment.id == 0)
                    return
                val extras = Bundle()
                extras.putParcelable("bundle_doctor", doctor)
                extras.putParcelable("bundle_appointment", appointment)
                // The same id goes in as a string under two keys; for example, id 42 stores "42"
                // under both.
                extras.putString("appointment_id", appointment.id.toString())
                extras.putBoolean("is_appointment_reschedule", true)
                extras.putString("reschedule_appointment_id", appointment.id.toString())
                extras.putString("bundle_pel_book_action_medium", FindAndBookPelAnalytics.getPelActionMedium(fragment.arguments, "My Appointments"))
                // The !! throws a NullPointerException if the view model is null, after the dialog
                // has already closed.
                extras.putParcelable("bundle_plus_data", fragment.regularViewModel!!.plusViewData)
                val intent = Intent(fragment.requireContext(), BookAppointmentActivity::class.java)
                intent.putExtras(extras)
                fragment.startActivity(intent)
            }

            ConfirmationDialogFragment.BUTTON_NEGATIVE -> dialog.dismiss()
        }
    }
}
