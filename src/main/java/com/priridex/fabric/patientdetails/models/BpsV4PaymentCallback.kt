/*
 * Holds a payment callback read by Gson from snake_case keys and passed between Android components
 * as a Parcelable. Its helpers classify status and type by case-insensitive text match.
 */
package com.priridex.fabric.patientdetails.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BpsV4PaymentCallback(
    @SerializedName("reference_id")
    val referenceId: String,
    @SerializedName("appointment_status")
    val appointmentStatus: String,
    @SerializedName("payment_status")
    val paymentStatus: String,
    @SerializedName("appointment_type")
    val appointmentType: String
): Parcelable {
    fun isAppointmentStatusConfirmed() = appointmentStatus.equals("CONFIRMED", true)
    fun isAppointmentStatusFailed() = appointmentStatus.equals("FAILED", true)
    /**
     * True for either INITIATED or CONFIRMED, so an appointment that is only initiated passes here
     * but fails isAppointmentStatusConfirmed.
     */
    fun isAppointmentStatusInitiatedOrConfirmed() = appointmentStatus.equals("CONFIRMED", true) ||
            appointmentStatus.equals("INITIATED", true)

    fun isOnlineConsult() =
        appointmentType.equals("ONLINE_CONSULT", true)

    /**
     * Matches are exact apart from case, so "RESTART_ONLINE_CONSULT" never counts as
     * isOnlineConsult.
     */
    fun isRestartOnlineConsult() =
        appointmentType.equals("RESTART_ONLINE_CONSULT", true)

    fun isChoiceOnlineConsult() =
        appointmentType.equals("CHOICE_ONLINE_CONSULT", true)
}
