/*
 * Carries a heading's text and color string, both nullable and null by default.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

data class Heading(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("color")
    val color: String? = null
)
