/*
 * Holds a user profile that Gson reads from JSON; @Parcelize generates the Parcelable code so the
 * object can be passed in an Intent or Bundle.
 */
package com.priridex.abdm.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Several JSON keys map to different property names, such as txnId to transactionId and mobile to
 * phone. Every property is nullable, so callers must handle keys missing from the JSON.
 */
@Parcelize
data class UserProfile(
    @SerializedName("txnId")
    val transactionId: String?,
    @SerializedName("name")
    val name: Name?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: DateOfBirth?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("healthIdNumber")
    val healthId: String?,
    @SerializedName("mobile")
    val phone: String?,
    @SerializedName("email")
    val emailId: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("districtName")
    val district: String?,
    @SerializedName("stateName")
    val state: String?,
    @SerializedName("pincode")
    val pinCode: String?,
    @SerializedName("kycPhoto")
    val kycPhoto: String?
) : Parcelable
