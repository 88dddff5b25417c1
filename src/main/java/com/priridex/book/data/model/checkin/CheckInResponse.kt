/*
 * Gson model read from both successful and failed check-in replies. Each field is null when
 * absent.
 */
package com.priridex.book.data.model.checkin

import com.google.gson.annotations.SerializedName

data class CheckInResponse(
    @SerializedName("service_appointment_details")
    val serviceAppointmentDetails: ServiceAppointmentDetails? = null,
    @SerializedName("message")
    val message: String? = null
)
