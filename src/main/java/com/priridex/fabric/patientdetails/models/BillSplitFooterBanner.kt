/*
 * Gson-mapped footer banner for a bill split, carrying optional text and an icon.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class BillSplitFooterBanner(
    @SerializedName("banner_text") val bannerText: String? = null,
    @SerializedName("banner_icon") val bannerIcon: String? = null
)
