/*
 * Gson-mapped pair of nullable strings, url and type, which unlike its sibling models is not
 * parcelable.
 */
package com.priridex.fabric.module.consult.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Photo(
    @SerializedName("url") val url: String?,
    @SerializedName("type") val type: String?
)
