/*
 * A Gson-mapped, Parcelable record of two flags and an optional logo URL; the enabled flag is read
 * from either "is_enabled" or "enabled".
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PriridexOne(
    @SerializedName("is_pcd_v1_doctor") val isPcdDoctor: Boolean,
    @SerializedName(value = "is_enabled", alternate = ["enabled"])
    val isEnabled: Boolean,
    @SerializedName("logo_url") val logoUrl: String?
) : Parcelable
