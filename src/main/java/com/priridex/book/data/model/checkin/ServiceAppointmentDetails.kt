/*
 * Describes a service appointment that Gson reads and that is parcelled between components;
 * uiStatus is looked up in AppointmentStatus to derive the check-in and expiry flags.
 */
package com.priridex.book.data.model.checkin

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServiceAppointmentDetails(
	val type: String,
	@SerializedName("current_status")
	val currentStatus: String,
	@SerializedName("ui_status")
	val uiStatus: String,
	@SerializedName("master_insurance_provider_id")
	val masterInsuranceProviderId: String,
	@SerializedName("insurance_provider_patient_id")
	val insuranceProviderPatientId: String,
    @SerializedName("show_checkin_button")
    val showCheckInButton: Boolean = false
) : Parcelable {

	enum class AppointmentStatus {
		CHECKEDIN, CONFIRMED, NOSHOW;

		companion object {
			/**
			 * The keys are the exact constant names, so the lookup is case-sensitive.
			 */
			internal val map = AppointmentStatus.values().associateBy(AppointmentStatus::name)
			/**
			 * Only the first letter is uppercased, so "CHECKEDIN" maps to CHECKEDIN, while null,
			 * "checkedin" (which becomes "Checkedin") or any unknown text gives null.
			 */
			fun fromValue(type: String?) = map[type?.capitalize()]
		}
	}

	val isCheckedIn: Boolean get() = AppointmentStatus.fromValue(uiStatus).isCheckedIn

	val isExpired: Boolean get() = AppointmentStatus.fromValue(uiStatus).isExpired
}
