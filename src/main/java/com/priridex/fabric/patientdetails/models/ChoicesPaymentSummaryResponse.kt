/*
 * Models the payment-summary reply, which Gson fills with doctor data, slot data and an
 * appointment token. It turns that reply into the ordered sections a summary screen renders.
 * toBookPaymentSummarySections builds two sections: doctor details at index 0 and appointment
 * details at index 1. Each section is tagged with the class name of its content. Whether the slot
 * is an online consult decides both the video tag and the appointment header.
 */
package com.priridex.fabric.patientdetails.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.TimeUtils
import java.util.Locale

data class ChoicesPaymentSummaryResponse(
    @SerializedName("doctor_data")
    val doctorData: DoctorData,

    @SerializedName("slot_data")
    val slotData: SlotData,

    @SerializedName("appointment_token")
    val appointmentToken: String
) {
    /**
     * Needs a Context to resolve string resources and the relative time text. It returns a new
     * list on each call.
     */
    fun toBookPaymentSummarySections(context: Context): ArrayList<BookPaymentSummarySection> =
        arrayListOf<BookPaymentSummarySection>().apply {
            add(
                BookPaymentSummarySection(
                    0,
                    DoctorDetailsSection::class.java.name,
                    DoctorDetailsSection(
                        imageUrl = doctorData.imageUrl ?: "",
                        isVideoTagVisible = slotData.isTypeOnlineConsult(),
                        name = doctorData.fullName,
                        speciality = doctorData.displaySpecialization,
                        isChoiceOnlineConsult = true,
                        csat = doctorData.providerCsat.csat,
                        totalCsatCount = doctorData.providerCsat.totalCsatCount,
                        yearsOfExperience = doctorData.yearsOfExperience,
                        languages = doctorData.languages
                    )
                )
            )

            // Uses the same online-consult check as the video tag, so the header and the tag
            // always agree.
            val appointmentDetailsHeader: String =
                if (slotData.isTypeOnlineConsult()) {
                    context.getString(R.string.video_consultation_time)
                } else {
                    context.getString(R.string.in_clinic_appointment_time)
                }

            add(
                BookPaymentSummarySection(
                    1,
                    AppointmentDetailsSection::class.java.name,
                    AppointmentDetailsSection(
                        header = appointmentDetailsHeader,
                        date = slotData.time,
                        countDownTime = TimeUtils.getRelativeAppTime(
                            context,
                            slotData.time
                        ).lowercase(Locale.getDefault()),
                        clinicAddress = "",
                        priridexPromiseText = "",
                        isChoiceOnlineConsult = true
                    )
                )
            )
        }
}
