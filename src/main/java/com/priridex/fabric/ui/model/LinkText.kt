/*
 * Text paired with an optional link, with both fields mapped from JSON keys by Gson.
 */
package com.priridex.fabric.ui.model

import com.google.gson.annotations.SerializedName

data class LinkText(
        @SerializedName("text") val text: String,
        @SerializedName("link") val link: String?
) {
    /**
     * A null, empty or whitespace-only link means plain text.
     */
    fun isLink(): Boolean = !link.isNullOrBlank()
}
