/*
 * Carries a chosen rating as a title, a number and a display string, mapped from JSON by Gson and
 * passed as a parcelable TrackOrderKeyValue. All three fields are non-null, so the parcel has no
 * presence flags, only title, int and string in that order.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SelectedRating(
    @SerializedName("title") val title: String,
    @SerializedName("rating_number") val ratingNumber: Int,
    @SerializedName("rating_string") val ratingString: String
) : TrackOrderKeyValue(), Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(ratingNumber)
        parcel.writeString(ratingString)
    }

    companion object CREATOR : Parcelable.Creator<SelectedRating> {
        /**
         * Both strings are read with !!, matching the non-null values that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) =
            SelectedRating(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SelectedRating>(size)
    }
}
