/*
 * Builds the summary sections shown on the booking payment screen from booking inputs stored in
 * mutable nullable fields. The fields must be set before getBookPaymentSummaryLocalSections is
 * called; it reads the doctor, slot, profile JSON and payment details and returns typed sections
 * in a fixed order. The doctor section (weight 0) and appointment section (weight 1) are always
 * added, and the cancellation policy section (weight 5) is added only for online payment with
 * disclaimers. Missing values fall back to empty strings or zero rather than failing. The two
 * predicates check appointmentType case-insensitively.
 */
package com.priridex.fabric.patientdetails.models

import android.content.Context
import android.os.Parcelable

import com.google.gson.Gson
import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.entity.Search
import com.priridex.fabric.module.consult.model.InfoBanner
import com.priridex.provider.profile.data.model.ProviderProfile

import java.util.ArrayList
import java.util.Locale

import kotlinx.android.parcel.Parcelize

@Parcelize
class BookPaymentSummaryInitData : Parcelable {
    var appointmentToken: String? = null
    var doctorId: String? = null
    var practiceId: String? = null
    var slotTime: String? = null
    /**
     * Stored as JSON and parsed into a ProviderProfile on every section build; a null value means
     * no recommendation text.
     */
    var providerProfileJson: String? = null
    var doctorObject: Search.Doctor? = null
    var isFromListing: Boolean? = null
    var currency: String? = null
    var practiceDoctorId: String? = null
    /**
     * Its type picks video versus clinic wording and its ts is shown as the appointment date.
     */
    var timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot? = null
    var appointmentPaymentDetails: AppointmentPaymentDetails? = null
    var appointmentType: String? = null
    var problemAreaId: String? = null
    var searchMappedSpeciality: String? = null
    var to: String? = null
    var from: String? = null
    var mappedService: String? = null
    var bookPelActionMedium: String? = null
    var bookPelObjectContext: String? = null
    var remainingPlusAppointmentQuota: Int? = null
    var experimentVariant: String? = null

