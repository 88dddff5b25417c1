/*
 * Gson model for an error reply: message, status code and validation messages listed per field
 * key.
 */
package com.priridex.fabric.configurable.fields.model

import com.google.gson.annotations.SerializedName

data class FormError(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
    @SerializedName("validation") val validation: Map<String, ArrayList<String>>
)
