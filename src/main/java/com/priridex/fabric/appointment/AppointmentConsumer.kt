/*
 * Routes each RxJava emission by the construction-time type. Type 0 loads an appointment into its
 * details activity, type 1 reports a throwable to the places view model, and any other type passes
 * the value to a callback. Each branch casts target and value, so a mismatch throws
 * ClassCastException.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.module.order.location.places.PlacesViewModel
import io.reactivex.functions.Consumer

class AppointmentConsumer(private val target: Any, private val type: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val activity = target as AppointmentDetailsActivity
                val appointment = t as AppointmentObject.Appointment
                activity.appointment = appointment
                activity.appointmentId = appointment.id

                // The extras are updated so later reads of the intent see the loaded appointment,
                // with the id stored as a string.
                activity.intent.putExtra("bundle_appointment", appointment)
                activity.intent.putExtra("appointment_id", appointment.id.toString())
                activity.mAppointmentDetailsViewModel.handleAppointmentDetails(appointment)
                activity.openDetailsOrConsult()
            }
            1 -> {
                val viewModel = target as PlacesViewModel
                val error = t as Throwable
                viewModel.onPlacesUpdateError(error)
            }
            else -> {
                val callback = target as Function1<Any, Unit>
                callback.invoke(t)
            }
        }
    }

}
