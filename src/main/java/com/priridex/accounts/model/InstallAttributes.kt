/*
 * Gson model of campaign attribution under utm_* keys; the strings default to empty and expiry to
 * 90.
 */
package com.priridex.accounts.model

import com.google.gson.annotations.SerializedName

data class InstallAttributes(

    @SerializedName("utm_campaign")
    var utmCampaign: String? = "",

    @SerializedName("utm_medium")
    var utmMedium: String? = "",

    @SerializedName("utm_source")
    var utmSource: String? = "",

    @SerializedName("utm_expiry")
    var utmExpiry: Int? = 90
)
