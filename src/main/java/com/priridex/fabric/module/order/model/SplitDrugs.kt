/*
 * SplitDrugs carries one drug entry of a split order, with its id, quantity and optional drug
 * details, which Gson fills by the serialized names. It can be passed between Android components
 * as a Parcelable. The parcel constructor reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.priridex.fabric.module.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SplitDrugs(
    @SerializedName("drug_id") val drugId: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("details") val details: Drugs.Drug?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(Drugs.Drug::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drugId)
        parcel.writeInt(quantity)
        parcel.writeParcelable(details, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR is the companion object itself, so Android finds the creator through the static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<SplitDrugs> {
        override fun createFromParcel(parcel: Parcel): SplitDrugs = SplitDrugs(parcel)

        override fun newArray(size: Int): Array<SplitDrugs?> = arrayOfNulls(size)
    }
}
