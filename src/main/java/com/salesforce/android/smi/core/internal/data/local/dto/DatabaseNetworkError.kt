/*
 * Nullable message and code of a network error, mapped to JSON by Moshi.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?,
)
