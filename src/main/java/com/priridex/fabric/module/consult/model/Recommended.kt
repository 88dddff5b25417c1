/*
 * Recommendation block parsed from JSON, holding an optional call-to-action, nudge option, titles
 * and patient name, all defaulting to null.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class Recommended(
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("nudge_option") val nudgeOption: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("patient_name") val patientName: String? = null
)
