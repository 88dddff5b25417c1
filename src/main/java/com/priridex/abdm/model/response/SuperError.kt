/*
 * Reads the JSON error array into a list of ApiError entries.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class SuperError(
    @SerializedName("error")
    val list: List<ApiError>
)
