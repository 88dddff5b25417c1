/*
 * Pairs an optional Action and PelEvent, read from the JSON keys action and pel_event.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class OnPress(
        @SerializedName("action") val action: Action?,
        @SerializedName("pel_event") val pelEvent: PelEvent?
)
