/*
 * Gson-mapped OTP result in which every field is nullable; resultFor is a mutable var, so it can
 * be set after parsing and is left out of JSON.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class OtpResponse(
    @SerializedName("txnId") val transactionId: String?,
    @SerializedName("validTill") val validTill: String?,
    @SerializedName("mobileLinked") val mobileLinked: Boolean?,
    @SerializedName("mappedAbhaAddress") val mappedAddresses: List<String>? = emptyList(),
    @SerializedName("profile") val profile: UserProfile?,
    // Set locally; excluded from serialization
    @Transient var resultFor: String?
)
