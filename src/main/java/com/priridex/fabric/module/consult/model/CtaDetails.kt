/*
 * Call-to-action fields that Gson fills from the snake_case keys in SerializedName; a missing key
 * leaves its field null.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class CtaDetails(
        @SerializedName("action_type")
        val actionType: String? = null,
        @SerializedName("display_text")
        val displayText: String? = null,
        @SerializedName("display_type")
        val displayType: String? = null
)
