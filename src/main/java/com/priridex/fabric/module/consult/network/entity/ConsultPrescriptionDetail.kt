/*
 * Carries a consult's prescribed medicines, tests and optional prescription details, mapped from
 * JSON by Gson and passed between Android components as a Parcelable. The secondary constructor
 * rebuilds an instance from a Parcel in the same order that writeToParcel writes it. The CREATOR
 * companion routes createFromParcel to that constructor.
 */
package com.priridex.fabric.module.consult.network.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.order.track.data.model.PrescribedDrug

import java.util.ArrayList

data class ConsultPrescriptionDetail(

    @SerializedName("medicines")
    var  medicines: ArrayList<PrescribedDrug>,

    @SerializedName("tests")
    var  tests: ArrayList<Tests>,

    @SerializedName("prescription_details")
    var prescriptionDetails: PrescriptionDetails?

):Parcelable{
    /**
     * Reads must follow the writeToParcel order: medicines list, then tests list, then details.
     * Reordering either side misaligns the data, and a null details value written by
     * writeParcelable comes back as null.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<PrescribedDrug>().also {
            parcel.readList(it, PrescribedDrug::class.java.classLoader)
        },
        ArrayList<Tests>().also {
            parcel.readList(it, Tests::class.java.classLoader)
        },
        parcel.readParcelable(PrescriptionDetails::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(medicines)
        dest.writeList(tests)
        dest.writeParcelable(prescriptionDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsultPrescriptionDetail> {
        override fun createFromParcel(parcel: Parcel): ConsultPrescriptionDetail {
            return ConsultPrescriptionDetail(parcel)
        }

        override fun newArray(size: Int): Array<ConsultPrescriptionDetail?> {
            return arrayOfNulls(size)
        }
    }
}
