/*
 * Gson model of user details: styled display text as SpanText plus a plain CTA label.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class UserDetails(
        @SerializedName("display_text")
        val displayText: SpanText? = null,
        @SerializedName("cta_text")
        val ctaText: String? = null
)
