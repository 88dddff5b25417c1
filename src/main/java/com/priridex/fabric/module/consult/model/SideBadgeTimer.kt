/*
 * Timer badge start and end times, kept as unparsed JSON strings.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class SideBadgeTimer(
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String
)
