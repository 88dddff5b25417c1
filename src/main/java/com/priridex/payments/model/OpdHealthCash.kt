/*
 * Gson-read health-cash offer text; because every parameter has a default, Kotlin generates a
 * no-arg constructor, so absent keys keep these defaults.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class OpdHealthCash(
        @SerializedName("ctaText")
        val ctaText: String? = "",

        @SerializedName("deductableAmount")
        val deductableAmount: Double? = 0.0,

        @SerializedName("subtitle")
        val subtitle: String? = ""
)
