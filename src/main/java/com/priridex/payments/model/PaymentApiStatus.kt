package com.priridex.payments.model

interface PaymentApiStatus {
    fun getApiStatus(): String?

    fun getMessage(): String?

    fun isApiSuccessful(): Boolean {
        // Case-insensitive, so "success" and "SUCCESS" both pass; a null status returns false.
        return ApiStatus.SUCCESS.value.equals(getApiStatus(), ignoreCase = true)
    }
}
