/*
 * Parcelable, Gson-mapped timer badge window; start and end times are kept as unparsed strings.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SideBadgeTimerV2(
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String
) : Parcelable
