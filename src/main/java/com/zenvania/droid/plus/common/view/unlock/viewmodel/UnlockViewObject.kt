/*
 * Carries six strings, four ids and two names, as a Parcelable so they can be passed in an Intent
 * or Bundle. The parcel constructor reads the strings back in the order writeToParcel writes them,
 * and turns any null it reads into an empty string.
 */
package com.zenvania.droid.plus.common.view.unlock.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class UnlockViewObject(
    var doctorId: String = "",
    var clinicId: String = "",
    var doctorName: String = "",
    var clinicName: String = "",
    var providerTitanId: String = "",
    var establishmentTitanId: String = "",
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    /**
     * Write order must match the constructor's read order; swapping two writes would silently swap
     * those values on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorId)
        parcel.writeString(clinicId)
        parcel.writeString(doctorName)
        parcel.writeString(clinicName)
        parcel.writeString(providerTitanId)
        parcel.writeString(establishmentTitanId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnlockViewObject> {
        override fun createFromParcel(parcel: Parcel): UnlockViewObject = UnlockViewObject(parcel)

        override fun newArray(size: Int): Array<UnlockViewObject?> = arrayOfNulls(size)
    }
}
