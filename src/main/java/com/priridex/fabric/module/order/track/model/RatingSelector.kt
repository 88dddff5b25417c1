/*
 * Pairs a title with an optional previous rating, mapped from JSON by Gson and sent across parcels
 * as a TrackOrderKeyValue subtype. The parcel holds the title, then a presence flag, then the
 * rating if one is present. createFromParcel reads these in the same order.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class RatingSelector(
    @SerializedName("title") val title: String,
    @SerializedName("previous_rating") val previousRating: Int?,
) : TrackOrderKeyValue(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A 0/1 presence flag precedes the nullable rating
        if (previousRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a rating of 4 writes 1 then 4, while null writes only 0.
            parcel.writeInt(previousRating)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RatingSelector> {
        /**
         * A flag of 0 leaves previousRating null without reading a further int, so the parcel
         * stays aligned; the title read expects a non-null string.
         */
        override fun createFromParcel(parcel: Parcel) = RatingSelector(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<RatingSelector>(size)
    }
}
