/*
 * Wraps the string Gson reads from the JSON key "image" into base64.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class AbhaImageResponse(
    @SerializedName("image")
    val base64: String
)
