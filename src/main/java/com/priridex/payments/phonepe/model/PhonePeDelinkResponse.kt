/*
 * Models the delink response. Its payload is untyped, so success depends only on the API-level
 * status check.
 */
package com.priridex.payments.phonepe.model

data class PhonePeDelinkResponse(
    override val apiStatus: String? = "",
    override val message: String? = "",
    override val payload: Any? = null
) : PhonePeResponse<Any> {

    override fun isApiSuccessful(): Boolean {
        return super.isApiSuccessful()
    }

    override fun isSuccessful(): Boolean {
        return isApiSuccessful()
    }
}
