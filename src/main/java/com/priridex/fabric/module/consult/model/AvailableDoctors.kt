/*
 * Gson maps the single JSON field url onto this nullable url.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class AvailableDoctors(
    @SerializedName("url")
    val url: String?,
)
