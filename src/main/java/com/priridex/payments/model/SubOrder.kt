/*
 * Carries one sub-order's amounts, charges, discounts, identifiers and signature as Gson reads or
 * writes them, and can be passed between Android components as a Parcelable. Every property is
 * nullable with a null default, so an absent JSON key leaves it null. Amounts are strings, so
 * arithmetic needs parsing first.
 */
package com.priridex.payments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize derives the parcel code from the constructor properties. The JSON keys for
 * subMerchantPriridexId and subOrderSignature are spelled differently from the property names.
 */
@Parcelize
data class SubOrder(

    @SerializedName(value = "amount")
    val amount: String? = null,

    @SerializedName(value = "aggregatorCharges")
    val aggregatorCharges: String? = null,

    @SerializedName(value = "aggregatorDiscount")
    val aggregatorDiscount: String? = null,

    @SerializedName(value = "settlementAmount")
    val settlementAmount: String? = null,

    @SerializedName(value = "submerchantDiscount")
    val submerchantDiscount: String? = null,

    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "details")
    val details: String? = null,

    @SerializedName(value = "type")
    val type: String? = null,

    @SerializedName(value = "submerchantPriridexId")
    val subMerchantPriridexId: String? = null,

    @SerializedName(value = "productSubTransactionId")
    val productSubTransactionId: String? = null,

    @SerializedName(value = "releaseFlag")
    val releaseFlag: String? = null,

    @SerializedName(value = "suborderSignature")
    val subOrderSignature: String? = null,

    @SerializedName(value = "productTransactionId")
    val productTransactionId: String? = null,

    @SerializedName(value = "key")
    val key: String? = null,

    @SerializedName(value = "allowCredits")
    val allowCredits: Boolean? = null,

    @SerializedName(value = "referenceId")
    val referenceId: String? = null,

    @SerializedName(value = "referenceType")
    val referenceType: String? = null
) : Parcelable
