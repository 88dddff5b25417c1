/*
 * Adapts one RxJava Consumer to several handlers chosen by an integer type: types 0 and 1 call the
 * wrapped object as a one-argument function with the emitted value, and any other type routes the
 * value to an appointment error handler.
 */
package com.priridex.fabric.home.aurora.ui

import com.priridex.fabric.appointment.AppointmentDetailsActivity
import io.reactivex.functions.Consumer

class ConsumerRouter(private val consumer: Any,
                     private val type: Int) : Consumer<Any> {

    override fun accept(t: Any?) {
        when(type) {
            // Types 0 and 1 forward the value to the wrapped function
            0 -> {
                (consumer as (Any?) -> Unit)(t)
            }
            1 -> {
                (consumer as (Any?) -> Unit)(t)
            }
            else -> {
                // Any other type needs the wrapped object to be an AppointmentDetailsActivity and
                // the value a Throwable, or these casts throw ClassCastException.
                val activity = consumer as AppointmentDetailsActivity
                val throwable = t as Throwable
                activity.mAppointmentDetailsViewModel.handleError()
            }
        }
    }
}
