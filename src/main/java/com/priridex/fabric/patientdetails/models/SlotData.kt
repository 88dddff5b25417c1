/*
 * Describes one time slot from JSON: its time, its type and a validity flag.
 */
package com.priridex.fabric.patientdetails.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SlotData(
    @SerializedName("time")
    val time: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("valid")
    val valid: Boolean
) {
    /**
     * True when type equals ONLINE_CONSULT in any letter case.
     */
    fun isTypeOnlineConsult(): Boolean {
        return "ONLINE_CONSULT".equals(type, ignoreCase = true)
    }
}
