/*
 * Parcelable birth date split into nullable parts, so missing JSON fields stay null; the day is
 * read from the key "date".
 */
package com.priridex.abdm.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DateOfBirth(
    @SerializedName("date")
    val day: Int?,
    @SerializedName("month")
    val month: Int?,
    @SerializedName("year")
    val year: Int?,
) : Parcelable
