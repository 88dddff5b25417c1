/*
 * Groups the chat and details actions from JSON; Gson leaves either null when its key is absent.
 */
package com.priridex.fabric.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Actionables(
    @SerializedName("go_to_chat") val goToChat: Actionable?,
    @SerializedName("view_details") val viewDetails: Actionable?
) : Parcelable
