/*
 * Holds optional paging, appointment and display metadata that Gson reads from JSON, using each
 * field's SerializedName as its key, and that Parcelize makes Parcelable so it can be passed
 * between Android components.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON stays null. Because
 * productData is marked RawValue, Parcelize writes it with Parcel.writeValue, which works only
 * when the runtime value is a type Parcel can write.
 */
@Parcelize
data class MetaData(
	@SerializedName("page_number") val pageNumber: Int? = null,
	@SerializedName("page_size") val pageSize: Int? = null,
	@SerializedName("data_count") val dataCount: Int? = null,
	@SerializedName("interactions") val interactions: Interactions? = null,
	@SerializedName("page") val page: Int? = null,
	@SerializedName("total_appointment_count") val totalAppointmentCount: Int? = null,
	@SerializedName("total_pages") val totalPages: Int? = null,
	@SerializedName("title") val title: String? = null,
	@SerializedName("image_width") val imageWidth: Double? = null,
	@SerializedName("image_height") val imageHeight: Double? = null,
	@SerializedName("placeholder") val placeholder: List<String>? = null,
	@SerializedName("product_data") val productData: @RawValue Any? = null,
	@SerializedName("appointment_category") val appointmentCategory: String? = null,
	@SerializedName("appointment_id") val appointmentId: String? = null,
	@SerializedName("appointment_state") val appointmentState: String? = null,
	@SerializedName("type") val type: String? = null,
	@SerializedName("ui_status") val uiStatus: String? = null,
) : Parcelable
