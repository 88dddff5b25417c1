/*
 * Gson-serialized request body carrying a label, the interacted nudge and the caller, each
 * nullable.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class NudgeUpdateRequest(
    @SerializedName("label")
    val label: String?,

    @SerializedName("interacted_nudge")
    val interactedNudge: String?,

    @SerializedName("caller")
    val caller: String?
)
