/*
 * Holds a call to action as four nullable strings (type, action, action data and text) taken from
 * JSON by Gson. It is written to a parcel in that order and read back in the same order.
 * writeString and readString carry null themselves, so no presence flags are needed.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class TrackOrderCta(
    @SerializedName("type") val type: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("action_data") val actionData: String?,
    @SerializedName("text") val text: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(action)
        parcel.writeString(actionData)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<TrackOrderCta> {
        /**
         * All four values are String?, so reading them in a different order would not fail but
         * would quietly swap their values.
         */
        override fun createFromParcel(parcel: Parcel) = TrackOrderCta(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TrackOrderCta>(size)
    }
}
