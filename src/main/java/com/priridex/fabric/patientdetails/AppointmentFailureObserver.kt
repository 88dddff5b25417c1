/*
 * Handles an error body from an appointment request by parsing it as an AppointmentObject and
 * deciding between the activity's appointment failure handling and a generic error snackbar. A
 * parsed object that is null, lacks an appointment or has a non-zero id replaces
 * activity.paymentsAppointmentObject before failure handling runs. An appointment with id 0 falls
 * back to the stored object instead. Malformed JSON is logged and shown as a snackbar.
 */
package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.entity.AppointmentObject
import okhttp3.ResponseBody

/**
 * Failure Observer
 */
class AppointmentFailureObserver(val activity: PatientDetailsActivity) : Observer<ResponseBody> {
    override fun onChanged(errorResponse: ResponseBody) {
        // the body can be read only once
        val errorString = errorResponse.string()
        // A blank body does nothing at all: no snackbar and no failure handling.
        if (errorString.isNotBlank()) {
            try {
                val appointmentObject = Gson().fromJson(errorString, AppointmentObject::class.java)

                //an appointment with id 0 means the response holds no usable appointment
                if (appointmentObject == null
                        || appointmentObject.appointment == null
                        || appointmentObject.appointment.id != 0) {
                    activity.paymentsAppointmentObject = appointmentObject
                    handleAppointmentFailure(activity)
                } else {
                    //fall back to the last known appointment object if available
                    if (activity.paymentsAppointmentObject == null
                            || activity.paymentsAppointmentObject?.appointment == null
                            || activity.paymentsAppointmentObject?.appointment?.id != 0) {
                        // Reached only when the parsed appointment has id 0; the safe calls skip
                        // the status change when nothing is stored, but failure handling still
                        // runs.
                        activity.paymentsAppointmentObject?.appointment?.status = "FAILED"
                        handleAppointmentFailure(activity)
                    } else {
                        // Both the parsed and the stored appointments have id 0.
                        activity.showSnackBar(activity.getString(R.string.something_broke))
                    }

                }
            } catch (e: JsonSyntaxException) {
                LogUtils.logException(e)
                activity.showSnackBar(activity.getString(R.string.something_broke))
            }
        }

    }

    private fun handleAppointmentFailure(activity: PatientDetailsActivity) {
        activity.handleAppointmentFailure()
    }

}
