/*
 * Gson-mapped data-and-privacy section: an optional header icon and header text, plus a body built
 * from SpanText pieces.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class DataAndPrivacy(
    @SerializedName("header_icon")
    val headerIcon: String? = null,
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("body_text")
    val bodyText: List<SpanText>? = null
)
