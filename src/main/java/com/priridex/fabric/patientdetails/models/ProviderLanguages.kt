/*
 * Pairs an optional language icon with display text; Gson fills both, defaulting to null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class ProviderLanguages(
    @SerializedName("language_icon")
    val languageIcon: String? = null,
    @SerializedName("language_display_text")
    val languageDisplayText: String? = null
)
