/*
 * Holds a nullable query runtime and cid, read from JSON keys of the same names.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Extension(
    @SerializedName("queryRunTime") val queryRunTime: Int?,
    @SerializedName("cid") val cid: String?
)
