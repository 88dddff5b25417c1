/*
 * Carries a set flag and a list of input values across a Parcel. writeToParcel writes the flag
 * byte and then the list, and CREATOR rebuilds the object through the Parcel constructor, which
 * reads them back in that same order.
 */
package com.priridex.fabric.configurable.fields.model

import android.os.Parcel
import android.os.Parcelable

data class UserInput (
    var isSet: Boolean = false,
    var inputs: List<Any>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readArrayList(UserInput::class.java.classLoader) as List<Any>?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSet) 1 else 0)
        parcel.writeList(inputs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInput> {
        override fun createFromParcel(parcel: Parcel): UserInput {
            return UserInput(parcel)
        }

        override fun newArray(size: Int): Array<UserInput?> {
            return arrayOfNulls(size)
        }
    }
}
