/*
 * Gson-parsed consultation payload, mapped to the ConsultationData DTO with its nested doctor info
 * converted alongside.
 */
package com.zenvania.droid.plus.common.data.models

import com.zenvania.droid.plus.common.data.models.dto.ConsultationData
import com.google.gson.annotations.SerializedName

data class ConsultationDataResponse(
        @SerializedName("chat_id")
        val chatId: String?,

        @SerializedName("doctor_info")
        val doctorInfo: DoctorInfoResponse?,

        @SerializedName("state")
        val state: ConsultationState = ConsultationState.NOT_ASSIGNED,

        @SerializedName("scheduled_time")
        val timeSlot: String?
)

fun ConsultationDataResponse.asDto() = ConsultationData(
        chatId = chatId,
        doctorInfo = doctorInfo?.asDto(),
        state = (state as ConsultationState?) ?: ConsultationState.NOT_ASSIGNED,
        timeSlot = timeSlot
)
