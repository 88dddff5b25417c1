/*
 * Models the Gson response that supplies selector options from a source, nested as data, then
 * results, then a list of label/value options. Only Results and Option are Parcelable, so the
 * option list can be passed between components without the outer wrappers. Results writes its
 * options as a typed list and reads them back through Option.CREATOR. Each Option writes its label
 * before its value and is read back in the same order.
 */
package com.priridex.fabric.configurable.fields.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectorSourceData(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("results") val results: Results?
    )

    data class Results(
        @SerializedName("list") val list: List<Option>?
    ): Parcelable {
        /**
         * Reading always produces a new ArrayList, so list is non-null after unparceling.
         */
        constructor(parcel: Parcel) : this(
            ArrayList<Option>().apply {
                parcel.readTypedList(this, Option.CREATOR)
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(list)
        }

        companion object CREATOR : Parcelable.Creator<Results> {
            override fun createFromParcel(parcel: Parcel): Results {
                return Results(parcel)
            }

            override fun newArray(size: Int): Array<Results?> {
                return arrayOfNulls(size)
            }
        }

        data class Option(
            @SerializedName("label") val label: String,
            @SerializedName("value") val value: Any
        ): Parcelable {
            /**
             * The label must have been written non-null, or the !! throws. value comes from
             * readValue, so it must be a type that writeValue supports.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readValue(Any::class.java.classLoader)!!
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(label)
                parcel.writeValue(value)
            }

            companion object CREATOR : Parcelable.Creator<Option> {
                override fun createFromParcel(parcel: Parcel): Option {
                    return Option(parcel)
                }

                override fun newArray(size: Int): Array<Option?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
