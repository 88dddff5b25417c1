/*
 * Gson model pairing a program status string with its nested ProgramCode.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Program(
    @SerializedName("program_status")
    val programStatus: String,
    @SerializedName("program")
    val programCode: ProgramCode
)
