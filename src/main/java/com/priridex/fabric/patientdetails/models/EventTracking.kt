/*
 * Gson wrapper holding one nullable pel object of viewed and interacted events.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class EventTracking(
    @SerializedName("pel")
    val pel: EventTrackingPel? = null
)
