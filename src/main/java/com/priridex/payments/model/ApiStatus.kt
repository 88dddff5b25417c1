package com.priridex.payments.model

/**
 * The apiStatus values of the payments API.
 */
enum class ApiStatus(val value: String) {
    SUCCESS("success")
}
