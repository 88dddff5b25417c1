/*
 * Handles a booked appointment: if the server marks it confirmed, the local database copy is
 * updated and the appointment details screen opens; otherwise a generic error snackbar is shown.
 */
package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer
import com.priridex.fabric.R
import com.priridex.fabric.entity.AppointmentObject

/**
 * Observer invokes when appointment book success
 */
class ConfirmedAppointmentObserver(val activity: PatientDetailsActivity) : Observer<AppointmentObject> {
    override fun onChanged(appointmentObject: AppointmentObject) {
        if (appointmentObject.appointment.isConfirmed) {
            activity.patientDetailsViewModel.updateAppointmentInDb(appointmentObject.appointment)
            activity.startAppointmentDetailsActivity(appointmentObject.appointment)
        } else {
            // An unconfirmed booking keeps the user on this screen.
            activity.showSnackBar(activity.getString(R.string.something_broke))
        }
    }

}
