/*
 * Holds an optional OTP token for a send-OTP response, null by default.
 */
package com.priridex.payments.phonepe.model

data class SendOtpPayload(
    val otpToken: String? = null
)
