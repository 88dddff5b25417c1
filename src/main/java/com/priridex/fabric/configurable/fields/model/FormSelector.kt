/*
 * Holds a selector field's configuration as parsed by Gson from the keys options, source and
 * multiselect, and carries it across Android parcels. Each option keeps a label, an untyped value
 * and a selected flag that can still change after parsing. Parceling writes options, then source,
 * then the multiselect byte, and the Parcel constructor reads them back in exactly that order. Any
 * new field must therefore go into both sides at the same position.
 */
package com.priridex.fabric.configurable.fields.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormSelector(
    @SerializedName("options") val options: ArrayList<SelectorOption>?,
    @SerializedName("source") val source: String?,
    @SerializedName("multiselect") val multiSelect: Boolean
): Parcelable {
    data class SelectorOption(
        @SerializedName("label") val label: String,
        @SerializedName("value") val value: Any,
        @SerializedName("selected") var selected: Boolean
    ): Parcelable {
        /**
         * Reads label, value and selected in the order writeToParcel writes them. A null label
         * becomes an empty string, and value goes through readValue, so only types that writeValue
         * supports make the round trip.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readValue(FormSelector::class.java.classLoader)!!,
            parcel.readByte() != 0.toByte()
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeValue(value)
            parcel.writeByte(if (selected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SelectorOption> {
            override fun createFromParcel(parcel: Parcel): SelectorOption {
                return SelectorOption(parcel)
            }

            override fun newArray(size: Int): Array<SelectorOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(options?.toList())
        parcel.writeString(source)
        parcel.writeByte(if (multiSelect) 1 else 0)
    }

    /**
     * The options list is always rebuilt as a new ArrayList, so options is never null after
     * unparceling, even when null was written.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<SelectorOption>().apply {
            parcel.readList(this, SelectorOption::class.java.classLoader)
        },
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<FormSelector> {
        override fun createFromParcel(parcel: Parcel): FormSelector {
            return FormSelector(parcel)
        }

        override fun newArray(size: Int): Array<FormSelector?> {
            return arrayOfNulls(size)
        }
    }
}
