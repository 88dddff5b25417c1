/*
 * Describes a lead record that Gson maps to and from JSON, using the key named in each
 * SerializedName annotation.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Source and version have fixed defaults, and version cannot be null. Details starts as an empty
 * JsonObject, so callers can add fields without a null check.
 */
data class Lead(
    @SerializedName("source") val source: String? = "mobile-droid",
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("version") val version: String = "6.12.1",
    @SerializedName("email") val email: String? = null,
    @SerializedName("sub_type") val subType: String? = null,
    @SerializedName("sub_type_detail") val subTypeDetail: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("details") val details: JsonObject = JsonObject()
)
