/*
 * Gson-mapped call to action whose text, description and link each default to null.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

data class PrimaryCta constructor(
    @SerializedName("cta_text") val ctaText: String? = null,
    @SerializedName("cta_description") val ctaDescription: String? = null,
    @SerializedName("link") val link: String? = null
)