    fun getBookPaymentSummaryLocalSections(context: Context, paymentModeItem: PaymentModeItem? = null, cancellationMessage: String? = null, infoBanner: InfoBanner? = null): ArrayList<BookPaymentSummarySection> {
        val bookPaymentSummarySections = ArrayList<BookPaymentSummarySection>()

        // A null slot type yields false here, so the appointment is treated as in-clinic.
        val isOnlineAppointment = timeSlotsPerSlot?.type.equals("ONLINE_CONSULT", true)
        // Gson throws on malformed JSON, so a bad profile string fails the whole build.
        val profile = providerProfileJson?.let {
            Gson().fromJson(it, ProviderProfile::class.java)
        }

        // doctor section
        val photoUrl = if (doctorObject?.photos.isNullOrEmpty()) "" else doctorObject?.photos?.find { it.url.isNotNullAndEmpty() }?.url ?: ""
        // Speciality falls back in order: first speciality, then searchMappedSpeciality, then
        // specialties[0].specialty, then "". With no first speciality, no mapped speciality and an
        // empty list, the result is "".
        val doctorSpeciality = if (doctorObject?.getFirstSpeciality().isNullOrEmpty()) if (searchMappedSpeciality.isNullOrEmpty()) doctorObject?.specialties?.let {
            if (it.isEmpty()) "" else it[0]?.specialty
        } ?: "" else searchMappedSpeciality ?: "" else doctorObject?.getFirstSpeciality() ?: ""
        // A score of "0" is hidden like a missing score, leaving the text empty.
        val patientFeedbackText = if (doctorObject?.patient_experience_score != "0") doctorObject?.patient_experience_score ?: "" else ""
        // Reviews are only counted when opened from listing; a null or false flag shows 0.
        val reviews = if (isFromListing == true) doctorObject?.reviews_count ?: 0 else 0
        val additionalInfo = if (profile?.doctorRecommendationsData?.recommendations.isNullOrEmpty()) "" else profile?.doctorRecommendationsData?.recommendations?.get(0)?.bodyText ?: ""
        val doctorSection = DoctorDetailsSection(
            imageUrl = photoUrl,
            isVideoTagVisible = isOnlineAppointment,
            name = doctorObject?.doctor_name ?: "",
            speciality = doctorSpeciality,
            specialInterest = doctorObject?.specialInterest,
            patientExperienceScore = patientFeedbackText,
            feedbackCount = reviews,
            recommendedForText = additionalInfo
        )
        // The fully qualified class name is the section type key paired with its data.
        val doctorSectionTitle = DoctorDetailsSection::class.java.name
        bookPaymentSummarySections.add(
            BookPaymentSummarySection(
                weight = 0,
                type = doctorSectionTitle,
                data = doctorSection
            )
        )

        val appointmentTypeHeader = if (isOnlineAppointment) context.getString(R.string.video_consultation_time) else context.getString(R.string.in_clinic_appointment_time)
        // A null type becomes the string "null" and falls to the else branch, showing the
        // instant-confirmation message; request-type appointments show no message.
        val appointmentTypeMessage = when (timeSlotsPerSlot?.type.toString().uppercase(Locale.getDefault())) {
            "ONLINE_CONSULT" -> context.resources.getString(R.string.consultation_confirmed_instantly)
            "REQUEST_APPOINTMENT", "PRACTICE_RFA" -> ""
            else -> context.resources.getString(R.string.appointment_confirmed_instantly)
        }
        val selectedSlotPrettyTime = timeSlotsPerSlot?.ts ?: ""
        // The relative time is lowercased for display, unlike the raw date string.
        val timeSlotsRelativeDateTime = TimeUtils.getRelativeAppTime(
            context, timeSlotsPerSlot?.ts
        ).lowercase(Locale.getDefault())

        // Online bookings have no clinic line; a missing clinic name with locality "X" still gives
        // ", X".
        val bookingAtClinic = if (isOnlineAppointment) "" else "${doctorObject?.clinic_name ?: ""}, ${doctorObject?.locality ?: ""}"
        // The cancellation message is passed only when the payment key is "online_payment";
        // otherwise it is null.
        val appointmentDetailsSection = AppointmentDetailsSection(
            header = appointmentTypeHeader,
            date = selectedSlotPrettyTime,
            countDownTime = timeSlotsRelativeDateTime,
            clinicAddress = bookingAtClinic,
            priridexPromiseText = appointmentTypeMessage,
            cancellationMessage = if (paymentModeItem?.key != "online_payment") null else cancellationMessage,
            infoBanner = infoBanner
        )
        val appointmentDetailsSectionTitle = AppointmentDetailsSection::class.java.name
        bookPaymentSummarySections.add(
            BookPaymentSummarySection(
                weight = 1,
                type = appointmentDetailsSectionTitle,
                data = appointmentDetailsSection
            )
        )

        // cancellation policy section
        val cancellationPoliciesItems = appointmentPaymentDetails?.disclaimerList ?: emptyList()
        // Both conditions are required: a null payment mode or an empty disclaimer list omits this
        // section.
        if (paymentModeItem?.key == "online_payment" && cancellationPoliciesItems.isNotEmpty()) {
            val cancellationPolicySectionTitle = CancellationPolicySection::class.java.name
            bookPaymentSummarySections.add(
                BookPaymentSummarySection(
                    weight = 5,
                    type = cancellationPolicySectionTitle,
                    data = CancellationPolicySection(
                        title = context.getString(R.string.cancellation_policy),
                        disclaimers = cancellationPoliciesItems
                    )
                )
            )
        }

        // Sections are in insertion order, which matches ascending weights 0, 1, 5.
        return bookPaymentSummarySections
    }

    fun isChoiceOnlineConsult(): Boolean {
        // Matching ignores case, so "choice_online_consult" also returns true; null returns false.
        return appointmentType != null && appointmentType.equals("CHOICE_ONLINE_CONSULT", true)
    }

    fun isRestartOnlineConsult(): Boolean {
        return appointmentType != null && appointmentType.equals("RESTART_ONLINE_CONSULT", true)
    }
}
