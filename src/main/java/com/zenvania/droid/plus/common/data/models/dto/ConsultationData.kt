/*
 * Consultation record mapped from JSON by Gson and stored as a Room entity; doctorInfo and
 * selfQualifyLink are marked @Ignore, so they are filled from JSON but not stored as columns.
 */
package com.zenvania.droid.plus.common.data.models.dto

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.zenvania.droid.plus.common.data.models.ConsultationState
import com.google.gson.annotations.SerializedName

@Entity
data class ConsultationData(
    @PrimaryKey
    var pk: Int = 0,
    @SerializedName("chat_id")
    var chatId: String? = "",

    @Ignore
    @SerializedName("doctor_info")
    var doctorInfo: DoctorInfo? = DoctorInfo(),

    @SerializedName("state")
    var state: ConsultationState? = ConsultationState.NOT_ASSIGNED,

    @SerializedName("scheduled_time")
    var timeSlot: String? = "",

    @Ignore
    @SerializedName("self_qualify_link")
    var selfQualifyLink: String? = ""
){
    /**
     * Falls back to NOT_ASSIGNED whenever state is null, so callers always get a non-null value.
     */
    val consultationState: ConsultationState
        get() = state ?: ConsultationState.NOT_ASSIGNED
}
