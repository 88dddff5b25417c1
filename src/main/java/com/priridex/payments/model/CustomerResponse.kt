/*
 * Parcelable Gson model of a customer reply: a status, a message and a customer whose nested
 * Dortarix block holds a client auth token and its expiry.
 */
package com.priridex.payments.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Only apiStatus is nullable, and it defaults to null.
 */
@Parcelize
data class CustomerResponse(
    @SerializedName("api_status")
    val apiStatus: String? = null,
    @SerializedName("customer")
    val customer: Customer,
    @SerializedName("message")
    val message: String
) : Parcelable {
    /**
     * Pairs the token block with the customer's object reference id.
     */
    @Parcelize
    data class Customer(
        @SerializedName("dortarix")
        val dortarix: Dortarix,
        @SerializedName("object_reference_id")
        val objectReferenceId: String
    ) : Parcelable

    /**
     * The token expiry is kept as a raw, unparsed string.
     */
    @Parcelize
    data class Dortarix(
        @SerializedName("client_auth_token")
        val clientAuthToken: String,
        @SerializedName("client_auth_token_expiry")
        val clientAuthTokenExpiry: String
    ) : Parcelable
}
