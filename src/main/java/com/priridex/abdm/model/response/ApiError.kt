/*
 * Error body that Gson reads from the JSON keys "code" and "message".
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String
)
