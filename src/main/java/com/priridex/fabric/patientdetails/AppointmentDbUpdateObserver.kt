package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer
import com.priridex.fabric.entity.AppointmentObject

/**
 * Appointment observer which will update appointment database and open next screen
 */
class AppointmentDbUpdateObserver(val activity: PatientDetailsActivity) : Observer<AppointmentObject> {
    override fun onChanged(appointmentObject: AppointmentObject) {
        // The stored appointment is updated before the details screen opens with that same
        // appointment.
        activity.patientDetailsViewModel.updateAppointmentInDb(appointmentObject.appointment)
        activity.startAppointmentDetailsActivity(appointmentObject.appointment)
    }

}
