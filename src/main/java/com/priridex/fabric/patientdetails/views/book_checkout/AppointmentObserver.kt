/*
 * Routes an appointment result: a pending-verification appointment starts verification with its
 * reference id, and anything else goes to post-confirmation navigation.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.patientdetails.models.BpsV4Appointment

internal class AppointmentObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (BpsV4Appointment?) -> Unit {
    override fun invoke(it: BpsV4Appointment?) {
        val appointment = it?.appointment
        if (appointment != null && appointment.isAppointmentStatusVerificationPending()) {
            //verify appointment
            fragment.startAppointmentVerification(appointment.referenceId)
        } else {
            // Also reached for a null wrapper or a wrapper without an appointment.
            fragment.navigateAfterConfirmation(it, null)
        }
    }
}
