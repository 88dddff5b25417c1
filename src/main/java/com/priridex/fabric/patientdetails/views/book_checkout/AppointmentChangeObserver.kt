/*
 * Casts each observed value to an AppointmentObject, stores it on the fragment, then starts
 * payment; a null or mismatched value makes the cast throw.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import com.priridex.fabric.entity.AppointmentObject

class AppointmentChangeObserver(private val fragment: BookPaymentSummaryFragment) :
    Observer<Any> {
    override fun onChanged(data: Any?) {
        data as AppointmentObject
        fragment.appointmentObject = data
        fragment.startPayment()
    }
}
