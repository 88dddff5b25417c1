/*
 * Carries status, message and a payment-initiation payload; isSuccessful requires that payload be
 * non-null.
 */
package com.priridex.payments.phonepe.model

data class PhonePeInitiatePaymentResponse(
    override val apiStatus: String? = "",
    override val message: String? = "",
    override val payload: InitiatePaymentPayload? = null
): PhonePeResponse<InitiatePaymentPayload>
