/*
 * Pairs one key with a list of string values.
 */
package com.priridex.fabric.search.resulthelpers.cta.request

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: List<String>? = null
)
