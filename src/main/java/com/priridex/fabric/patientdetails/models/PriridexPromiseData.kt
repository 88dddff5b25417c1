/*
 * Holds a header icon, header text and promise items; Gson fills the list from the JSON key
 * "items".
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PriridexPromiseData(
    @SerializedName("header_icon")
    val headerIcon: String? = null,
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("items")
    val priridexPromiseItems: List<PriridexPromiseItem>? = null
)
