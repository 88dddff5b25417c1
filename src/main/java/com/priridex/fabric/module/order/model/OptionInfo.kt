/*
 * Holds one option entry that Gson fills from the JSON keys type, label, option_enabled and
 * description, and lets it be passed between Android components as a Parcelable. A Parcel stores
 * no field names, so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.priridex.fabric.module.order.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OptionInfo(@SerializedName("type")
                       val optionType: String,
                      @SerializedName("label")
                       val optionLabel: String,
                      @SerializedName("option_enabled")
                       val optionEnabled: Boolean,
                      @SerializedName("description")
                       val optionDescription: String) : Parcelable {
    /**
     * A null string read back becomes an empty string, so the non-null properties never receive
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?:"",
            parcel.readString()?:"",
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?:"") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionType)
        parcel.writeString(optionLabel)
        // The flag is written as one byte, 1 or 0, and the constructor reads any nonzero byte as
        // true.
        parcel.writeByte(if (optionEnabled) 1 else 0)
        parcel.writeString(optionDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionInfo> {
        override fun createFromParcel(parcel: Parcel): OptionInfo {
            return OptionInfo(parcel)
        }

        override fun newArray(size: Int): Array<OptionInfo?> {
            return arrayOfNulls(size)
        }
    }

}
