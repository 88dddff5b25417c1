/*
 * Passes each payment complete API response unchanged to the activity's
 * handleResponseOfPaymentCompleteApi, so the activity makes every decision about it.
 */
package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer
import com.priridex.fabric.entity.AppointmentObject

/**
 * Observer for payment complete api response
 */
class PaymentCompleteObserver(val activity: PatientDetailsActivity) : Observer<AppointmentObject> {
    override fun onChanged(appointmentObject: AppointmentObject) {
        activity.handleResponseOfPaymentCompleteApi(appointmentObject)
    }

}
