/*
 * Models one booked appointment parsed from JSON and passed between Android components as a
 * Parcelable, with helpers that test its status and type. Each helper compares a single string
 * field against fixed constants, ignoring case.
 */
package com.priridex.fabric.patientdetails.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.payments.model.PaymentResponseObject
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Appointment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reference_id")
    val referenceId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("appointment_type")
    val appointmentType: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("practice_doctor_id")
    val practiceDoctorId: Int,
    @SerializedName("practice_id")
    val practiceId: Int,
    @SerializedName("doctor_id")
    val doctorId: Int,
    @SerializedName("payment_status")
    val paymentStatus: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("prepaid")
    val prepaid: Boolean,
    @SerializedName("payment_payload")
    val paymentPayload: PaymentResponseObject,
) : Parcelable {

    fun isAppointmentStatusInitiatedOrConfirmed(): Boolean {
        // Either status counts; e.g. "confirmed" returns true because the match ignores case.
        return status.equals("CONFIRMED", true)
                || status.equals("INITIATED", true)
    }

    /**
     * Only this exact status, in any letter case, returns true.
     */
    fun isAppointmentStatusVerificationPending(): Boolean {
        return status.equals("VERIFICATION_PENDING", true)
    }

    /**
     * Whole-string match only: CHOICE_ONLINE_CONSULT, RESTART_ONLINE_CONSULT and ONLINE_CONSULT
     * are distinct, so at most one of these three helpers is true for an appointment.
     */
    fun isChoiceOnlineConsult(): Boolean {
        return appointmentType.equals("CHOICE_ONLINE_CONSULT", true)
    }

    fun isRestartOnlineConsult(): Boolean {
        return appointmentType.equals("RESTART_ONLINE_CONSULT", true)
    }

    fun isOnlineConsult(): Boolean {
        return appointmentType.equals("ONLINE_CONSULT", true)
    }
}
