package com.priridex.fabric.configurable.fields.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The doctor, practice and procedure a form is filled for; dynamic option lists are fetched for
 * them. Parcel layout is providerId, establishmentId, then procedureId.
 */
data class FormContext(
    val providerId: Int? = null,
    val establishmentId: Int? = null,
    val procedureId: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(providerId)
        parcel.writeValue(establishmentId)
        parcel.writeValue(procedureId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormContext> {
        override fun createFromParcel(parcel: Parcel): FormContext {
            return FormContext(parcel)
        }

        override fun newArray(size: Int): Array<FormContext?> {
            return arrayOfNulls(size)
        }
    }
}
