/*
 * Generic Gson envelope for responses, where the JSON payload key maps to data.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

/**
 * Declared out, so a wrapper of a subtype can be used where a wrapper of its supertype is
 * expected.
 */
data class AbdmResponseWrapper<out T>(
        @SerializedName("apiStatus") val apiStatus: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("payload") val data: T,
        @SerializedName("errors") val errors: List<SuperError>?
)
