/*
 * Pairs two PelEventData payloads, one for viewed and one for interacted, both nullable Gson
 * fields.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class EventTrackingPel(
        @SerializedName("viewed")
        val viewed: PelEventData? = null,
        @SerializedName("interacted")
        val interacted: PelEventData? = null
)
