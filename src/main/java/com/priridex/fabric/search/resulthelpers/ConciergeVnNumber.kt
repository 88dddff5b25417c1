/*
 * Carries a phone number and extension decoded from JSON by Gson, and flattens both into an
 * Android Parcel and back so the pair can be rebuilt elsewhere.
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConciergeVnNumber(
    @SerializedName("number")
    val number: String?,
    @SerializedName("extension")
    val extension: String?
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes, number then extension; swapping either side
     * would mix the two fields up.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(extension)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConciergeVnNumber> {
        override fun createFromParcel(parcel: Parcel): ConciergeVnNumber {
            return ConciergeVnNumber(parcel)
        }

        override fun newArray(size: Int): Array<ConciergeVnNumber?> {
            return arrayOfNulls(size)
        }
    }
}
