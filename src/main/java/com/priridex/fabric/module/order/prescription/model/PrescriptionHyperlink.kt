/*
 * Gson model of body text with two separate lists of link texts and URLs; nothing here checks that
 * their lengths match.
 */
package com.priridex.fabric.module.order.prescription.model

import com.google.gson.annotations.SerializedName

data class PrescriptionHyperlink(

    @SerializedName("text")
    val text: String?,

    @SerializedName("hyperlink_texts")
    val hyperlinkTexts: List<String>?,

    @SerializedName("hyperlink_urls")
    val hyperlinkUrls: List<String>?

)
