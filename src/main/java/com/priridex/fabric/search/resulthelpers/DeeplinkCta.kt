/*
 * Holds a deep link with its call-to-action text and subtext, all nullable, and makes them
 * Parcelable by hand.
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeeplinkCta(
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("cta_text")
    val ctaText: String?,
    @SerializedName("cta_subText")
    val ctaSubText: String?
): Parcelable {
    /**
     * Reads must follow the order in which writeToParcel writes: deeplink, ctaText, ctaSubText.
     * Any other order would swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
        parcel.writeString(ctaText)
        parcel.writeString(ctaSubText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so the companion object
     * keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<DeeplinkCta> {
        override fun createFromParcel(parcel: Parcel): DeeplinkCta {
            return DeeplinkCta(parcel)
        }

        override fun newArray(size: Int): Array<DeeplinkCta?> {
            return arrayOfNulls(size)
        }
    }
}
