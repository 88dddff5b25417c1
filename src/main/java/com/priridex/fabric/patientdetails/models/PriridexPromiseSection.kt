/*
 * Groups a required header with its list of PriridexPromiseLinkText entries, both read by Gson.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PriridexPromiseSection(
    @SerializedName("header")
    val header: String,
    @SerializedName("texts")
    val texts: List<PriridexPromiseLinkText>
)
