/*
 * Education section parsed by Gson from "text" and "sub_text", with an optional action and event.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class EducationSection(
    @SerializedName("sub_text") val subText: String?,
    @SerializedName("text") val text: String?,
    val action: Action? = null,
    val pel_event: PelEvent? = null
)
