/*
 * Gson model for scheduled consult pricing: an integer fee, its currency symbol and the
 * practice-doctor id.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class ScheduledConsultDetails(
    @SerializedName("doctor_fee")
    val doctorFee: Int,
    @SerializedName("currency_symbol")
    val currencySymbol: String,
    @SerializedName("practice_doctor_id")
    val practiceDoctorId: String
)
