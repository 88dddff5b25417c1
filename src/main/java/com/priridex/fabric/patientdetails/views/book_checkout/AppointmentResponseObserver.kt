/*
 * Parses an observed ResponseBody as an AppointmentObject and picks the fragment's failure
 * handling or the generic snack bar. The choice depends on whether the parsed appointment and the
 * fragment's stored appointment have id 0. A blank body does nothing, and malformed JSON is logged
 * and shown as the generic error.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.entity.AppointmentObject
import okhttp3.ResponseBody

class AppointmentResponseObserver(
    private val fragment: BookPaymentSummaryFragment
) : Observer<Any> {
    override fun onChanged(data: Any?) {
        data as ResponseBody
        // The body can only be consumed once
        val responseString = data.string()
        if (responseString.isNotBlank()) {
            try {
                val appointmentObject = Gson().fromJson(
                    responseString,
                    AppointmentObject::class.java
                )
                val clinicEntity = appointmentObject?.appointment
                // The parsed appointment has id 0: the outcome then depends on the fragment's
                // stored appointment. For example, a stored id of 42 marks it FAILED and runs
                // failure handling, while a stored id of 0 shows the snack bar.
                if (appointmentObject != null && clinicEntity != null && clinicEntity.id == 0) {
                    if (fragment.appointmentObject == null || fragment.appointmentObject?.appointment == null || fragment.appointmentObject?.appointment?.id != 0) {
                        // The safe calls make this a no-op when the fragment holds no appointment,
                        // but handleAppointmentFailure still runs.
                        fragment.appointmentObject?.appointment?.status = "FAILED"
                        fragment.handleAppointmentFailure()
                    } else {
                        fragment.showSnackBar(fragment.getString(R.string.something_broke))
                    }
                } else {
                    // Reached when parsing gave null, no appointment or a non-zero id. The parsed
                    // object, possibly null, replaces the fragment's copy before failure handling
                    // runs.
                    fragment.appointmentObject = appointmentObject
                    fragment.handleAppointmentFailure()
                }
            } catch (exception: JsonSyntaxException) {
                LogUtils.logException(exception)
                fragment.showSnackBar(fragment.getString(R.string.something_broke))
            }
        }
    }
}
