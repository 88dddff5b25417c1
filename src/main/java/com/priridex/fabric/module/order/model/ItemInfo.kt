/*
 * Holds the "item_info" block of an option: type, label, whether the option is available, and a
 * description. Gson maps it from the server's keys, and it travels between screens as a
 * Parcelable.
 */
package com.priridex.fabric.module.order.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemInfo(@SerializedName("type")
                    val itemType: String?,
                    @SerializedName("label")
                    val itemLabel: String?,
                    @SerializedName("option_available")
                    val itemOptionAvailable: Boolean,
                    @SerializedName("description")
                    val itemDescription: String?) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. The Boolean travels as a byte:
     * true is written as 1, and any nonzero byte reads back as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType)
        parcel.writeString(itemLabel)
        parcel.writeByte(if (itemOptionAvailable) 1 else 0)
        parcel.writeString(itemDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR, and naming the companion CREATOR provides
     * it.
     */
    companion object CREATOR : Parcelable.Creator<ItemInfo> {
        override fun createFromParcel(parcel: Parcel): ItemInfo {
            return ItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<ItemInfo?> {
            return arrayOfNulls(size)
        }
    }

}
