/*
 * Reports two analytics events for the appointment details screen, "Viewed" and "Interacted",
 * through PelManager.sharedInstance.track. Each event carries a JsonBuilder context with the
 * doctor, establishment and appointment ids and a cancellation flag. The viewed event also works
 * out how far the appointment lies from the current time.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.pel.android.helper.JsonBuilder
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object AppointmentAnalytics {

    fun trackAppointmentDetailsInteracted(appointment: AppointmentObject.Appointment, interaction: String) {
        PelManager.sharedInstance.track {
            objectName = "Appointment Details"
            action = "Interacted"
            val objectContext = JsonBuilder()
            objectContext.put("Doctor Id", appointment.doctor.id)
            objectContext.put("Establishment Id", appointment.practice.id)
            objectContext.put("Appointment Id", appointment.id)
            // Cancellation is read from the status string, compared without regard to case, so
            // "cancelled" also counts as cancelled.
            objectContext.put("Cancelled", appointment.status.equals("CANCELLED", true))
            objectContext.put("Action", interaction)
            this.objectContext = objectContext
        }
    }

    fun trackAppointmentDetailsViewed(appointment: AppointmentObject.Appointment) {
        val objectContext = JsonBuilder()
        try {
            val appDate: Calendar = Calendar.getInstance(Locale.US)
            val currentDate: Calendar = Calendar.getInstance(Locale.US)
            // If the date cannot be parsed, the exception is logged and the two timing keys are
            // left out, but the event is still sent with the remaining fields.
            appDate.time = TimeUtils.DATE_FORMAT.parse(appointment.appointmentDate)
            val timeRemaining = appDate.timeInMillis - currentDate.timeInMillis
            // toHours truncates toward zero, so 90 minutes ahead gives "1", 90 minutes past gives
            // "-1", and anything under an hour either way gives "0".
            objectContext.put("Time Remaining", TimeUnit.MILLISECONDS.toHours(timeRemaining).toString())
            // True only when the appointment time is strictly later than now.
            objectContext.put("Upcoming", timeRemaining > 0)

        } catch (e: ParseException) {
            LogUtils.logException(e)
        }
        objectContext.put("Doctor Id", appointment.doctor.id)
        objectContext.put("Establishment Id", appointment.practice.id)
        objectContext.put("Appointment Id", appointment.id)
        objectContext.put("Cancelled", appointment.isCancelled)
        // For other appointments this key is omitted entirely rather than sent with an empty
        // value.
        if (appointment.isRequestAppointment)
            objectContext.put("Default Transaction Type", "REQUESTED")


        PelManager.sharedInstance.track {
            objectName = "Appointment Details"
            action = "Viewed"
            this.objectContext = objectContext
        }
    }
}
