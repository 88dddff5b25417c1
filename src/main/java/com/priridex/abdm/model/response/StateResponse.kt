/*
 * Wraps the JSON states array as a list of State values.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class StateResponse(
    @SerializedName("states")
    val states: List<State>,
)
