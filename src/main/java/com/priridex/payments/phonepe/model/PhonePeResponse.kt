/*
 * Adds a typed payload to PaymentApiStatus, so success means the API check passes and a payload is
 * present.
 */
package com.priridex.payments.phonepe.model

import com.priridex.fabric.core.extensions.getErrorBody
import com.priridex.payments.model.PaymentApiStatus

interface PhonePeResponse<out T>: PaymentApiStatus {
    val payload: T?

    override fun isApiSuccessful(): Boolean {
        return super.isApiSuccessful()
    }

    fun isSuccessful(): Boolean {
        return isApiSuccessful() && payload != null
    }

    companion object {
        /**
         * Returns the message of the PhonePeErrorResponse read from the throwable, or null if none
         * is read.
         */
        fun getErrorMessage(t: Throwable): String? {
            val errorResponse =
                t.getErrorBody(PhonePeErrorResponse::class.java)
            return errorResponse?.message
        }
    }
}
