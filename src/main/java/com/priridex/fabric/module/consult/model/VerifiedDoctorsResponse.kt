/*
 * Holds the verified-doctors payload mapped by Gson: an optional count and doctor list, plus
 * required heading and subtext strings.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class VerifiedDoctorsResponse(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("doctors") val doctors: List<Doctors>? = null,
    @SerializedName("heading") val heading: String,
    @SerializedName("subtext") val subtext: String,
)
