/*
 * Groups a hero section's description, subtext, cost text and optional Cta for Gson, mapping
 * description_text and cost_description to camelCase names.
 */
package com.priridex.video.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin code can build an instance with any subset of them,
 * even none.
 */
data class HeroDetails (
    @SerializedName("description_text") val descriptionText : String? = null,
    val subtext : String? = null,
    @SerializedName("cost_description") val costDescription : String? = null,
    val cta : Cta? = null
)
