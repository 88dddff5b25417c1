/*
 * Holds a non-null base URL, merchant id and environment as a Parcelable; merchantId is read from
 * JSON key mid.
 */
package com.priridex.payments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentRequestDortarix(
    @SerializedName("baseUrl")
    val baseUrl: String,
    @SerializedName("mid")
    val merchantId: String,
    @SerializedName("environment")
    val environment: String
) : Parcelable
