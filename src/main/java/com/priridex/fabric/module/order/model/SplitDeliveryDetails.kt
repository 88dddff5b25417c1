/*
 * Wraps the split_validity_period value and the list under the JSON key options, exposed here as
 * groups, and makes both parcelable. The int is written before the list and must be read first.
 */
package com.priridex.fabric.module.order.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SplitDeliveryDetails (@SerializedName("split_validity_period")
                                 val splitValidityPeriod:Int,
                                 @SerializedName("options")
                                 val groups: ArrayList<Option>?): Parcelable {
    /**
     * groups comes back null when null was written, and each element is rebuilt through
     * Option.CREATOR.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.createTypedArrayList(Option.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(splitValidityPeriod)
        parcel.writeTypedList(groups)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplitDeliveryDetails> {
        override fun createFromParcel(parcel: Parcel): SplitDeliveryDetails {
            return SplitDeliveryDetails(parcel)
        }

        override fun newArray(size: Int): Array<SplitDeliveryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
