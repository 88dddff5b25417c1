/*
 * Holds a status and its updated text, parsed by Gson from JSON. Both are required non-null
 * strings.
 */
package com.priridex.fabric.search.resulthelpers.cta

import com.google.gson.annotations.SerializedName

data class SafeVisit(
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_text")
    val updatedText: String
)
