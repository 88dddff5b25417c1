/*
 * Parcelable holder for one slot id, read by Gson from "id" and defaulting to 0.
 */
package com.priridex.book.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeSlotRelation(
        @SerializedName("id")
        var id: Int = 0
) : Parcelable
