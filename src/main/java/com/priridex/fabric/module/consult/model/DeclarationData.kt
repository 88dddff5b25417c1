/*
 * Declaration text plus optional link items, read by Gson; both default to empty.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class DeclarationData(
    @SerializedName("text") val text: String? = "",
    @SerializedName(value = "linkItems") val linkItems: List<LinkItem?>? = listOf()
)
