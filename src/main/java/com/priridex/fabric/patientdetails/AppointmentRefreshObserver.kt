/*
 * Shows the payment failure fragment whenever a refreshed appointment arrives; the received object
 * itself is not read.
 */
package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer
import com.priridex.fabric.entity.AppointmentObject

/**
 * Shows the payment failure screen
 */
class AppointmentRefreshObserver(val activity: PatientDetailsActivity) : Observer<AppointmentObject> {
    override fun onChanged(response: AppointmentObject) {
        activity.showPaymentFailureFragment()
    }

}
