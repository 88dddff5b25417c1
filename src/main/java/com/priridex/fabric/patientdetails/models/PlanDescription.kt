/*
 * Holds a plan's description text and icon, mapped to JSON by Gson.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PlanDescription(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("cut_off_text")
    val cutOffText: Boolean? = null
)
