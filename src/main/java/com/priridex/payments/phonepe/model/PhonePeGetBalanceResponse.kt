/*
 * Carries status, message and a balance payload; a null payload makes isSuccessful false.
 */
package com.priridex.payments.phonepe.model

data class PhonePeGetBalanceResponse(
    override val apiStatus: String? = "",
    override val message: String? = "",
    override val payload: GetBalancePayload? = null
) : PhonePeResponse<GetBalancePayload>
