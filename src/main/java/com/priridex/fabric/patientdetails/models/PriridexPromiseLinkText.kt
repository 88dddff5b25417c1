/*
 * Gson reads one text entry: a required text string and integer position, plus optional lists
 * under hyperlink_texts and hyperlink_urls.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PriridexPromiseLinkText(
    @SerializedName("text")
    val text: String,
    @SerializedName("hyperlink_texts")
    val hyperlinkTexts: List<String>? = null,
    @SerializedName("hyperlink_urls")
    val hyperlinkUrls: List<String>? = null,
    @SerializedName("position")
    val position: Int
)
