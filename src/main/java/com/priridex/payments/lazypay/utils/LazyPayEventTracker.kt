/*
 * Sends LazyPay interaction events to PaymentsAnalytics. Each function builds the same
 * payment-option payload and an attributes payload that holds an interaction type and the
 * transaction amount. It then reports both payloads in one call.
 */
package com.priridex.payments.lazypay.utils

import com.priridex.payments.utils.PaymentsAnalytics
import com.priridex.pel.android.helper.JsonBuilder

object LazyPayEventTracker {

    fun otpEntered(amount: Double) {
        val paymentMethod =
            JsonBuilder().apply { put("Payment Option", "LazyPay") }
        val attributes =
            JsonBuilder().apply {
                put("Interaction Type", "LazyPay OTP Entered")
            }
        // The amount is stored as text through Double.toString; for example, 499.0 gives "499.0"
        // and 12500000.0 gives "1.25E7".
        attributes.put("Transaction Amount", amount.toString())
        PaymentsAnalytics.trackPaymentInteracted(paymentMethod, attributes)
    }

    /**
     * Same payload shape as otpEntered; only the interaction type differs.
     */
    fun sendCode(amount: Double) {
        val paymentMethod =
            JsonBuilder().apply { put("Payment Option", "LazyPay") }
        val attributes =
            JsonBuilder().apply {
                put("Interaction Type", "LazyPay Send Code")
            }
        attributes.put("Transaction Amount", amount.toString())
        PaymentsAnalytics.trackPaymentInteracted(paymentMethod, attributes)
    }

    /**
     * Uses an interaction type distinct from sendCode, so first sends and resends are reported
     * separately.
     */
    fun resendCode(amount: Double) {
        val paymentMethod =
            JsonBuilder().apply { put("Payment Option", "LazyPay") }
        val attributes =
            JsonBuilder().apply {
                put("Interaction Type", "LazyPay Resend Code")
            }
        attributes.put("Transaction Amount", amount.toString())
        PaymentsAnalytics.trackPaymentInteracted(paymentMethod, attributes)
    }
}
