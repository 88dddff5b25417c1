/*
 * Service entry read from JSON by Gson; missing keys leave either field null.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Service(
    @SerializedName("isHidden")
    val isHidden: Boolean?,
    @SerializedName("text")
    val text: String?
)
