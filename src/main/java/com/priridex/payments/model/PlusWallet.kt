/*
 * Holds one wallet entry that Gson maps from the JSON keys in the annotations, with two nullable
 * OpdHealthCash variants, one for each health cash choice.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Only isOptional lacks a default, so there is no no-argument constructor, and Gson may leave
 * missing keys null or false instead of these defaults.
 */
data class PlusWallet(
    @SerializedName("walletId")
    val walletId: String? = "",
    @SerializedName("is_optional")
    val isOptional: Boolean,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("walletBalance")
    val walletBalance: Double? = 0.0,
    @SerializedName("withHealthCash")
    val withHealthCash: OpdHealthCash?,
    @SerializedName("withoutHealthCash")
    val withoutHealthCash: OpdHealthCash?,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
)
