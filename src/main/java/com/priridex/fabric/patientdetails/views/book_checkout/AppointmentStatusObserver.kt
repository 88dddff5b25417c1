package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.R
import com.priridex.fabric.patientdetails.models.BpsV4Appointment

internal class AppointmentStatusObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (BpsV4Appointment?) -> Unit {
    /**
     * Pending verification goes first; initiated or confirmed navigates; any other status shows a
     * generic error.
     */
    override fun invoke(it: BpsV4Appointment?) {
        val appointment = it?.appointment
        if (appointment != null && appointment.isAppointmentStatusVerificationPending()) {
            //verify appointment
            fragment.startAppointmentVerification(appointment.referenceId)
        } else if (it != null && it.appointment?.isAppointmentStatusInitiatedOrConfirmed() == true) {
            fragment.navigateAfterConfirmation(it, null)
        } else {
            //appointmentStatus is neither PENDING nor CONFIRMED or INITIATED,
            //so something went wrong, show a generic error
            fragment.showSnackBar(fragment.getString(R.string.something_broke))
        }
    }
}
