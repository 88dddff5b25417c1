/*
 * Checks an observed AppointmentObject. A confirmed appointment is saved through the fragment's
 * view model and then opened in the details screen. Any other status shows the generic error snack
 * bar.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import com.priridex.fabric.R
import com.priridex.fabric.entity.AppointmentObject

class AppointmentConfirmationObserver(private val fragment: BookPaymentSummaryFragment) :
    Observer<Any> {
    override fun onChanged(data: Any?) {
        data as AppointmentObject
        // The cast above throws for null or any other type, so data is non-null here.
        if (data.appointment.isConfirmed()) {
            fragment.viewModel.updateAppointmentInDb(data.appointment)
            fragment.startAppointmentDetails(data.appointment)
        } else {
            fragment.showSnackBar(fragment.getString(R.string.something_broke))
        }
    }
}
