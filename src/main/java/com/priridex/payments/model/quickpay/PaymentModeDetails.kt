/*
 * Gson-mapped details of one saved payment mode, read from the payment_mode_details key of
 * QuickPayModesItem. Only lastUsedPaymentMode, read from the txn_flow_type key, has no default.
 * vpa defaults to null, and every card field defaults to an empty string.
 */
package com.priridex.payments.model.quickpay

import com.google.gson.annotations.SerializedName

data class PaymentModeDetails(
    @SerializedName("txn_flow_type")
    val lastUsedPaymentMode: String,
    @SerializedName("vpa")
    val vpa: String? = null,
    @SerializedName("card_mode")
    val cardMode: String = "",
    @SerializedName("card_no")
    val cardNo: String = "",
    @SerializedName("card_reference")
    val cardReference: String = "",
    @SerializedName("card_token")
    val cardToken: String = "",
    @SerializedName("card_name")
    val cardName: String = "",
    @SerializedName("card_brand")
    val cardBrand: String = "",
    @SerializedName("iconUrl")
    val iconUrl: String = "",
    @SerializedName("card_type")
    val cardType: String = "",
    @SerializedName("gateway")
    val gateway: String = "",
    @SerializedName("card_bin")
    val cardBin: String = ""
)
