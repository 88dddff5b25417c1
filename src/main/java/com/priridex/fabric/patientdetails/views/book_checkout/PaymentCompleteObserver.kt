/*
 * Casts each observed value to an AppointmentObject and delegates it to the fragment's
 * payment-complete handler; null or another type throws.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import com.priridex.fabric.entity.AppointmentObject

/**
 * Appointment observer
 *
 */
class PaymentCompleteObserver(private val fragment: BookPaymentSummaryFragment) :
    Observer<Any> {
    override fun onChanged(data: Any?) {
        data as AppointmentObject
        fragment.handleResponseOfPaymentCompleteApi(data)
    }
}
