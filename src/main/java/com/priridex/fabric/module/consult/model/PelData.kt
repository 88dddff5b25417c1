/*
 * Popup and interaction type strings read from JSON, made Parcelable through Parcelize so the pair
 * can travel in a Bundle.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PelData(
        @SerializedName("popup_type")
        val popupType: String?,

        @SerializedName("interaction_type")
        val interactionType: String?
) : Parcelable
