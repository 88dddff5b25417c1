/*
 * Carries one payment choice's display text, gateway and UPI details; vpa starts as a copy of
 * upiId.
 */
package com.priridex.payments.model

data class PaymentOption(
    @JvmField val type: PaymentOptionType,
    @JvmField val iconUrl: String? = "",
    @JvmField val title: String = "",
    @JvmField val subTitle: String? = "",
    @JvmField val description: String? = "",
    @JvmField val offer: String? = null,
    @JvmField val note: String? = null,
    @JvmField var balance: Double? = null,
    @JvmField val gateway: String? = "",
    @JvmField val name: String? = null,
    @JvmField val upiId: String? = null,
    @JvmField var vpa: String? = upiId
) {
    fun getType() = type

    fun getGateway() = gateway

    fun getSubTitle() = subTitle
}
