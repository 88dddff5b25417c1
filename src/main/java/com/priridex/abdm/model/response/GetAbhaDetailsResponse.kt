package com.priridex.abdm.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One ABHA address profile's details. A missing accessTokenExpired counts as not expired; a missing
 * isAgreed means the consent state is not known yet.
 */
@Parcelize
data class GetAbhaDetailsResponse(
    @SerializedName("abhaAddress")
    val abhaAddress: String,
    @SerializedName("abhaNumber")
    val abhaNumber: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("age")
    val age: Int,
    @SerializedName("relationship")
    val relationship: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("accessTokenExpired")
    val accessTokenExpired: Boolean?,
    @SerializedName("profilePhoto")
    val profilePhoto: String?,
    @SerializedName("isAgreed")
    val isAgreed: Boolean?,
    @SerializedName("healthIdNumber")
    val healthIdNumber: String? = null
) : Parcelable
