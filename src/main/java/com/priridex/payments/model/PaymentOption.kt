package com.priridex.payments.model

/**
 * balance and vpa are var, so equals and hashCode change after assignment.
 */
data class PaymentOption(
    val type: PaymentOptionType,
    val iconUrl: String? = "",
    val title: String = "",
    val subTitle: String? = "",
    val description: String? = "",
    val offer: String? = null,
    val note: String? = null,
    var balance: Double? = null,
    val gateway: String? = "",
    var vpa: String? = null
)
