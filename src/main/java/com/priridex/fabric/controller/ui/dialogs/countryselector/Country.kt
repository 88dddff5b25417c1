/*
 * Holds country dial-code entries that Gson fills from the JSON keys countries, name, dial_code
 * and code, and that move between Android components as Parcelables. The outer list is parceled as
 * a typed list through CountryCode.CREATOR. Each entry writes its three strings in a fixed order
 * that its Parcel constructor reads back. Sorting puts names in the shared liveCountries list
 * first, in that list's order, and the rest alphabetically.
 */
package com.priridex.fabric.controller.ui.dialogs.countryselector

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("countries")
    var countries: List<CountryCode> = ArrayList()
) : Parcelable {

    /**
     * A missing list in the parcel becomes an empty list, so countries is not null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CountryCode.CREATOR) ?: ArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(countries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    @Suppress("PLUGIN_WARNING")
    data class CountryCode(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("dial_code")
        var dial_code: String = "",
        @SerializedName("code")
        var code: String = ""
    ) : Parcelable, Comparable<CountryCode> {

        /**
         * Reads must match the write order in writeToParcel (name, dial_code, code), and a null
         * string becomes empty.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(dial_code)
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Live countries come first in their listed order, then the rest alphabetically.
        override fun compareTo(other: CountryCode): Int {
            // Example: India against Brazil gives indices 0 and 2, so -2 and India first. Brazil
            // against Chile gives -1, the live entry first. Chile against Albania uses
            // String.compareTo, which is case-sensitive.
            return if (CREATOR.liveCountries.contains(name) && CREATOR.liveCountries.contains(other.name))
                CREATOR.liveCountries.indexOf(name) - CREATOR.liveCountries.indexOf(other.name)
            else if (CREATOR.liveCountries.contains(name) && !CREATOR.liveCountries.contains(other.name))
                -1
            else if (!CREATOR.liveCountries.contains(name) && CREATOR.liveCountries.contains(other.name))
                1
            else
                name.compareTo(other.name)
        }

        companion object CREATOR : Parcelable.Creator<CountryCode> {
            /**
             * Mutable and shared by every CountryCode, so changing it changes how all later sorts
             * order entries. Membership needs an exact name match.
             */
            var liveCountries = ArrayList<String>()

            /**
             * Position here sets the order among live countries.
             */
            init {
                liveCountries.add("India")
                liveCountries.add("Singapore")
                liveCountries.add("Brazil")
                liveCountries.add("Indonesia")
                liveCountries.add("Philippines")
            }

            override fun createFromParcel(parcel: Parcel): CountryCode {
                return CountryCode(parcel)
            }

            override fun newArray(size: Int): Array<CountryCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
