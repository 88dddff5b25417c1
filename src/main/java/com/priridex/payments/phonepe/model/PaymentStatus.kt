/*
 * Lists the two payment outcomes, each paired with its lowercase string.
 */
package com.priridex.payments.phonepe.model

enum class PaymentStatus(val value: String) {
    SUCCESS("success"),
    FAILURE("failure")
}
