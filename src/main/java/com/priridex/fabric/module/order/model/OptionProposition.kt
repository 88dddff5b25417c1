/*
 * Carries a proposition's description and its is_health_plan_value flag, which Gson fills from
 * JSON, and passes them across Android components as a Parcelable. The constructor reads the
 * string and then the byte, in the order writeToParcel writes them, so changing the order on only
 * one side would misread the data.
 */
package com.priridex.fabric.module.order.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OptionProposition(@SerializedName("description")
                              val optionPropositionDescription: String,
                             @SerializedName("is_health_plan_value")
                              val isHealthPlan: Boolean) : Parcelable {
    /**
     * A missing description comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?:"",
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionPropositionDescription)
        parcel.writeByte(if (isHealthPlan) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionProposition> {
        override fun createFromParcel(parcel: Parcel): OptionProposition {
            return OptionProposition(parcel)
        }

        override fun newArray(size: Int): Array<OptionProposition?> {
            return arrayOfNulls(size)
        }
    }

}
