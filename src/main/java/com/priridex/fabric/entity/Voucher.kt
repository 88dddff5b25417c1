/*
 * Holds a voucher record whose JSON keys Gson maps to properties, and which can travel between
 * Android components as a Parcelable.
 */
package com.priridex.fabric.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a no-argument construction yields all empty strings.
 */
@Parcelize
data class Voucher(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("reference_id")
    var referenceId: String = "",
    @SerializedName("expired_at")
    var expiredAt: String = "",
    @SerializedName("applied_at")
    var appliedAt: String = "",
    @SerializedName("usage_url")
    var usageUrl: String = ""
) : Parcelable
