/*
 * RxJava Consumer that routes emitted values by integer type: types 0, 2 and 3 call the wrapped
 * object as a function, type 1 passes value and function to
 * MessageActivityViewModel.notifyChatLoadEventsPosted, and any other type reports a serviceability
 * error to PlacesViewModel.
 */
package com.priridex.fabric.home.aurora.ui

import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import com.priridex.fabric.module.order.location.places.PlacesViewModel
import io.reactivex.functions.Consumer

class ResultRouter(private val function: Any,
                   private val type: Int) : Consumer<Any> {

    override fun accept(t: Any?) {
        when(type) {
            // Types 0, 2 and 3 forward the value to the wrapped function
            0 -> {
                (function as (Any?) -> Unit)(t)
            }

            1 -> {
                val func = function as (Any?) -> Unit
                MessageActivityViewModel.notifyChatLoadEventsPosted(t, func)
            }

            2 -> {
                (function as (Any?) -> Unit)(t)
            }


            3 -> {
                (function as (Any?) -> Unit)(t)
            }

            else -> {
                // The wrapped object must be a PlacesViewModel and the value a Throwable here,
                // otherwise the casts throw ClassCastException.
                PlacesViewModel.handleServiceabilityError(function as PlacesViewModel, t as Throwable)
            }

        }
    }

}
