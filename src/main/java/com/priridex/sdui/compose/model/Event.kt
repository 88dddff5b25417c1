/*
 * A Parcelable, Gson-mapped pairing of an optional action with an optional pel event, either of
 * which may be null.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Event(

    @SerializedName("action")
    val action: Action? = null,

    @SerializedName("pel_event")
    val pelEvent: PelEvent? = null
) : Parcelable
