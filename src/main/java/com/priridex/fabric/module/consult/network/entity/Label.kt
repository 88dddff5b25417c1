/*
 * Nullable text and color string read from JSON, both null by default.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("color")
    val color: String? = null
)
