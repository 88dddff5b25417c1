/*
 * Holds one wallet's eligibility flag plus an optional note, read from JSON by Gson and passed
 * between components as a Parcelable.
 */
package com.priridex.payments.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WalletEligibilityData(

    @SerializedName("isEligible")
    val isEligible: Boolean,

    @SerializedName("note")
    val note: String?
) : Parcelable
