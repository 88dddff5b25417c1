/*
 * Saves the appointment of an observed AppointmentObject through the view model, then opens its
 * details. Unlike the confirmation observer, it never checks whether the appointment is confirmed.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import com.priridex.fabric.entity.AppointmentObject

class AppointmentUpdateObserver(private val fragment: BookPaymentSummaryFragment) :
    Observer<Any> {
    override fun onChanged(data: Any?) {
        data as AppointmentObject
        fragment.viewModel.updateAppointmentInDb(data.appointment)
        fragment.startAppointmentDetails(data.appointment)
    }
}
