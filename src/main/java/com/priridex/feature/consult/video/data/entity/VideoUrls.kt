/*
 * Carries the three video-call URLs and makes them Parcelable, so they can be written into a
 * Parcel and restored from it through CREATOR.
 */
package com.priridex.feature.consult.video.data.entity

import android.os.Parcel
import android.os.Parcelable

data class VideoUrls(
        val initiateUrl: String,
        val acceptUrl: String,
        val endUrl: String
) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them. A null read becomes "",
     * so every restored field is non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(initiateUrl)
        parcel.writeString(acceptUrl)
        parcel.writeString(endUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoUrls> {
        override fun createFromParcel(parcel: Parcel): VideoUrls {
            return VideoUrls(parcel)
        }

        override fun newArray(size: Int): Array<VideoUrls?> {
            return arrayOfNulls(size)
        }
    }
}
