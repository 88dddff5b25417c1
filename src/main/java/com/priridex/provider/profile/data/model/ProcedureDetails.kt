/*
 * Gson model carrying an optional procedure name from JSON.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class ProcedureDetails(
    @SerializedName("name")
    val name: String?
)
