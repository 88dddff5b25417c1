/*
 * Holds nullable metadata fields that Gson fills from the snake_case JSON keys named in each
 * SerializedName, and that can be written to an Android Parcel.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize generates the Parcel code; product_data lands in drug, typed Any? and marked RawValue,
 * so it is written with Parcel.writeValue and throws at runtime for unsupported value types.
 */
@Parcelize
data class Meta(
    @SerializedName("appointment_id") val appointmentId: String?,
    @SerializedName("appointment_state") val appointmentState: String?,
    @SerializedName("lead") val lead: Lead?,
    @SerializedName("type") val type: String?,
    @SerializedName("ui_status") val uiStatus: String?,
    @SerializedName("product_data") val drug: @RawValue Any?,
    @SerializedName("is_lazy_loaded") val isLazyLoaded: Boolean?,
    @SerializedName("lazy_load_url") val lazyLoadUrl: String?,
    @SerializedName("column_count") val columnCount: Int?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?
): Parcelable
