/*
 * A Gson-parsed, Parcelable review context in which every field is nullable, so missing keys stay
 * null.
 */
package com.priridex.profile.feedback.data.model

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

@Parcelize
data class ReviewContext(
  @SerializedName("id") val id: Int?,
  @SerializedName("type") val type: String?,
  @SerializedName("text") val text: String?,
  @SerializedName("total_count") val totalCount: Int?
) : Parcelable
