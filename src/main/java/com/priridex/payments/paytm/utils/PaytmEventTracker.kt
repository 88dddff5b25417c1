/*
 * Sends Paytm payment-interaction analytics events. Each event sets "Payment Option" to Paytm and
 * records an interaction type and the amount as a string.
 */
package com.priridex.payments.paytm.utils

import com.priridex.payments.utils.PaymentsAnalytics
import com.priridex.pel.android.helper.JsonBuilder

object PaytmEventTracker {

    fun otpEntered(amount: Double){
        PaymentsAnalytics.trackPaymentInteracted( JsonBuilder().apply {
            put("Payment Option", "Paytm")
        },
            JsonBuilder().apply {
                put("Interaction Type", "Paytm OTP Entered")
                // The amount goes in through Double.toString(), so 150.0 is sent as "150.0".
                put("Transaction Amount", amount.toString())
            })
    }


    fun sendCode(amount: Double){
        PaymentsAnalytics.trackPaymentInteracted( JsonBuilder().apply {
            put("Payment Option", "Paytm")
        },
            JsonBuilder().apply {
                put("Interaction Type", "Paytm Send Code")
                put("Transaction Amount", amount.toString())
            })
    }
}
