/*
 * Gson reads optional image_url and icon_badge_url strings; either is null when unset.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class ProviderImage(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("icon_badge_url")
    val iconBadgeUrl: String? = null
)
