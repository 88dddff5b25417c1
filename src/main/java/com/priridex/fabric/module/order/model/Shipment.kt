/*
 * Describes one shipment as Gson reads it from JSON: its drug list, split type, delivery time and
 * text, amounts, and pharmacy and assignee ids. As a Parcelable it writes these eight values in
 * one fixed order, and the Parcel constructor reads them back in that same order. Any new field
 * must go in the same place on both sides.
 */
package com.priridex.fabric.module.order.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Shipment(@SerializedName("drugs")
                    val drugs: ArrayList<SplitDrugs>?,
                    @SerializedName("split_type")
                    val splitType: String?,
                    @SerializedName("delivery_time")
                    val deliveryTime: String,
                    @SerializedName("delivery_time_text")
                    val deliveryTimeText: String,
                    @SerializedName("amount_payable")
                    val amountPayable: Double,
                    @SerializedName("total_mrp")
                    val totalMrp: Double,
                    @SerializedName("pharmacy_id")
                    val pharmacyId: Long,
                     @SerializedName("assignee_id")
                     val assigneeId:Long) : Parcelable {
    /**
     * drugs and splitType stay nullable, and a null list written by writeTypedList comes back as
     * null from createTypedArrayList, while the two delivery strings fall back to empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(SplitDrugs.CREATOR),
            parcel.readString(),
            parcel.readString() ?:"",
            parcel.readString() ?:"",
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(drugs)
        parcel.writeString(splitType)
        parcel.writeString(deliveryTime)
        parcel.writeString(deliveryTimeText)
        parcel.writeDouble(amountPayable)
        parcel.writeDouble(totalMrp)
        parcel.writeLong(pharmacyId)
        parcel.writeLong(assigneeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shipment> {
        override fun createFromParcel(parcel: Parcel): Shipment {
            return Shipment(parcel)
        }

        override fun newArray(size: Int): Array<Shipment?> {
            return arrayOfNulls(size)
        }
    }

}
