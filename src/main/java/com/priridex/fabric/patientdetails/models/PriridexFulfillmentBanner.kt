/*
 * Holds a banner's header text, logo URL, body text and a nested InfoIcon, each read by Gson from
 * snake_case keys.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PriridexFulfillmentBanner(
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("priridex_care_logo_url")
    val priridexCareLogoUrl: String? = null,
    @SerializedName("body_text")
    val bodyText: String? = null,
    @SerializedName("info_icon")
    val infoIcon: InfoIcon? = null

)
