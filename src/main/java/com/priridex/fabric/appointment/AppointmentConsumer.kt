package com.priridex.fabric.appointment

import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.module.order.location.places.PlacesViewModel
import io.reactivex.functions.Consumer

/**
 * Routes by `type`. Both `target` and `t` must match the branch's casts.
 */
class AppointmentConsumer(private val target: Any, private val type: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val obj = target as AppointmentDetailsActivity
                val data = t as AppointmentObject.Appointment
                obj.appointment = data
                obj.appointmentId = data.id

                // Writing back to the intent keeps the loaded appointment and its id, as a string,
                // among the activity's extras.
                obj.intent.putExtra("bundle_appointment", data)
                obj.intent.putExtra("appointment_id", data.id.toString())
                obj.mAppointmentDetailsViewModel.handleAppointmentDetails(data)
                obj.openDetailsOrConsult()
            }
            1 -> {
                val obj = target as PlacesViewModel
                val data = t as Throwable
                obj.onPlacesUpdateError(data)
            }
            else -> {
                // Any type other than 0 and 1 expects `target` to be a function taking the value.
                val obj = target as Function1<Any, Unit>
                obj.invoke(t)
            }
        }
    }

}
