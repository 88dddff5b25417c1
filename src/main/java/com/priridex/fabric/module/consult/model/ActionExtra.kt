/*
 * Holds the booking details that come with an action. Gson fills each field from the snake_case
 * JSON key in its annotation. The nullable fields accept keys that are missing or null, while the
 * doctor UUID and appointment token are declared non-null.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can travel through Intents or Bundles
 * between screens.
 */
@Parcelize
data class ActionExtra(
    @SerializedName(value = "practice_doctor_id") val practiceDoctorId: Int?,
    @SerializedName(value = "doctor_uuid") val doctorUuid: String,
    @SerializedName(value = "practice_uuid") val practiceUuid: String?,
    @SerializedName(value = "appointment_token") val appointmentToken: String,
    @SerializedName(value = "slot") val slot: ActionExtraSlot?,
    @SerializedName(value = "appointment_payment_details") val appointmentPaymentDetails: AppointmentPaymentDetails?,
    @SerializedName(value = "problem_area_id") val problemAreaId: Int?,
    @SerializedName(value = "dynamic_pricing_experiment_variant") val dynamicPricingExperimentVariant: String?
) : Parcelable
