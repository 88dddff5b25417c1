/*
 * Carries one event as a name, an action and two context maps, with the JSON names set for Gson.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PelEventData(
    @SerializedName("event_name")
    val eventName: String?,

    @SerializedName("event_action")
    val eventAction: String?,

    @SerializedName("object_context")
    val objectContext: LinkedHashMap<String, Any?>?,

    @SerializedName("action_context")
    val actionContext: LinkedHashMap<String, Any?>?,
)
