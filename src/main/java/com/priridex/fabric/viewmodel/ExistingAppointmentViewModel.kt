/*
 * Holds the state for a screen that shows a user's existing appointment beside a new one they are
 * about to book, as LiveData a view can observe, and sends analytics events for that screen.
 * Callers pass the booking inputs through setData. It stores them, sets the two video flags, and
 * then picks a view-setup routine by the existing transaction's type and, for online consults, by
 * its UI state. Each routine overwrites titles, doctor and patient fields, CTA visibility flags
 * and the toolbar title. The tracking methods build their properties from the fields setData
 * stored, so their events carry full data only after setData has run.
 */
package com.priridex.fabric.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.book.FindAndBookPelAnalytics
import com.priridex.fabric.R
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.entity.ExistingAppointmentType
import com.priridex.fabric.entity.ExistingAppointmentUiState
import com.priridex.fabric.entity.ExistingTransaction
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.consult.network.entity.UpcomingConsultResponse
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.pel.android.helper.JsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.awaitResponse
import java.io.IOException
import javax.inject.Inject

/**
 * Built through its injected constructor. The application context is used here for string
 * resources and date formatting.
 */
class ExistingAppointmentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val consultRepository: ConsultRepository
) : ViewModel() {

    /**
     * Written by getConsultTransactionDetail. It becomes null when the request fails with an
     * IOException or the response has no body.
     */
    val upcomingConsultResponseLiveData = MutableLiveData<UpcomingConsultResponse>()

    val toolbarTitle = MutableLiveData<String>()

    val existingAppointmentTitle = MutableLiveData<String>()
    val existingAppointmentCardTitle = MutableLiveData<String>()
    val existingAppointmentDateTime = MutableLiveData<String>()
    val existingAppointmentPracticeName = MutableLiveData<String>()

    val doctorImageUrl = MutableLiveData<String>()
    val doctorName = MutableLiveData<String>()
    val patientName = MutableLiveData<String>()

    val newAppointmentCardTitle = MutableLiveData<String>()
    val newAppointmentDateTime = MutableLiveData<String>()
    val newAppointmentPracticeName = MutableLiveData<String>()
    val consultationFee = MutableLiveData<String>()

    /**
     * The init block defaults this flag to true and setData overwrites it. Elsewhere in the class,
     * only the two bindings here write it.
     */
    val isExistingAppointmentIsVideo = MutableLiveData<Boolean>()
    /**
     * In every view routine this flag, not the existing appointment's type, decides the toolbar
     * title and what goes on the new-appointment card.
     */
    val isNewAppointmentIsVideo = MutableLiveData<Boolean>()

    /**
     * Filled by setData. getCommonObjectContextProperties reads these fields for analytics. The
     * view routines take newTimeSlot and consultFee as parameters instead of reading them here.
     */
    var existingTransaction: ExistingTransaction? = null
    var doctorId: String? = null
    var practiceId: String? = null
    var practiceDoctorId: String? = null
    var hasPrime: Boolean? = null
    var programCode: String? = null
    var isOnlineConsult: Boolean? = null
    var newTimeSlot: String? = null
    var consultFee: String? = null
    var bookPelObjectContext: String? = null
    var bookPelActionMedium: String? = null

    val newAppointmentDetailsVisibility = MutableLiveData<Boolean>()
    val viewDetailCtaVisibility = MutableLiveData<Boolean>()
    val goToConsultationCtaVisibility = MutableLiveData<Boolean>()
    val followUpNowCtaVisibility = MutableLiveData<Boolean>()

    /**
     * Starts from bookPelObjectContext parsed as JSON, or from an empty object, then adds or
     * overwrites the screen's keys. If the context string is not valid JSON, the constructor
     * throws, the catch logs it, and null is returned. A failure in a later put returns the partly
     * filled object.
     */
    private fun getCommonObjectContextProperties(): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = if (!bookPelObjectContext.isNullOrEmpty()) {
                JSONObject(bookPelObjectContext)
            } else {
                JSONObject()
            }
            jsonObject.put("Doctor Id", doctorId)
            jsonObject.put("Practice Doctor Id", practiceDoctorId)
            jsonObject.put("Establishment Id", practiceId)
            // A null hasPrime is reported as "False", the same as false.
            jsonObject.put("Has Prime", if (hasPrime == true) "True" else "False")
            // The key is left out when programCode is null or empty.
            if (!TextUtils.isEmpty(programCode)) {
                jsonObject.put("Prime Program", programCode)
            }
            jsonObject.put("View", "Existing Appointment")
            // With org.json, putting a null value removes the key. So when existingTransaction is
            // null, these two keys are dropped even if the parsed context had them.
            jsonObject.put("Existing Appointment Type", existingTransaction?.type)
            jsonObject.put("Existing Appointment Status", existingTransaction?.currentStatus)
            // A null flag value counts as "In Clinic Appointment".
            jsonObject.put(
                "New Appointment Type",
                if (isNewAppointmentIsVideo.value == java.lang.Boolean.TRUE) "Fixed Schedule Video" else "In Clinic Appointment"
            )
        } catch (e: JSONException) {
            LogUtils.logException(e)
        }
        return jsonObject
    }


    /**
     * These defaults apply until setData runs. Before then, the screen treats the existing
     * appointment as video and the new one as in-clinic, with every CTA and the new-appointment
     * card hidden.
     */
    init {
        isExistingAppointmentIsVideo.value = true
        isNewAppointmentIsVideo.value = false
        newAppointmentDetailsVisibility.value = false
        viewDetailCtaVisibility.value = false
        goToConsultationCtaVisibility.value = false
        followUpNowCtaVisibility.value = false
    }

    /**
     * For an in-clinic existing appointment, the screen shows its date and practice, shows only
     * the View Detail CTA, and hides the new-appointment card.
     */
    private fun setViewForInClinicType(existingTransaction: ExistingTransaction) {
        existingAppointmentTitle.value =
            context.getString(R.string.upcoming_in_clinic_title)
        existingAppointmentCardTitle.value =
            context.getString(R.string.existing_appointment)
        existingAppointmentDateTime.value =
            Utils.formatHumanFriendlyShortDate(
                context,
                existingTransaction.formattedAppointmentStartTime
            )
        existingAppointmentPracticeName.value = existingTransaction.practice.getPracticeNameWithLocality()

        doctorImageUrl.value = existingTransaction.doctor.photoUrl
        doctorName.value = existingTransaction.doctor.name
        patientName.value = existingTransaction.firstName

        viewDetailCtaVisibility.value = true
        goToConsultationCtaVisibility.value = false
        followUpNowCtaVisibility.value = false
        newAppointmentDetailsVisibility.value = false

        // The toolbar follows the new appointment's type. An in-clinic existing booking with a new
        // video slot shows the video title.
        if (isNewAppointmentIsVideo.value == true) {
            toolbarTitle.value = context.getString(R.string.video_consultation)
        } else {
            toolbarTitle.value = context.getString(R.string.in_clinic_appointment)
        }
    }

    /**
     * Sends each UI state to its own routine. Any other state leaves all LiveData as it was.
     */
    private fun setViewForOnlineConsultType(
        existingTransaction: ExistingTransaction,
        newTimeSlot: String?,
        consultFee: String?
    ) {
        when (existingTransaction.getTransactionUiState()) {
            ExistingAppointmentUiState.UPCOMING -> {
                setViewForVideoUpcomingUiState(existingTransaction)
            }
            ExistingAppointmentUiState.ONGOING -> {
                setViewForVideoOngoingUiState(existingTransaction, newTimeSlot, consultFee)
            }
            ExistingAppointmentUiState.FOLLOW_UP -> {
                setViewForVideoFollowUpUiState(existingTransaction, newTimeSlot, consultFee)
            }
            else -> {}
        }
    }

    /**
     * In the follow-up state, the existing card loses its date and practice (set to empty
     * strings). The new-appointment card is shown with the new slot and fee, and only the Follow
     * Up Now CTA is visible.
     */
    private fun setViewForVideoFollowUpUiState(
        existingTransaction: ExistingTransaction,
        newTimeSlot: String?,
        consultFee: String?
    ) {
        existingAppointmentTitle.value =
            context.getString(R.string.free_follow_up_video_consultation_title)
        existingAppointmentCardTitle.value =
            context.getString(R.string.free_follow_up)
        existingAppointmentDateTime.value = ""
        existingAppointmentPracticeName.value = ""

        doctorImageUrl.value = existingTransaction.doctor.photoUrl
        doctorName.value = existingTransaction.doctor.name
        patientName.value = existingTransaction.firstName

        viewDetailCtaVisibility.value = false
        goToConsultationCtaVisibility.value = false
        followUpNowCtaVisibility.value = true
        newAppointmentDetailsVisibility.value = true

        newAppointmentDateTime.value =
            Utils.formatHumanFriendlyShortDate(context, newTimeSlot)
        // A null fee becomes an empty string, so the bound view never receives null.
        consultationFee.value = if (consultFee != null) consultFee else ""

        // A video new appointment has no practice name. An in-clinic one reuses the existing
        // transaction's practice.
        if (isNewAppointmentIsVideo.value == true) {
            toolbarTitle.value = context.getString(R.string.video_consultation)
            newAppointmentCardTitle.value = context.getString(R.string.new_video_consultation)
            newAppointmentPracticeName.value = ""
        } else {
            toolbarTitle.value = context.getString(R.string.in_clinic_appointment)
            newAppointmentCardTitle.value = context.getString(R.string.new_in_clinic_appointment)
            newAppointmentPracticeName.value = existingTransaction.practice.getPracticeNameWithLocality()
        }
    }

    /**
     * In the ongoing state, the existing consult's start time is shown with the Go To Consultation
     * CTA. The new-appointment card is filled only when the new appointment is in-clinic.
     */
    private fun setViewForVideoOngoingUiState(
        existingTransaction: ExistingTransaction,
        newTimeSlot: String?,
        consultFee: String?
    ) {
        existingAppointmentTitle.value =
            context.getString(R.string.ongoing_video_consultation_title)
        existingAppointmentCardTitle.value =
            context.getString(R.string.existing_consultation)
        existingAppointmentDateTime.value = Utils.formatHumanFriendlyShortDate(
            context,
            existingTransaction.formattedAppointmentStartTime
        )
        existingAppointmentPracticeName.value = ""

        doctorImageUrl.value = existingTransaction.doctor.photoUrl
        doctorName.value = existingTransaction.doctor.name
        patientName.value = existingTransaction.firstName

        viewDetailCtaVisibility.value = false
        goToConsultationCtaVisibility.value = true
        followUpNowCtaVisibility.value = false

        // On the video branch, none of the new-appointment fields or its visibility flag are set
        // here.
        if (isNewAppointmentIsVideo.value == true) {
            toolbarTitle.value = context.getString(R.string.video_consultation)
        } else {
            toolbarTitle.value = context.getString(R.string.in_clinic_appointment)

            newAppointmentDetailsVisibility.value = true
            newAppointmentCardTitle.value =
                context.getString(R.string.new_in_clinic_appointment)
            newAppointmentDateTime.value =
                Utils.formatHumanFriendlyShortDate(context, newTimeSlot)
            newAppointmentPracticeName.value =
                existingTransaction.practice.getPracticeNameWithLocality()
            consultationFee.value = if (consultFee != null) consultFee else ""
        }
    }

    /**
     * This matches the in-clinic routine except for the video titles and an empty practice name.
     */
    private fun setViewForVideoUpcomingUiState(existingTransaction: ExistingTransaction) {
        existingAppointmentTitle.value =
            context.getString(R.string.upcoming_video_consultation_title)
        existingAppointmentCardTitle.value =
            context.getString(R.string.existing_consultation)
        existingAppointmentDateTime.value = Utils.formatHumanFriendlyShortDate(
            context,
            existingTransaction.formattedAppointmentStartTime
        )
        existingAppointmentPracticeName.value = ""

        doctorImageUrl.value = existingTransaction.doctor.photoUrl
        doctorName.value = existingTransaction.doctor.name
        patientName.value = existingTransaction.firstName

        viewDetailCtaVisibility.value = true
        goToConsultationCtaVisibility.value = false
        followUpNowCtaVisibility.value = false
        newAppointmentDetailsVisibility.value = false

        if (isNewAppointmentIsVideo.value == true) {
            toolbarTitle.value = context.getString(R.string.video_consultation)
        } else {
            toolbarTitle.value = context.getString(R.string.in_clinic_appointment)
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. awaitResponse
     * suspends until the call completes, and body() is null for an unsuccessful response. Only
     * IOException is caught; other exceptions propagate in the coroutine. The returned Job lets
     * callers join or cancel the request.
     */
    fun getConsultTransactionDetail(transactionId: Int): Job = viewModelScope.launch {
        upcomingConsultResponseLiveData.value = try {
            consultRepository.getScheduledConsultDetail(transactionId).awaitResponse().body()
        } catch (e: IOException) {
            LogUtils.logException(e)
            null
        }
    }

    /**
     * The fields are stored first, and both video flags are set before a view routine runs,
     * because the routines read isNewAppointmentIsVideo. Example: an online-consult transaction in
     * FOLLOW_UP with isOnlineConsult null gives a new-video flag of false, so the toolbar shows
     * the in-clinic title and the new card shows the practice name.
     */
    fun setData(
        existingTransaction: ExistingTransaction,
        doctorId: String?,
        practiceId: String?,
        practiceDoctorId: String?,
        hasPrime: Boolean?,
        programCode: String?,
        isOnlineConsult: Boolean?,
        newTimeSlot: String?,
        consultFee: String?,
        bookPelObjectContext: String?,
        bookPelActionMedium: String?
    ) {
        this.existingTransaction = existingTransaction
        this.doctorId = doctorId
        this.practiceId = practiceId
        this.practiceDoctorId = practiceDoctorId
        this.hasPrime = hasPrime
        this.programCode = programCode
        this.isOnlineConsult = isOnlineConsult
        this.newTimeSlot = newTimeSlot
        this.consultFee = consultFee
        this.bookPelObjectContext = bookPelObjectContext
        this.bookPelActionMedium = bookPelActionMedium
        isExistingAppointmentIsVideo.value = existingTransaction.isTransactionTypeIsOnlineConsult
        // A null isOnlineConsult is treated as an in-clinic new appointment.
        isNewAppointmentIsVideo.value = isOnlineConsult ?: false
        // Any other transaction type leaves the text and visibility LiveData as they were before
        // this call.
        when (existingTransaction.transactionType) {
            ExistingAppointmentType.ONLINE_CONSULT -> {
                setViewForOnlineConsultType(existingTransaction, newTimeSlot, consultFee)
            }
            ExistingAppointmentType.IN_CLINIC -> {
                setViewForInClinicType(existingTransaction)
            }
            else -> {}
        }
    }

    /**
     * The property object may be null when the stored context string failed to parse. It is passed
     * through to getBookFlowPelProperties either way.
     */
    fun trackAppointmentPatientDetailsInitiated() {
        PelManager.sharedInstance.trackEvent(
            "Appointment Patient Details",
            "Initiated",
            FindAndBookPelAnalytics.getBookFlowPelProperties(getCommonObjectContextProperties())
        )
    }

    /**
     * The Interaction key is added only when the property object exists. The action medium is sent
     * in a separate builder, and only when it is non-empty; otherwise null is passed in that slot.
     */
    fun trackAppointmentPatientDetailsInteracted(interaction: String) {
        val jsonObject: JSONObject? = getCommonObjectContextProperties()
        jsonObject?.put("Interaction", interaction)
        var bookMedium: JsonBuilder? = null
        if (!TextUtils.isEmpty(bookPelActionMedium)) {
            // Action medium sent as extra event properties
            bookMedium = JsonBuilder().put("Action Medium", bookPelActionMedium)
        }
        PelManager.sharedInstance.trackEvent(
            "Appointment Patient Details",
            "Interacted",
            FindAndBookPelAnalytics.getBookFlowPelProperties(jsonObject),
            null,
            bookMedium
        )
    }
}
