/*
 * Holds one button's label, subtext, type, sub-type and interactions, read by Gson from JSON and
 * passed between Android components as a Parcelable.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ButtonType(
    @SerializedName("interactions")
    val interactions: Interactions?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("subtext")
    val subText: String?,
    @SerializedName("sub_type")
    val subType: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable
