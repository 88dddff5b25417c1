/*
 * Holds a banner's header text, header icon and body text, which Gson maps from snake_case keys.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PlusReimbursementBanner(
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("header_icon")
    val headerIcon: String? = null,
    @SerializedName("body_text")
    val bodyText: String? = null

)
