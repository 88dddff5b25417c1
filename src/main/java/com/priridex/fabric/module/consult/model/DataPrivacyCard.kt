/*
 * Gson-mapped privacy card with title, image URL, body text and optional link items.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class DataPrivacyCard(
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("linkItems") val linkItems: List<LinkItem?>? = listOf()
)
