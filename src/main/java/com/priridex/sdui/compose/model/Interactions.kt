/*
 * Holds the optional view and press events for a component, read by Gson and Parcelable.
 */
package com.priridex.sdui.compose.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Interactions(
    @SerializedName("on_view") val onView: Event? = null,
    @SerializedName("on_press") val onPress: Event? = null
) : Parcelable {
    /**
     * True only when a press action type is present and non-empty; a null event, action or type
     * yields false.
     */
    fun isOnPressNotEmpty() = !onPress?.action?.type.isNullOrEmpty()
}
