/*
 * Holds one row of two text elements, left and right, plus an optional type string, read from JSON
 * by Gson and passable through Android parcels.
 */
package com.priridex.pdp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoColumnText(
    @SerializedName("type")
    val type:String? = null,

    @SerializedName("left_element")
    val leftElement: TextType? = null,

    @SerializedName("right_element")
    val rightElement: TextType? = null,
) : Parcelable
