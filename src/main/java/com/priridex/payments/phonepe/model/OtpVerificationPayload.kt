/*
 * Holds a wallet balance as an optional whole number, null by default.
 */
package com.priridex.payments.phonepe.model

data class OtpVerificationPayload(
    val walletBalance: Int? = null
)
