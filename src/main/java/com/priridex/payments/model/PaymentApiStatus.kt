/*
 * Lets response types report success by comparing their status string with ApiStatus.SUCCESS.
 */
package com.priridex.payments.model

interface PaymentApiStatus {
    val apiStatus: String?

    val message: String?

    fun isApiSuccessful(): Boolean {
        return ApiStatus.SUCCESS.value.equals(apiStatus, ignoreCase = true)
    }
}
