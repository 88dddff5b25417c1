/*
 * Describes one language option read from JSON by Gson, with each property bound to a snake_case
 * key; isSelected may be null.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class PreferredLanguage(
    @SerializedName("language_fabric_id") val languageFabricId: Int,
    @SerializedName("language") val language: String,
    @SerializedName("language_code") val languageCode: String,
    @SerializedName("language_display_name") val languageDisplayName: String,
    @SerializedName("is_selected") val isSelected: Boolean? = false
)
