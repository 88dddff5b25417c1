/*
 * Represents one search filter as a key plus the list of chosen option keys. It is named for Gson
 * and can be passed through an Android Parcel. getFilterParamFromFilterData builds these objects
 * from Filter data and leaves out sorting. Each is*Applied check tests the key, and some also test
 * the values. Each get*Value method turns its check into "True", the first value, or the joined
 * values, and falls back to "False" when the check fails. The Parcel constructor must read fields
 * in the same order that writeToParcel writes them.
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.search.omnihelpers.Filter

data class FilterParams(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: ArrayList<out Any>
) : Parcelable {

    /**
     * Reads the key and then the list, matching the write order. A null key becomes "" and null
     * entries are dropped, so a parcelled list of [a, null] comes back as [a].
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        ArrayList<Any>().apply {
            parcel.readArrayList(Any::class.java.classLoader)?.let { addAll(it.filterNotNull()) }
        }
    ) {
    }

    companion object {
        @JvmStatic
        fun getFilterParamFromFilterData(filterData: List<Filter>?): ArrayList<FilterParams> {
            val filterParams = arrayListOf<FilterParams>()

            filterData?.forEach { filter ->
                if (!filter.key.equals("sort_by", true)) {
                    val filterParamKey = filter.key
                    // Keeps the selected options in their list order and collects their keys. For
                    // example, options a (selected), b, c (selected) give [a, c].
                    val selectedKeys = filter.options.filter { option ->
                        option.selected
                    }.mapTo(ArrayList<Any>()) { option ->
                        option.key
                    }
                    // Filters without any selected option are left out
                    if (selectedKeys.isNotEmpty()) {
                        filterParams.add(FilterParams(filterParamKey, selectedKeys))
                    }
                }
            }

            return filterParams
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterParams> {
            override fun createFromParcel(parcel: Parcel): FilterParams {
                return FilterParams(parcel)
            }

            override fun newArray(size: Int): Array<FilterParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isSortFilterApplied() = key == "sort_by"
    fun isOnlineFilterApplied() = key == "abs_doc"
    /**
     * contains uses equals, so only an element that is exactly "male" counts. If a gender filter
     * holds both "male" and "female", both this check and the female check are true.
     */
    fun isMaleFilterApplied() = key == "doctor_gender" && value.contains("male")
    fun isFemaleFilterApplied() = key == "doctor_gender" && value.contains("female")
    fun isAvailabilityFilterApplied() = key == "availability"
    fun isFeeFilterApplied() = key == "consultation_fee"
    fun isInsuranceFilterApplied() = key == "insurance_providers" && value.isNotEmpty()
    fun isHospitalFilterApplied() = key == "hospital"

    /**
     * Reads only the first element. A failed check returns the string "False", not a boolean.
     */
    fun getSortFilterValue() = if (isSortFilterApplied()) value[0] as String else "False"
    fun getOnlineFilterValue() = if (isOnlineFilterApplied()) "True" else "False"
    fun getMaleFilterValue() = if (isMaleFilterApplied()) "True" else "False"
    fun getFemaleFilterValue() = if (isFemaleFilterApplied()) "True" else "False"
    fun getAvailabilityFilterValue() =
        if (isAvailabilityFilterApplied()) "True" else "False"

    fun getHospitalFilterValue() = if (isHospitalFilterApplied()) value[0] as String else "False"
    /**
     * joinToString uses ", " as its default separator, so [x, y] becomes "x, y".
     */
    fun getInsuranceFilterValue() = if (isInsuranceFilterApplied()) value.joinToString() else "False"
    fun getFeeFilterValue() = if (isFeeFilterApplied()) value[0] as String else "False"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // toList gives writeList a List to write, which the Parcel constructor reads back with
        // readArrayList.
        dest.writeList(value.toList())
    }
}
