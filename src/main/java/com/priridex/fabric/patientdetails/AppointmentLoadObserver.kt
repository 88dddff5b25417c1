/*
 * Stores a loaded appointment on the activity and then starts the payments flow.
 */
package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer
import com.priridex.fabric.entity.AppointmentObject

/**
 * Observer for successful appointment load
 */
class AppointmentLoadObserver(val activity: PatientDetailsActivity) : Observer<AppointmentObject> {
    override fun onChanged(appointmentObject: AppointmentObject) {
        // Assigned before startPaymentsFlow so the activity already holds this appointment when
        // the flow starts.
        activity.paymentsAppointmentObject = appointmentObject
        activity.startPaymentsFlow()
    }

}
