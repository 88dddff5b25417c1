/*
 * Gson model of optional actions run on viewing and on pressing an element; Parcelize generates
 * its Parcelable code.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Interactions(
    @SerializedName("on_view")
    val onView: ActionType?,
    @SerializedName("on_press")
    val onPress: ActionType?,
): Parcelable
