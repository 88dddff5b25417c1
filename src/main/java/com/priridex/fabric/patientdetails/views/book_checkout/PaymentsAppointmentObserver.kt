/*
 * Saves each received appointment, null included, into the fragment's paymentsBpsV4Appointment
 * field, and then starts the fragment's payments flow.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.patientdetails.models.BpsV4Appointment

internal class PaymentsAppointmentObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (BpsV4Appointment?) -> Unit {
    override fun invoke(it: BpsV4Appointment?) {
        fragment.paymentsBpsV4Appointment = it
        fragment.startPaymentsFlow()
    }
}
