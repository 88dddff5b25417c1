/*
 * Gson-mapped chat benefits carrying an optional doctor flow. It is made Parcelable by hand so it
 * can be passed through a Parcel.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatBenefits(
    @SerializedName("a_doctor_flow") var doctorFlow: DoctorFlow?,
) : Parcelable {
    /**
     * Reads the single field back using DoctorFlow's class loader. This must mirror writeToParcel,
     * which writes only doctorFlow, and that value may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DoctorFlow::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(doctorFlow, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatBenefits> {
        override fun createFromParcel(parcel: Parcel): ChatBenefits {
            return ChatBenefits(parcel)
        }

        override fun newArray(size: Int): Array<ChatBenefits?> {
            return arrayOfNulls(size)
        }
    }
}
