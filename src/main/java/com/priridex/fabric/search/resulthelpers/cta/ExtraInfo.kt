/*
 * Holds an optional icon and text from JSON. Both default to null, so either key may be absent.
 */
package com.priridex.fabric.search.resulthelpers.cta

import com.google.gson.annotations.SerializedName

data class ExtraInfo(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("text")
    val text: String? = null
)
