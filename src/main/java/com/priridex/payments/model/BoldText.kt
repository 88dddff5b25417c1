/*
 * Pairs an identifier with its display text, and each defaults to an empty string.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class BoldText(
    @SerializedName("identifier") val identifier: String = "",
    @SerializedName("display_text") val displayText: String = ""
)
