/*
 * Card content read by Gson, where two names differ from their JSON keys: imageUrl comes from
 * icon_url and heading comes from header.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class DisplayCard(
        @SerializedName("icon_url")
        val imageUrl: String?,
        @SerializedName("header")
        val heading: String?,
        @SerializedName("subtext")
        val subtext: String?
)
