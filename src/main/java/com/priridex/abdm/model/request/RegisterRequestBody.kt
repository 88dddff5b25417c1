/*
 * Gson registration body in which every field has a default, so it can be built with no arguments.
 * Some property names differ from their JSON keys: transactionId is sent as txnId, fullName as
 * name, and cityCode as districtCode.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName
import com.priridex.abdm.model.response.DateOfBirth
import com.priridex.abdm.model.response.Name

/**
 * Unset state and district codes stay at -1 and unset strings stay empty rather than null, unlike
 * the nullable name, birth date, relationship, pin code and address fields.
 */
data class RegisterRequestBody(
    @SerializedName("txnId")
    val transactionId: String = "",
    @SerializedName("name")
    val fullName: Name? = null,
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("dateOfBirth")
    val dateOfBirth: DateOfBirth? = null,
    @SerializedName("stateCode")
    val stateCode: Int = -1,
    @SerializedName("districtCode")
    val cityCode: Int = -1,
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("relationship")
    val relationship: String? = null,
    @SerializedName("countryCode")
    val countryCode: String = "+91",
    @SerializedName("pinCode")
    val pinCode: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("platform")
    val platform: String = "ANDROID",
    @SerializedName("version")
    val version: String = "6.12.1"
)
