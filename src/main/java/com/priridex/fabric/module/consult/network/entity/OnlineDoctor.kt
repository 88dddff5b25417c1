/*
 * Holds one doctor's profile picture URL, read by Gson from the profile_pic_url key. It passes
 * between Android components as a Parcelable by writing and reading that single string.
 */
package com.priridex.fabric.module.consult.network.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class OnlineDoctor(
    @SerializedName("profile_pic_url") val url: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnlineDoctor> {
        override fun createFromParcel(parcel: Parcel): OnlineDoctor {
            return OnlineDoctor(parcel)
        }

        override fun newArray(size: Int): Array<OnlineDoctor?> {
            return arrayOfNulls(size)
        }
    }

}
