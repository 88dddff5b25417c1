/*
 * Holds one speciality of a profile as read from JSON by Gson, with its status, link and id.
 */
package com.priridex.fabric.search.establishment.model

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.search.resulthelpers.SearchResult

data class ProfileSpeciality(
    @SerializedName("status") val status: String,
    @SerializedName("url") val url: String,
    @SerializedName("id") val id: String,
    @SerializedName("speciality") val speciality: SearchResult.NameWrapper
) {
    /**
     * Ignores case, so "LIVE" and "Live" both count; any other status is not live.
     */
    fun isLive() = status.equals("live", ignoreCase = true)
}
