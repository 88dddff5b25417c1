/*
 * Prescription models one prescription image of a tracked order. It is stored as a Room entity,
 * filled by Gson from the id, type and url keys, and passed between components as a Parcelable.
 * The parcel constructor and writeToParcel must keep the same five-field order, or values shift
 * into the wrong properties.
 */
package com.priridex.fabric.module.order.track.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
class Prescription() : Parcelable {
    /**
     * With autoGenerate, a value of 0 lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var primaryId: Int = 0

    /**
     * orderUuid has no serialized name, so Gson leaves it null and it must be set in code before
     * the row is linked to an order.
     */
    var orderUuid: String? = null

    @SerializedName("id")
    var imageId: Int = 0

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    /**
     * The no-argument constructor is delegated to first, so defaults are set before the parcel
     * values overwrite them.
     */
    constructor(parcel: Parcel) : this() {
        primaryId = parcel.readInt()
        orderUuid = parcel.readString()
        imageId = parcel.readInt()
        type = parcel.readString()
        url = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(primaryId)
        parcel.writeString(orderUuid)
        parcel.writeInt(imageId)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Prescription> {
        override fun createFromParcel(parcel: Parcel): Prescription = Prescription(parcel)

        override fun newArray(size: Int): Array<Prescription?> = arrayOfNulls(size)
    }
}
