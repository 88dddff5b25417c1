/*
 * Holds a practice's identity, photo, timezone and locality, read from JSON through Gson and
 * passed between Android components as a Parcelable.
 */
package com.priridex.fabric.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Practice (
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("photo_url")
        val photoUrl: String,
        @SerializedName("timezone")
        val timezone: String,
        @SerializedName("locality")
        val locality: String
) : Parcelable {
    /**
     * Joins name and locality with a comma and a space, so "Clinic" and "Downtown" give "Clinic,
     * Downtown".
     */
    fun getPracticeNameWithLocality() = "${name}, $locality"
}
