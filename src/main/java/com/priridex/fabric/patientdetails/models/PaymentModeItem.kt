/*
 * Describes one payment option, read from or written to JSON with Gson under the names given in
 * each annotation.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PaymentModeItem(
    @SerializedName("mode")
    val mode: String = "",

    @SerializedName("value")
    val value: String = "",

    @SerializedName("info_text")
    var infoText: String? = "",

    @SerializedName("valued_at")
    var valuedAt: String? = "",

    @SerializedName("sub_text")
    var subText: String? = "",

    @SerializedName("selected")
    var selected: Boolean = false,

    @SerializedName("key")
    val key: String = ""
)
