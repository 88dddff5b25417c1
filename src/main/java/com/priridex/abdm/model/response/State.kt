/*
 * Maps the JSON keys stateName and stateCode to a name and an integer code.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("stateName")
    val name: String,
    @SerializedName("stateCode")
    val code: Int,
)
