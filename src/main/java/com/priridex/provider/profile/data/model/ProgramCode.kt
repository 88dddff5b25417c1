/*
 * Gson model holding the code string nested under a program.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class ProgramCode(
    @SerializedName("code")
    val code: String
)
