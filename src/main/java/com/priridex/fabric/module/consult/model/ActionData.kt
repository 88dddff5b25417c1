/*
 * Parcelable, Gson-mapped payload of an action that names a target, such as a URL, bottom sheet or
 * API call, plus free-form parameters.
 */
package com.priridex.fabric.module.consult.model

import kotlinx.parcelize.RawValue
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because paramsData is marked RawValue, its map values are written with Parcel's generic value
 * writing and must be types Parcel supports at runtime.
 */
@Keep
@Parcelize
data class ActionData(
        @SerializedName("key")
        val key: String?,
        @SerializedName("selected")
        val selected: Boolean,
        @SerializedName("url")
        val url: String?,
        @SerializedName("bottom_sheet_id")
        val bottomSheetId: String?,
        @SerializedName("api")
        val api: String?,
        @SerializedName("method")
        val method: String?,
        @SerializedName("params_data")
        val paramsData: @RawValue LinkedHashMap<String, Any>?
) : Parcelable
