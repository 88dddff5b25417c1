/*
 * Parcelable key/value filter pill with Gson field names; key defaults to practice_ids and value
 * to an empty list.
 */
package com.priridex.fabric.search.reach.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReachPillsFilters(
    @SerializedName("key")
    val key: String = "practice_ids",

    @SerializedName("value")
    val value: ArrayList<String>? = arrayListOf()

) : Parcelable
