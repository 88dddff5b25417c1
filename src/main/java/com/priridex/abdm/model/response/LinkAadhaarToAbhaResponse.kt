/*
 * Gson-mapped response whose only field is the JSON "token" string.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class LinkAadhaarToAbhaResponse(
    @SerializedName("token")
    val token: String
)
