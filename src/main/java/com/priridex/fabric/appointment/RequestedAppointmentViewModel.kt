/*
 * Keeps one appointment in LiveData and turns each new value into a view state of visibility flags
 * and display text for a requested-appointment screen. The state is built through LiveData.map, so
 * it is recomputed only while something observes it, and each appointment produces a new state
 * object. Private helpers each fill one section of that state from the appointment. The public
 * getters read the current appointment directly, so they return null or empty until setAppointment
 * has been called with a non-null value.
 */
package com.priridex.fabric.appointment

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.misc.Utils
import java.util.Locale

class RequestedAppointmentViewModel(private val context: Application) :
    AndroidViewModel(context) {

    /**
     * Visibility fields hold View constants (VISIBLE or GONE) rather than booleans, so layouts can
     * bind them directly; the defaults hide every section.
     */
    data class RequestedAppointmentState(
        var doctorInfo: DoctorInfo = DoctorInfo(),

        var guaranteeClaimVisibility: Int = View.GONE,
        var coverUnderVisibility: Int = View.GONE,
        var coverUnderSpannable: SpannableString? = null,

        var appointmentTimestamp: String = "",
        var remainingTime: String = "",
        var rescheduleVisibility: Int = View.GONE,
        var cancelVisibility: Int = View.GONE,

        var practiceInfo: PracticeInfo = PracticeInfo(),
        var procedureInfo: ProcedureInfo = ProcedureInfo(),

        var primeBenefitsVisibility: Int = View.GONE,
        var patientName: String = "",
        var appointmentId: String = "",
        var manageBookingVisibility: Int = View.GONE,
        var requestInfo: RequestInfo = RequestInfo()
    ) {
        data class DoctorInfo(
            var doctorImage: String = "",
            var doctorName: String = ""
        )

        data class PracticeInfo(
            var practiceName: String = "",
            var practiceAddress: String = "",
            var callVisibility: Int = View.GONE,
            var directionsVisibility: Int = View.GONE
        )

        data class ProcedureInfo(
            var procedureVisibility: Int = View.GONE,
            var procedure: String = "",
            var procedureFeeVisibility: Int = View.GONE,
            var procedureFee: String = "",
            var procedureFeeStatus: String = "",
            var procedureFeeStatusBackground: Int = View.GONE,
            var procedureFeeStatusAppearance: Int = View.GONE,
        )

        /**
         * The appointment id row starts visible; only request appointments switch it to GONE
         * below.
         */
        data class RequestInfo(
            var requestInfoVisibility: Int = View.GONE,
            var requestId: String = "",
            var requestMessage: String = "",
            var appointmentIdVisibility: Int = View.VISIBLE,
        )
    }

    var locationRequestedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private var appointmentLiveData: MutableLiveData<AppointmentObject.Appointment> =
        MutableLiveData()

    /**
     * The mapping builds a fresh RequestedAppointmentState on every emission instead of mutating
     * the previous one, so observers never see a half-updated instance.
     */
    var state: LiveData<RequestedAppointmentState> =
        appointmentLiveData.map { appointment ->
            val doctorInfo = RequestedAppointmentState.DoctorInfo(
                doctorImage = appointment.doctor.photo_url ?: "",
                doctorName = appointment.doctor.name
            )
            val state = RequestedAppointmentState()

            state.apply {
                this.doctorInfo = doctorInfo
                this.guaranteeClaimVisibility = getGuaranteeVisibility(appointment)
                // The spannable does not depend on the appointment; coverUnderVisibility is left
                // at its GONE default here.
                this.coverUnderSpannable = getCoverUnderSpannable()
                this.appointmentTimestamp = Utils.formatHumanFriendlyShortDate(
                    context,
                    appointment.getAppointmentDate()
                )
                // Lowercased with the device's default locale, so the case rules follow the device
                // language.
                this.remainingTime = TimeUtils.getRelativeAppTime(
                    context,
                    appointment.getAppointmentDate()
                ).lowercase(Locale.getDefault())

                // Reschedule and cancel stay hidden whatever the appointment holds.
                this.rescheduleVisibility = View.GONE
                this.cancelVisibility = View.GONE

                this.practiceInfo = getPractice(appointment)
                this.procedureInfo = getProcedure()
                this.primeBenefitsVisibility = getPrimeVisibility(appointment)
                this.patientName = appointment.patient?.name ?: ""
                this.appointmentId = appointment.id.toString()
                // Request appointments get the request panel instead of manage booking; for other
                // appointments requestInfo keeps its defaults, so the appointment id stays visible
                // and the request panel stays hidden.
                this.manageBookingVisibility =
                    if (appointment.isRequestAppointment()) View.GONE else View.VISIBLE
                if (appointment.isRequestAppointment()) {
                    requestInfo.requestInfoVisibility = View.VISIBLE
                    requestInfo.requestId = appointment.id.toString()
                    // confirmationTat is passed as the format argument of the string resource.
                    requestInfo.requestMessage = context.getString(
                        R.string.appt_request_tat_message,
                        appointment.confirmationTat
                    )
                    requestInfo.appointmentIdVisibility = View.GONE
                }
            }
        }

    /**
     * The badge image replaces the last characters of the cover text, as many as the prime text
     * has. For example, with a 20-character cover text and a 5-character prime text, the span
     * covers indices 15 to 20. This relies on the cover text ending with the prime word. If the
     * drawable cannot be loaded, the plain text is returned.
     */
    private fun getCoverUnderSpannable(): SpannableString {
        val coverToBeWarnedText = context.getString(R.string.appointment_cover_under)
        val primeText = context.getString(R.string.prime)

        val spannable = SpannableString(coverToBeWarnedText)
        val primeBadgeWithTick =
            AppCompatResources.getDrawable(context, R.drawable.ic_prime_badge_with_tick)
        primeBadgeWithTick?.let {
            // A drawable's bounds are empty by default, and ImageSpan draws within those bounds,
            // so without this call the badge would take no space.
            primeBadgeWithTick.setBounds(
                0,
                0,
                primeBadgeWithTick.intrinsicWidth,
                primeBadgeWithTick.intrinsicHeight
            )
            val primeBadgeWithTickSpan = ImageSpan(
                primeBadgeWithTick, ImageSpan.ALIGN_BOTTOM
            )
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the span, while
            // text appended after its end does not.
            spannable.setSpan(
                primeBadgeWithTickSpan,
                spannable.length - primeText.length,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * This is shown only for non-prime programs with gcStatus set. Since getPrimeVisibility shows
     * the prime section only for prime programs, at most one of the two sections is visible.
     */
    private fun getGuaranteeVisibility(appointment: AppointmentObject.Appointment): Int {
        return if (!appointment.program.isStatusPrime() && appointment.program.gcStatus) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The call action appears only for a non-empty contact number, and directions only when the
     * practice reports a location.
     */
    private fun getPractice(appointment: AppointmentObject.Appointment): RequestedAppointmentState.PracticeInfo {
        return RequestedAppointmentState.PracticeInfo(
            practiceName = appointment.practice.name,
            practiceAddress = appointment.practice.street_address,
            callVisibility = if (appointment.practice.primary_contact_number.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            },
            directionsVisibility = if (appointment.practice.hasLocation()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    private fun getPrimeVisibility(appointment: AppointmentObject.Appointment): Int {
        return if (appointment.program.isStatusPrime()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // Procedure section is hidden
    private fun getProcedure(): RequestedAppointmentState.ProcedureInfo {
        // Every other field keeps its default, so fee text and status are empty as well.
        return RequestedAppointmentState.ProcedureInfo().apply {
            this.procedureVisibility =
                View.GONE
        }
    }

    // Appointment Data Share
    fun getAppointment() = appointmentLiveData.value

    /**
     * A null value is ignored, keeping the previous appointment and state. setValue must run on
     * the main thread.
     */
    fun setAppointment(value: AppointmentObject.Appointment?) {
        if (value != null) {
            appointmentLiveData.value = value
        }
    }

    /**
     * Returns an empty string, never null, when no appointment is set.
     */
    fun getDoctorUuid() = appointmentLiveData.value?.doctorUuid ?: ""

    /**
     * Returns null when no appointment is set.
     */
    fun getContactNumber() = appointmentLiveData.value?.practice?.primary_contact_number

    /**
     * Coordinates are returned under the same hasLocation check that drives directionsVisibility,
     * so a visible directions action has a non-null pair.
     */
    fun getLatLong(): Pair<String, String>? {
        val practice = appointmentLiveData.value?.practice
        if (practice?.hasLocation() == true) {
            return Pair(practice.latitude, practice.longitude)
        }
        return null
    }
}
