/*
 * Lets one Rx Consumer class serve three callers. obj and result must have the types the chosen
 * branch casts them to, or accept throws ClassCastException.
 */
package com.priridex.fabric.module.order.track.viewmodel

import com.priridex.payments.PaymentOptionsActivity
import com.priridex.payments.model.PaymentRequestResponse
import io.reactivex.functions.Consumer

// Dispatches the emitted value to one of several callbacks, chosen by [type].
class ResultConsumer(private val obj: Any, val type: Int) : Consumer<Any> {
    override fun accept(result: Any) {
        when (type) {
            // Type 0: obj is an OrderTrackViewModelOld and result a Throwable, passed to its
            // class-level error handler.
            0 -> {
                OrderTrackViewModelOld.handleCancellationReasonError(obj as OrderTrackViewModelOld, result as Throwable)
            }
            // Type 1: obj is a one-argument function that receives the result.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (obj as Function1<Any, Unit>).invoke(result)
            }
            else -> {
                // Any other type: a payment-request response for a PaymentOptionsActivity. On
                // success the SDK is initialised through dortarixHelper before the view model
                // handles the response.
                val response = result as PaymentRequestResponse
                val activity = obj as PaymentOptionsActivity
                when (response.isSuccessful) {
                    true -> {
                        activity.dortarixHelper.initialiseDortarixSDK(activity, response)
                        activity.paymentOptionViewModel.handleRequestPaymentApiSuccess(response)
                    }
                    else -> {
                        activity.reportFailure("network error", "failure")
                    }
                }
            }
        }
    }
}
