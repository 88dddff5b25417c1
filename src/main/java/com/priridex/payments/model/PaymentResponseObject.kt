/*
 * Carries a payment response as one immutable-by-default value, holding user contact fields,
 * redirect URLs, suborders, status text and a signature, which Gson maps from the JSON keys named
 * in each SerializedName annotation. Because every constructor parameter has a default, Kotlin
 * also generates a no-argument constructor. Gson can use it, so keys missing from the JSON keep
 * these defaults, such as source staying "androidSdk". Only couponCode can be reassigned after
 * construction.
 */
package com.priridex.payments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the primary constructor properties, so
 * every field listed here crosses a Parcel. SubOrder must itself be a type Parcelize supports.
 */
@Parcelize
data class PaymentResponseObject(
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("userId")
        val userId: String? = null,
        @SerializedName("firstName")
        val firstName: String? = null,
        @SerializedName("userEmail")
        val userEmail: String? = null,
        @SerializedName("userPhone")
        val userPhone: String? = null,
        @SerializedName("version")
        val version: String? = null,
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("details")
        val details: String? = null,
        @SerializedName("surl")
        val surl: String? = null,
        @SerializedName("curl")
        val curl: String? = null,
        @SerializedName("furl")
        val furl: String? = null,
        @SerializedName("productTransactionId")
        val productTransactionId: String? = null,
        @SerializedName("suborders")
        val suborders: List<SubOrder>? = emptyList(),
        @SerializedName("aggregator")
        val aggregator: String? = null,
        @SerializedName("signature")
        val signature: String? = null,
        @SerializedName("api_status")
        val apiStatus: String? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("private_thread_id")
        val privateThreadId: String? = null,
        @SerializedName("transaction_id")
        val transactionId: String? = null,
        @SerializedName("couponCode")
        var couponCode: String? = null,
        @SerializedName("source")
        val source: String = "androidSdk",
        @SerializedName("uhid")
        val uhid: String? = null,
        @SerializedName("dynamic_pricing_experiment_variant")
        val dynamicPricingExperimentVariant: String? = null
) : Parcelable
