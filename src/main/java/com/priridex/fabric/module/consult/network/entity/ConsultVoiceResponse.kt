/*
 * Carries whether a voice call is possible, an optional error message, and an info flag with its
 * list of text lines.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

data class ConsultVoiceResponse(
    @SerializedName("is_voice_call_possible")
    val isVoiceCallPossible: Boolean = false,
    @SerializedName("error_message")
    val errorMessage: String?,
    @SerializedName("show_info")
    val showInfo: Boolean = false,
    @SerializedName("info")
    val info: List<String>? = emptyList()
)
