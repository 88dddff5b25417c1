/*
 * Carries the strings for starting a payment, each nullable and empty by default.
 */
package com.priridex.payments.phonepe.model

data class InitiatePaymentPayload(
    val apiEndPoint: String? = "",

    val base64Body: String? = "",

    val callbackMode: String? = "",

    val callbackUrl: String? = "",

    val checksum: String? = ""
)
