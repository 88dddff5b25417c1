/*
 * Holds a doctor's id, name and nullable photo URL from JSON, Parcelable for passing between
 * Android components.
 */
package com.priridex.fabric.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Doctor(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("photo_url") val photoUrl: String?
) : Parcelable
