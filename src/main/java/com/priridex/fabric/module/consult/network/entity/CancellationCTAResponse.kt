package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The Popup represent the CTA to be displayed in case of reallocation or cancellation
 */
data class CancellationCTAResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("failure_reason")
    val failureReason: ArrayList<String>?,
    @SerializedName("wait_time")
    val waitTime: Int?,
    @SerializedName("pop_up")
    val popup: Popup?
) {

    fun getPrimaryAction(): Action? {
        val alternates = popup ?: return null
        val actions = alternates.actions
        // Needs at least one action; if the first isn't primary, the second (if any) is returned
        // without checking its flag.
        return if (actions?.get(0)?.primary == true) {
            actions[0]
        } else {
            actions?.getOrNull(1)
        }
    }

    fun isReallocationAllowed(): Boolean {
        // A null waitTime counts as Int.MAX_VALUE, so it blocks reallocation.
        return success == true && (waitTime ?: Int.MAX_VALUE) <= 0 && popup != null
    }
}
