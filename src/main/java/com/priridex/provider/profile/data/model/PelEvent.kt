/*
 * Holds an optional doctor_id plus separate PelEventData for the on_view and on_press JSON keys.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class PelEvent(
        val doctor_id: String? = null,
        @SerializedName("on_view") val onView: PelEventData?,
        @SerializedName("on_press") val onPress: PelEventData?
)
