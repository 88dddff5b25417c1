/*
 * Gson maps the JSON keys icon and text onto two optional strings.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PriridexPromiseItem(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("text")
    val text: String? = null
)
