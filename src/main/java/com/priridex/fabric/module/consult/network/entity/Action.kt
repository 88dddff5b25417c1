package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Action class maps the button, msg. displayed in the CTA
 */

data class Action(
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("primary")
    val primary: Boolean?
)
