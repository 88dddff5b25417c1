/*
 * Forwards every appointment failure, with or without a response body, to the fragment's failure
 * handler.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import okhttp3.ResponseBody

internal class AppointmentFailureObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (ResponseBody?) -> Unit {
    override fun invoke(it: ResponseBody?) {
        fragment.handleAppointmentFailure()
    }
}
