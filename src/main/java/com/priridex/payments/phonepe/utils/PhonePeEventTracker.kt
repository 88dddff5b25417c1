/*
 * Sends PhonePe payment analytics through PaymentsAnalytics. Payment events are tagged with a
 * PhonePe label, and OTP steps are sent as interactions with an interaction type. The payment
 * methods are JvmStatic so that Java callers can invoke them directly on the class.
 */
package com.priridex.payments.phonepe.utils

import com.priridex.payments.utils.PaymentsAnalytics
import com.priridex.pel.android.helper.JsonBuilder

object PhonePeEventTracker {

    const val PHONE_PE = "PhonePe"
    const val PHONE_PE_INSUFFICIENT_FUNDS = "PhonePe Insufficient Funds"
    const val PHONE_PE_OTP_ENTERED = "PhonePe OTP Entered"
    const val RESEND_CODE = "PhonePe Resend Code"
    const val SEND_CODE = "PhonePe Send Code"

    @JvmStatic
    fun trackAddMoney(amount: String, gateway: String) {
        // Uses the insufficient-funds label instead of PHONE_PE, which keeps add-money events
        // apart from direct payments.
        PaymentsAnalytics.trackPaymentInitiated(PHONE_PE_INSUFFICIENT_FUNDS, amount, gateway)
    }

    @JvmStatic
    fun trackPay(amount: String, gateway: String) {
        PaymentsAnalytics.trackPaymentInitiated(PHONE_PE, amount, gateway)
    }

    /**
     * Because gateway follows the defaulted mappedStatus, Kotlin callers must name gateway to skip
     * mappedStatus. Without JvmOverloads, Java sees only the three-argument form.
     */
    @JvmStatic
    fun trackPaymentFailure(
        amount: String,
        mappedStatus: String? = null,
        gateway: String
    ) {
        PaymentsAnalytics.trackPaymentFailure(
            PHONE_PE,
            mappedStatus,
            amount,
            gateway,
            null
        )
    }

    @JvmStatic
    fun trackPaymentSuccess(amount: String, gateway: String) {
        PaymentsAnalytics.trackPaymentSuccessful(PHONE_PE, amount, gateway, null)
    }

    /**
     * Each interaction sends one builder naming the payment option and another naming the
     * interaction type. The three interaction methods differ only in that type.
     */
    fun trackOtpVerification() {
        PaymentsAnalytics.trackPaymentInteracted(
            JsonBuilder().apply { put("Payment Option", PHONE_PE) },
            JsonBuilder().apply { put("Interaction Type", PHONE_PE_OTP_ENTERED) }
        )
    }

    fun trackResendCode() {
        PaymentsAnalytics.trackPaymentInteracted(
            JsonBuilder().apply { put("Payment Option", PHONE_PE) },
            JsonBuilder().apply { put("Interaction Type", RESEND_CODE) }
        )
    }

    fun trackSendCode() {
        PaymentsAnalytics.trackPaymentInteracted(
            JsonBuilder().apply { put("Payment Option", PHONE_PE) },
            JsonBuilder().apply { put("Interaction Type", SEND_CODE) }
        )
    }
}
