/*
 * AppointmentQueryHandler runs an asynchronous content query and, when it finishes, checks whether
 * an appointment row exists. If it does, it hands that appointment, the view model's doctor and
 * time slot to the activity's multiple-appointment screen. The result comes back on the handler's
 * thread, and the handler keeps a reference to the activity.
 */
package com.priridex.fabric.patientdetails

import android.annotation.SuppressLint
import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.database.Cursor
import android.os.Bundle
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.entity.AppointmentObject

@SuppressLint("HandlerLeak")
class AppointmentQueryHandler(
    private val activity: PatientDetailsActivity,
    resolver: ContentResolver?
) : AsyncQueryHandler(resolver) {
    override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
        super.onQueryComplete(token, cookie, cursor)
        cursor?.let {
            // An empty cursor or an activity that is no longer alive skips the screen, but the
            // cursor is still closed below.
            if (it.count > 0) {
                if (CentralUtils.isActivityAlive(activity)) {
                    // Only the first row is used, even when the query returns several.
                    it.moveToFirst()
                    val appointmentObject = AppointmentObject.Appointment.getAppointmentObjFromCursor(it)
                    if (appointmentObject != null) {
                        val bundle = Bundle().apply {
                            // The three bundle keys must match the ones the multiple-appointment
                            // screen reads.
                            putParcelable("bundle_appointment", appointmentObject)
                            putParcelable("bundle_doctor", activity.patientDetailsViewModel.doctorObject)
                            putParcelable("bundle_slot", activity.patientDetailsViewModel.timeSlotsPerSlot)
                        }
                        activity.showMultipleAppointmentFragment(bundle)
                    }
                }
            }
            // Each non-null cursor is closed once, whatever the outcome, so no cursor is left
            // open.
            if (!it.isClosed) it.close()
        }
    }

}
