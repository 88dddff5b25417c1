/*
 * Models an error body with an untyped payload. Both success checks use PhonePeResponse's default
 * behaviour without change.
 */
package com.priridex.payments.phonepe.model

data class PhonePeErrorResponse(
    override val apiStatus: String? = "",
    override val message: String? = "",
    override val payload: Any? = null
) : PhonePeResponse<Any> {

    override fun isApiSuccessful(): Boolean {
        return super.isApiSuccessful()
    }

    override fun isSuccessful(): Boolean {
        return super.isSuccessful()
    }
}
