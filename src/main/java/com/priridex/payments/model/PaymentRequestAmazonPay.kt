/*
 * Carries the seller id, read from the JSON key sellerId, as a non-null Parcelable value.
 */
package com.priridex.payments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentRequestAmazonPay(
    @SerializedName("sellerId")
    val sellerId: String
): Parcelable
