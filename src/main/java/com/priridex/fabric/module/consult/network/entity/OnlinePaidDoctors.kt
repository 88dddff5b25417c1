/*
 * Models a JSON block with a list of doctor strings, a count of further doctors, a show-online
 * flag, and heading and description text. The block is made Parcelable by hand.
 */
package com.priridex.fabric.module.consult.network.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class OnlinePaidDoctors(
    @SerializedName("doctors") val doctors: List<String>? = null,
    @SerializedName("additional_doctor_count") val doctorsCount: Int = 0,
    @SerializedName("show_online") val showOnline: Boolean = false,
    @SerializedName("heading") val headerText:String = "",
    @SerializedName("description") val descriptionText:String = ""
):Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: string list, int, byte, then
     * two strings. Reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?:"",
        parcel.readString() ?:""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(doctors)
        parcel.writeInt(doctorsCount)
        // The Boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (showOnline) 1 else 0)
        parcel.writeString(headerText)
        parcel.writeString(descriptionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnlinePaidDoctors> {
        override fun createFromParcel(parcel: Parcel): OnlinePaidDoctors {
            return OnlinePaidDoctors(parcel)
        }

        override fun newArray(size: Int): Array<OnlinePaidDoctors?> {
            return arrayOfNulls(size)
        }
    }
}
