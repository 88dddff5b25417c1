/*
 * Holds banner text that Gson reads from the JSON key "text".
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PlusInfinityLeadBanner(
    @SerializedName("text")
    var text: String? = null
)
