/*
 * Gson maps these JSON keys; type and text are declared non-null, while both colour strings and
 * the nested action may be null.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class BottomCta(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("text_colour")
    val textColour: String?,
    @SerializedName("background_colour")
    val backgroundColour: String?,
    @SerializedName("action")
    val action: BottomCtaAction?
)
