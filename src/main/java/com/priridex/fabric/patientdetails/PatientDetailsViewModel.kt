/*
 * Drives the patient-details step of booking a doctor appointment. It turns the chosen doctor,
 * time slot and payment details into LiveData values that the screen binds to, and it sends the
 * booking and payment follow-up requests. setData must run first, because it fills the lateinit
 * fields that every later call reads: appointment type and subtype, doctor and practice ids, the
 * slot, and the analytics context strings. Each network call first runs a fabric-token check. It
 * then reads the stored token inside the check's callback and posts the result, an error body or a
 * snackbar message to a LiveData field. Rx subscriptions collect in one CompositeDisposable that
 * is disposed in onCleared. Analytics methods build their event properties by parsing
 * bookPelObjectContext as JSON and adding doctor and slot details to it.
 */
package com.priridex.fabric.patientdetails

import android.app.Application
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.collection.ArrayMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.book.FindAndBookPelAnalytics
import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.data.model.checkin.Disclaimer
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.ConfigurableFormResponse
import com.priridex.fabric.configurable.fields.model.FormData
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.spannable
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.FontUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.fabric.doctor.viewmodel.ErrorViewModel
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.entity.Search
import com.priridex.fabric.misc.FabricTokenValidator
import com.priridex.fabric.core.utils.GCMUtils
import com.priridex.fabric.misc.Utils
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.utils.AppointmentTrackingHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * All collaborators come in through the constructor. errorViewModel is public so the screen can
 * bind the shared error state, and init installs its retry action.
 */
class PatientDetailsViewModel @Inject constructor(
    val errorViewModel: ErrorViewModel,
    private val preferenceUtils: PreferenceUtils,
    private val bookTrackerRepository: BookTrackerRepository,
    private val connectionUtils: ConnectionUtils,
    private val patientDetailsRepository: PatientDetailsRepository,
    internal val applicationContext: Application,
    private val accountsRepository: AccountsRepository,
    private val searchTrackingRepository: SearchTrackingRepository,
    private val appointmentTrackingHelper: AppointmentTrackingHelper
) : AndroidViewModel(applicationContext) {

    /**
     * Nullable. When it is null, setCtaData's payment-type when falls through to its empty else
     * branch, so no payment options or confirm button are set up for a regular slot.
     */
    var appointmentPaymentDetails: AppointmentPaymentDetails? = null

    /**
     * The LiveData fields below are written with setValue. Writes happen directly from setData and
     * setCtaData, or from callbacks that run on the main thread after
     * observeOn(AndroidSchedulers.mainThread()) or inside viewModelScope.
     */
    val toolbarTitle = MutableLiveData<String>()
    val doctorImageUrl = MutableLiveData<String>()
    val doctorName = MutableLiveData<String>()
    val establishmentNameAndLocality = MutableLiveData<String>()
    val purposeOfVisit = MutableLiveData<String>()

    /**
     * Only setPurposeOfVisit writes this. It holds either the purpose_of_booking or the
     * purpose_of_visit string.
     */
    var purposeOfVisitTitle = MutableLiveData<String>()
    val consultationFee = MutableLiveData<String>()
    /**
     * The visibility fields hold View.VISIBLE or View.GONE, and init sets each one's starting
     * value.
     */
    val consultationFeeLayoutVisibility = MutableLiveData<Int>()
    /**
     * Written only when the slot has a timestamp. It holds the day text with a smaller, bold
     * relative-time suffix.
     */
    val appointmentDateAndTime = MutableLiveData<SpannableString>()
    val appointmentDateAndTimeTitle = MutableLiveData<String>()
    val cancellationChargesText = MutableLiveData<String>()
    val cancellationChargesTextVisibility = MutableLiveData<Int>()
    val termsAndConditionsTextVisibility = MutableLiveData<Int>()
    val appointmentDisclaimerViewVisibility = MutableLiveData<Int>()
    /**
     * Holds a string resource id, not text. setCtaData sets it to R.string.request_terms for
     * request appointments and to R.string.terms_agree otherwise.
     */
    val termsAndConditionsText = MutableLiveData<Int>()
    val progressBarVisibility = MutableLiveData<Int>()
    val confirmOrPayLaterButtonText = MutableLiveData<String>()
    val confirmButtonVisibility = MutableLiveData<Int>()
    /**
     * Receives the configurable form on a successful fetch. A failed fetch goes to errorViewModel
     * instead.
     */
    val configurableFormLiveData = MutableLiveData<ConfigurableFormResponse>()
    /**
     * postAppointmentTask publishes the created appointment here on success.
     */
    val postAppointmentResponse = MutableLiveData<AppointmentObject>()
    /**
     * postWithDynamicUrl publishes its result here for any request code other than
     * REQUEST_PATCH_PAYMENT_RETRY and REQUEST_PATCH_PAY_LATER_CLINIC, for example
     * REQUEST_POST_FOR_EMPTY_PAYMENT_RESPONSE.
     */
    val postAppointmentForPaymentResponse = MutableLiveData<AppointmentObject>()
    /**
     * Gets the HTTP error body when the appointment post fails with an HttpException. The body can
     * be null if the exception carries no response.
     */
    val postAppointmentErrorResponse = MutableLiveData<ResponseBody>()
    /**
     * Declared for form errors. None of the methods in this class write it.
     */
    val formErrorResponse = MutableLiveData<ResponseBody>()

    /**
     * Gets the appointment after a payment-retry or pay-later patch or dynamic-url post, already
     * merged with the local doctor and practice details by
     * getUpdatedAppointmentWithLocalDoctorPracticeInfo.
     */
    val responseForPaymentCompleteApi = MutableLiveData<AppointmentObject>()
    val responseForPayLaterClinicApi = MutableLiveData<AppointmentObject>()
    val responseForEmptyPaymentApi = MutableLiveData<AppointmentObject>()
    /**
     * Shared error channel for postWithDynamicUrl and patchAppointmentTask. It receives the HTTP
     * error body, while non-HTTP failures go to snackBarMessage.
     */
    val paymentRequestsErrorResponse = MutableLiveData<ResponseBody>()

    /**
     * After fetchExistingTransactions this always receives a value. On any failure it is an empty
     * ExistingTransactions().
     */
    val existingTransactionsLiveData = MutableLiveData<ExistingTransactions>()

    val payLaterRadioText = MutableLiveData<String>()
    val payOnlineRadioText = MutableLiveData<SpannableString>()
    /**
     * setPayOnlineRadioButton and setPayLaterRadioButton set these to true. They say which payment
     * options the payment type offers, not which one is selected.
     */
    val isPayOnline = MutableLiveData<Boolean>()
    val isPayLater = MutableLiveData<Boolean>()
    /**
     * Tracks the option the user currently has selected. Init sets it to false, so the non-null
     * read in getBookingParams has a value even before setCtaData runs.
     */
    internal val isPaymentModeOnline = MutableLiveData<Boolean>()

    /**
     * Set to the caller's message when a request starts and back to an empty string when it
     * finishes, on both success and failure.
     */
    val progressDialogMessage = MutableLiveData<String>()
    /**
     * Starts empty and is set to the something_broke string when a request fails with anything
     * other than an HttpException.
     */
    val snackBarMessage = MutableLiveData<String>()

    /**
     * The mutable backing field stays private, and observers get the read-only disclaimers view.
     */
    private var _disclaimers = MutableLiveData<List<Disclaimer>>()
    val disclaimers: LiveData<List<Disclaimer>> = _disclaimers

    /**
     * These four are assigned by setAppointmentType and setDataBindingVariables during setData.
     * Reading one before setData throws UninitializedPropertyAccessException.
     */
    private lateinit var appointmentSubType: String
    private lateinit var appointmentType: String
    private lateinit var doctorId: String
    private lateinit var practiceId: String

    /**
     * Assigned in setData. Form fetch, booking params, analytics and
     * getUpdatedAppointmentWithLocalDoctorPracticeInfo all read these lateinit values.
     */
    lateinit var doctorObject: Search.Doctor
    lateinit var timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot
    lateinit var searchMappedSpeciality: String
    /**
     * Copied from doctorObject.id. getBookingParams sends it as doctor_id, whereas the API calls
     * use the separate doctorId string taken from doctor_id.
     */
    private var doctorPracticeId: Int = 0
    lateinit var appointmentToken: String
    lateinit var mappedService: String

    lateinit var currency: String
    /**
     * Must hold a JSON object string. The analytics methods parse it, and on a parse failure they
     * log and fall back to null properties.
     */
    lateinit var bookPelObjectContext: String
    lateinit var bookPelActionMedium: String

    /**
     * Holds every Rx request started here, so disposing it in onCleared stops callbacks from
     * writing LiveData after the ViewModel is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    //to obtain fabric token
    private val fabricTokenValidator: FabricTokenValidator by lazy {
        // Created lazily on the first fetchConfigurableForm call and reused after that. The post
        // and patch methods build a new FabricTokenValidator on every call instead.
        FabricTokenValidator(applicationContext)
    }

    /**
     * Start state: the progress bar is visible, everything optional is hidden, the label is plain
     * confirm and no payment mode is chosen. setData and setCtaData then change what applies.
     */
    init {
        consultationFeeLayoutVisibility.value = View.GONE
        appointmentDateAndTimeTitle.value = applicationContext.getString(R.string.date_and_time)
        cancellationChargesTextVisibility.value = View.GONE
        termsAndConditionsTextVisibility.value = View.GONE
        appointmentDisclaimerViewVisibility.value = View.GONE
        progressBarVisibility.value = View.VISIBLE
        confirmOrPayLaterButtonText.value =
            applicationContext.getString(R.string.confirm)
        confirmButtonVisibility.value = View.GONE
        isPayOnline.value = false
        isPayLater.value = false
        isPaymentModeOnline.value = false
        progressDialogMessage.value = ""
        snackBarMessage.value = ""

        // Whatever request failed, the shared error view's retry only checks the connection again
        // and reruns fetchConfigurableForm.
        errorViewModel.retryFunction = {
            if (connectionUtils.isNetNotConnected) {
                progressBarVisibility.value = View.GONE
                errorViewModel.setError(2)
            } else {
                fetchConfigurableForm()
            }
        }
    }

    /**
     * Request codes passed to postWithDynamicUrl and patchAppointmentTask to pick which LiveData
     * gets the result. Codes 1 and 2 go to responseForPaymentCompleteApi in both methods. Other
     * codes go to postAppointmentForPaymentResponse in postWithDynamicUrl and to no LiveData in
     * patchAppointmentTask.
     */
    companion object {
        const val REQUEST_PATCH_PAYMENT_RETRY = 1
        const val REQUEST_PATCH_PAY_LATER_CLINIC = 2
        const val REQUEST_POST_FOR_EMPTY_PAYMENT_RESPONSE = 3
        const val REQUEST_POST_FOR_GOOD_PAYMENT_RESPONSE = 4
    }

    /**
     * Entry point that has to run before anything else. It stores the booking inputs and then
     * derives the display values.
     */
    fun setData(
        doctor: Search.Doctor,
        timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        paymentDetails: AppointmentPaymentDetails?,
        searchMappedSpeciality: String,
        appointmentToken: String,
        mappedService: String,
        currency: String,
        bookPelObjectContext: String,
        bookPelActionMedium: String
    ) {
        doctorObject = doctor
        this.timeSlotsPerSlot = timeSlotsPerSlot
        this.appointmentPaymentDetails = paymentDetails
        this.searchMappedSpeciality = searchMappedSpeciality
        this.appointmentToken = appointmentToken
        this.mappedService = mappedService
        this.currency = currency
        this.bookPelObjectContext = bookPelObjectContext
        this.bookPelActionMedium = bookPelActionMedium

        // Runs first because setPurposeOfVisit reads appointmentSubType, and the form fetch and
        // analytics need both type values.
        setAppointmentType()
        // Needs appointmentPaymentDetails and currency, which are assigned just above. It also
        // sets doctorId and practiceId for the API calls.
        setDataBindingVariables()
        setAppointmentTimeSlotData()
        setPurposeOfVisit()
    }

    /**
     * The type is always "APPOINTMENT". The subtype comes from the slot type, matched without
     * regard to case. For example, "online_consult" gives ONLINE_CONSULT, and a null or unknown
     * type gives ABS. Only request appointments change the date title.
     */
    private fun setAppointmentType() {
        if ("REQUEST_APPOINTMENT".equals(timeSlotsPerSlot.type, ignoreCase = true)) {
            appointmentType = "APPOINTMENT"
            appointmentSubType = "REQUEST_APPOINTMENT"
            appointmentDateAndTimeTitle.value =
                applicationContext.getString(R.string.requested_date_and_time)
        } else if ("ONLINE_CONSULT".equals(timeSlotsPerSlot.type, ignoreCase = true)) {
            appointmentType = "APPOINTMENT"
            appointmentSubType = "ONLINE_CONSULT"
            appointmentDateAndTimeTitle.value = applicationContext.getString(R.string.date_and_time)
        } else {
            appointmentType = "APPOINTMENT"
            appointmentSubType = "ABS"
            appointmentDateAndTimeTitle.value = applicationContext.getString(R.string.date_and_time)
        }
    }

    /**
     * Builds "<day>  <relative time>" with two spaces between the parts. Spans from dayText.length
     * + 1 to the end make the relative part bold and 0.8 times the size. For a 10-character day
     * text, the spans cover index 11 onward, starting at the second space. With no timestamp the
     * LiveData is left unset.
     */
    private fun setAppointmentTimeSlotData() {
        if (timeSlotsPerSlot.ts != null) {
            val dayText =
                Utils.formatHumanFriendlyShortDate(applicationContext, timeSlotsPerSlot.ts)
            var relativeTime = TimeUtils.getRelativeAppTime(applicationContext, timeSlotsPerSlot.ts)
            // Lowercased with the default locale before the contains checks below, which compare
            // against the resource strings as they are.
            relativeTime = relativeTime.lowercase(Locale.getDefault())
            if (relativeTime.contains(applicationContext.getString(R.string.day_tomorrow)) ||
                relativeTime.contains(applicationContext.getString(R.string.day_yesterday))
            ) {
                // When the relative text mentions tomorrow or yesterday it is dropped, so the
                // spans then cover only the trailing space.
                relativeTime = ""
            }
            val displayDateTime =
                SpannableString(dayText + "  " + relativeTime)
            val typeface = FontUtils.getTypeface(applicationContext, Typeface.BOLD)
            displayDateTime.setSpan(
                FontUtils.CustomTypefaceSpan("", typeface),
                dayText.length + 1,
                displayDateTime.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            displayDateTime.setSpan(
                RelativeSizeSpan(0.8f), dayText.length + 1,
                displayDateTime.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            appointmentDateAndTime.value = displayDateTime
        }
    }

    /**
     * Copies doctor fields into bound LiveData and keeps the ids as strings for the request
     * methods.
     */
    private fun setDataBindingVariables() {
        toolbarTitle.value = applicationContext.getString(R.string.title_patient_details)
        doctorId = doctorObject.doctor_id.toString()
        doctorPracticeId = doctorObject.id
        practiceId = doctorObject.practice_id.toString()
        val image = doctorObject.photos
        // When photos is null or empty, doctorImageUrl keeps its previous value. When the first
        // photo has no url, it becomes an empty string.
        if (image != null && doctorObject.photos.isNotEmpty()) {
            doctorImageUrl.value = doctorObject.photos[0]?.url ?: ""
        }
        doctorName.value = doctorObject.doctor_name
        establishmentNameAndLocality.value =
            doctorObject.clinic_name + ", " + doctorObject.locality
        // The fee row appears only for prepaid details with non-blank fee text. Otherwise it stays
        // GONE, as set in init.
        if (appointmentPaymentDetails != null
            && appointmentPaymentDetails!!.prepaid
            && appointmentPaymentDetails!!.getConsultationFeeText(currency).isNotBlank()
        ) {
            consultationFee.value =
                appointmentPaymentDetails!!.getConsultationFeeText(currency)
            consultationFeeLayoutVisibility.value = View.VISIBLE
        }
    }

    /**
     * Loads the configurable form for this doctor, practice, type and subtype. It must run after
     * setData, since it reads doctorId, practiceId and the type fields.
     */
    fun fetchConfigurableForm() {
        // With no connection it hides the progress bar and reports the same error code the retry
        // action uses, without calling the token check.
        if (connectionUtils.isNetNotConnected) {
            progressBarVisibility.value = View.GONE
            errorViewModel.setError(2)
        } else {
            progressBarVisibility.value = View.VISIBLE
            // The request is built inside the callback, so the fabric_token preference is read
            // only after checkFabricToken reports back. A missing auth token is sent as an empty
            // string.
            fabricTokenValidator.checkFabricToken(true, object : IFabricTokenValidator.StatusListener {
                override fun onStatus(status: Boolean) {
                    this@PatientDetailsViewModel.compositeDisposable.add(
                        this@PatientDetailsViewModel.patientDetailsRepository.getConfigurableForm(this@PatientDetailsViewModel.preferenceUtils.getStringPreference("fabric_token", ""), GCMUtils.getAuthToken(this@PatientDetailsViewModel.applicationContext)
                            ?: "", this@PatientDetailsViewModel.doctorId, this@PatientDetailsViewModel.practiceId, this@PatientDetailsViewModel.appointmentType, this@PatientDetailsViewModel.appointmentSubType).subscribeOn(
                            Schedulers.io()
                        ).observeOn(
                            AndroidSchedulers.mainThread()
                        ).subscribe(
                            Consumer {
                                // Both the success and failure paths hide the progress bar before
                                // publishing, so it never stays on after a response.
                                this@PatientDetailsViewModel.progressBarVisibility.setValue(
                                    View.GONE
                                )
                                this@PatientDetailsViewModel.configurableFormLiveData.setValue(
                                    it
                                )
                            },
                            Consumer {
                                this@PatientDetailsViewModel.progressBarVisibility.setValue(
                                    View.GONE
                                )
                                this@PatientDetailsViewModel.errorViewModel.setError(
                                    2
                                )
                            }
                        ))
                }
            })
        }
    }

    /**
     * Sets the call-to-action area. It must run after setData, because it reads timeSlotsPerSlot,
     * currency and the payment details.
     */
    fun setCtaData() {
        // Despite the variable name, this holds the cancellation-charges text. It is null when
        // there are no payment details.
        val consultationFeeStr = appointmentPaymentDetails?.getCancellationChargesText(currency)

        // A request appointment ignores the payment details entirely: it gets the request label,
        // the request terms and no payment options.
        if (timeSlotsPerSlot.isRequestAppointment) {
            confirmOrPayLaterButtonText.value =
                applicationContext.getString(R.string.request_appointment)
            confirmButtonVisibility.value = (View.VISIBLE)
            termsAndConditionsText.setValue(R.string.request_terms)
        } else {
            termsAndConditionsText.setValue(R.string.terms_agree)
            // PREPAID_MANDATORY offers online payment only. PREPAID_OPTIONAL offers both options
            // with online pre-selected. NOT_PREPAID shows a plain confirm with the terms text. A
            // null payment type leaves the confirm button GONE.
            when (appointmentPaymentDetails?.getAppointmentPaymentType()) {
                AppointmentPaymentDetails.PaymentTypes.PREPAID_MANDATORY -> {
                    setPayOnlineRadioButton(consultationFeeStr)
                    setConfirmButton(true)
                    updateDisclaimers(consultationFeeStr)
                }
                AppointmentPaymentDetails.PaymentTypes.PREPAID_OPTIONAL -> {
                    setPayOnlineRadioButton(consultationFeeStr)
                    setPayLaterRadioButton()
                    setConfirmButton(true)
                    updateDisclaimers(consultationFeeStr)
                }
                AppointmentPaymentDetails.PaymentTypes.NOT_PREPAID -> {
                    setConfirmButton(false)
                    termsAndConditionsTextVisibility.value = (View.VISIBLE)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Chooses between disclaimers and the plain terms text. With no disclaimers and blank charges
     * text, it posts the null or empty list. With no disclaimers but charges text present, it
     * shows the terms text instead. Any non-empty list is posted as is.
     */
    private fun updateDisclaimers(consultationFeeStr: String?) {
        if (appointmentPaymentDetails?.disclaimerList.isNullOrEmpty()) {
            if (consultationFeeStr.isNullOrBlank()) _disclaimers.setValue(appointmentPaymentDetails?.disclaimerList)
            else termsAndConditionsTextVisibility.value = (View.VISIBLE)
        } else {
            _disclaimers.setValue(appointmentPaymentDetails?.disclaimerList)
        }
    }

    /**
     * Only reached from the prepaid branches of setCtaData, where a payment type came back, so
     * appointmentPaymentDetails is non-null for the !! below. Online becomes the selected mode.
     */
    private fun setPayOnlineRadioButton(consultationFeeStr: String?) {
        setCancellationCharges(consultationFeeStr)
        isPaymentModeOnline.setValue(true)
        isPayOnline.setValue(true)
        payOnlineRadioText.value =
            getPayNowButtonText(
                appointmentPaymentDetails!!
            )
    }

    /**
     * Called only for PREPAID_OPTIONAL. The label embeds the consultation fee text for paying at
     * the clinic.
     */
    private fun setPayLaterRadioButton() {
        isPayLater.value = true
        payLaterRadioText.value =
            applicationContext.getString(
                R.string.pay_later_at_clinic,
                appointmentPaymentDetails?.getConsultationFeeText(currency)
            )
    }

    /**
     * Blank or null input hides the charges line, which is how onPaymentSelectionChanged clears it
     * for pay-later. Otherwise the text is formatted into cancellation_charges_message and shown.
     */
    private fun setCancellationCharges(consultationFeeStr: String?) {
        if (consultationFeeStr.isNullOrBlank()) {
            cancellationChargesTextVisibility.value = (View.GONE)
        } else {
            cancellationChargesText.value =
                applicationContext.getString(
                    R.string.cancellation_charges_message,
                    consultationFeeStr
                )
            cancellationChargesTextVisibility.value = (View.VISIBLE)
        }
    }

    /**
     * Online consults show the video-consultation purpose and hide the appointment disclaimer
     * view. All other subtypes show the visit purpose and the disclaimer view.
     */
    private fun setPurposeOfVisit() {
        if (appointmentSubType == "ONLINE_CONSULT") {
            purposeOfVisitTitle.value =
                applicationContext.getString(R.string.purpose_of_booking)
            purposeOfVisit.value =
                applicationContext.getString(R.string.video_consultation)
            appointmentDisclaimerViewVisibility.value = View.GONE
        } else {
            purposeOfVisitTitle.value = applicationContext.getString(R.string.purpose_of_visit)
            // Shows the first procedure's name, or the generic consultation label when procedures
            // is null or empty.
            purposeOfVisit.value =
                timeSlotsPerSlot.procedures?.firstOrNull()?.name ?: applicationContext.getString(
                    R.string.consultation
                )
            appointmentDisclaimerViewVisibility.value = View.VISIBLE
        }
    }

    /**
     * true picks the confirm_pay label and false picks plain confirm. Either way the button
     * becomes visible.
     */
    private fun setConfirmButton(paymentTypeOnline: Boolean) {
        confirmOrPayLaterButtonText.value =
            if (paymentTypeOnline)
                applicationContext.getString(R.string.confirm_pay)
            else applicationContext.getString(R.string.confirm)
        confirmButtonVisibility.value = (View.VISIBLE)
    }

    /**
     * Read from accountsRepository on every access, not cached.
     */
    val patientNumber: String
        get() = accountsRepository.mobileNumber

    /**
     * Fetches existing transactions for this doctor, practice and user in viewModelScope, so the
     * coroutine is cancelled when the ViewModel is cleared.
     */
    fun fetchExistingTransactions() {
        if (connectionUtils.isNetNotConnected) {
            progressBarVisibility.setValue(View.GONE)
            errorViewModel.setError(2)
        } else {
            progressBarVisibility.setValue(View.VISIBLE)
            viewModelScope.launch {
                try {
                    val response =
                        patientDetailsRepository.getExistingTransactions(
                            preferenceUtils.getStringPreference(
                                "fabric_token",
                                ""
                            ),
                            GCMUtils.getAuthToken(applicationContext) ?: "",
                            doctorId,
                            practiceId,
                            accountsRepository.userId
                        )
                    // Every failure, whether a non-2xx response, a null body or an exception, ends
                    // as an empty ExistingTransactions(). Observers can therefore always treat the
                    // value as present.
                    val body = if (response.isSuccessful) response.body() else null
                    progressBarVisibility.value = View.GONE
                    existingTransactionsLiveData.setValue(
                        body ?: ExistingTransactions()
                    )
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    progressBarVisibility.value = View.GONE
                    existingTransactionsLiveData.setValue(ExistingTransactions())
                }
            }
        }
    }

    /**
     * Posts the filled configurable form as a new appointment. A new token validator is created
     * per call, and the dialog message is set only once the token check has reported back.
     */
    fun postAppointmentTask(formData: FormData, progressBarMessage: String) {
        FabricTokenValidator(applicationContext).checkFabricToken(true, object : IFabricTokenValidator.StatusListener {
            override fun onStatus(status: Boolean) {
                this@PatientDetailsViewModel.progressDialogMessage.setValue(progressBarMessage)
                var disposable = patientDetailsRepository.postAppointmentWithConfigForm(
                    preferenceUtils.getStringPreference("fabric_token", ""),
                    GCMUtils.getAuthToken(applicationContext) ?: "",
                    appointmentSubType,
                    doctorId,
                    practiceId,
                    formData
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ appointmentObject ->
                        progressDialogMessage.value = ""
                        postAppointmentResponse.value = appointmentObject
                    }) {
                        progressDialogMessage.value = ""
                        // HTTP failures hand the raw error body to the screen, and any other
                        // throwable shows the generic snackbar text.
                        if (it is HttpException) postAppointmentErrorResponse.value = it.response()?.errorBody()
                        else snackBarMessage.value = applicationContext.getString(R.string.something_broke)
                    }
                // The subscription is stored so onCleared can dispose it while the request is
                // still running.
                compositeDisposable.add(disposable)
            }
        })
    }

    /**
     * Posts params to a URL given by the caller. url may be null and is passed through unchanged.
     * requestCode picks the LiveData for the result.
     */
    fun postWithDynamicUrl(
        url: String?,
        params: ArrayMap<String, Any?>,
        progressBarMessage: String,
        requestCode: Int
    ) {
        FabricTokenValidator(applicationContext).checkFabricToken(true, object : IFabricTokenValidator.StatusListener {
            override fun onStatus(status: Boolean) {
                progressDialogMessage.value = progressBarMessage
                compositeDisposable.add(
                    patientDetailsRepository.postWithCustomUrl(
                        preferenceUtils.getStringPreference("fabric_token", ""),
                        GCMUtils.getAuthToken(applicationContext) ?: "",
                        url,
                        params
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { appointmentObject ->
                                progressDialogMessage.value = ""
                                // For example, REQUEST_PATCH_PAY_LATER_CLINIC yields the merged
                                // appointment on responseForPaymentCompleteApi, while
                                // REQUEST_POST_FOR_GOOD_PAYMENT_RESPONSE yields the raw one on
                                // postAppointmentForPaymentResponse.
                                when (requestCode) {
                                    REQUEST_PATCH_PAYMENT_RETRY, REQUEST_PATCH_PAY_LATER_CLINIC -> {
                                        val updatedAppointmentObject =
                                            getUpdatedAppointmentWithLocalDoctorPracticeInfo(
                                                appointmentObject
                                            )
                                        responseForPaymentCompleteApi.value =
                                            updatedAppointmentObject
                                    }
                                    else -> {
                                        postAppointmentForPaymentResponse.value = appointmentObject
                                    }
                                }
                            },
                            Consumer {
                                progressDialogMessage.value = ""
                                if (it is HttpException) paymentRequestsErrorResponse.value = it.response()?.errorBody()
                                else snackBarMessage.value = applicationContext.getString(R.string.something_broke)
                            }
                        )
                )
            }
        })
    }

    /**
     * Click handler for the two payment radio buttons. Any other view id is ignored.
     */
    fun onPaymentSelectionChanged(view: View) {
        when (view.id) {
            R.id.radio_button_pay_later -> {
                isPaymentModeOnline.setValue(false)
                // An empty string makes setCancellationCharges hide the charges line for
                // pay-later.
                setCancellationCharges("")
                setConfirmButton(false)
            }
            R.id.radio_button_pay_online -> {
                isPaymentModeOnline.setValue(true)
                // Recomputes the charges text from the payment details, so switching back to
                // online shows it again.
                setCancellationCharges(
                    appointmentPaymentDetails?.getCancellationChargesText(
                        currency
                    )
                )
                setConfirmButton(true)
            }
        }
    }

    /**
     * Patches an existing appointment by id. Every successful patch fires the marketing event
     * before routing, but only the payment-retry and pay-later codes publish a result.
     */
    fun patchAppointmentTask(
        appointmentId: String,
        params: ArrayMap<String, Any?>,
        progressBarMessage: String,
        requestCode: Int
    ) {
        FabricTokenValidator(applicationContext).checkFabricToken(true, object : IFabricTokenValidator.StatusListener {
            override fun onStatus(status: Boolean) {
                progressDialogMessage.value = progressBarMessage
                compositeDisposable.add(
                    patientDetailsRepository.patchAppointment(
                        preferenceUtils.getStringPreference("fabric_token", ""),
                        GCMUtils.getAuthToken(applicationContext) ?: "",
                        appointmentId,
                        params
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { appointmentObject ->
                            trackAppsFlyerAndFbEvent(appointmentObject.appointment)
                            progressDialogMessage.value = ""
                            when (requestCode) {
                                REQUEST_PATCH_PAYMENT_RETRY,
                                REQUEST_PATCH_PAY_LATER_CLINIC -> {
                                    val updatedAppointmentObject =
                                        getUpdatedAppointmentWithLocalDoctorPracticeInfo(
                                            appointmentObject
                                        )
                                    responseForPaymentCompleteApi.setValue(updatedAppointmentObject)
                                }
                            }
                        }
                            , Consumer {
                                progressDialogMessage.value = ""
                                if (it is HttpException) paymentRequestsErrorResponse.value = it.response()?.errorBody()
                                else snackBarMessage.value = applicationContext.getString(R.string.something_broke)
                            }))
            }
        })
    }

    /**
     * Skipped for appointments that still need verification. Prime appointments also log a
     * Firebase event. Both kinds then send the event name with the appointment id as
     * af_content_id.
     */
    private fun trackAppsFlyerAndFbEvent(appointment: AppointmentObject.Appointment) {
        if (appointment.isVerificationNeeded) return
        val eventName: String
        if (appointment.isPrime) {
            FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(applicationContext)).trackEvent(
                "Prime Doctor Appointment",
                "Confirmed",
                null
            )
            eventName = "Prime Doctor Appointment Confirmed"
        } else {
            eventName = "Doctor Appointment Confirmed"
        }
        AppsFlyerUtils.trackEvent(
            applicationContext, eventName,
            mapOf("af_content_id" to appointment.id)
        )
    }

    /**
     * Writes the locally known doctor and practice data into the appointment and returns that same
     * instance, not a copy. A null input is replaced by a new AppointmentObject.
     */
    fun getUpdatedAppointmentWithLocalDoctorPracticeInfo(
        existingAppointmentObject: AppointmentObject?
    ): AppointmentObject {
        val updatedAppointmentObject = existingAppointmentObject ?: AppointmentObject()
        updatedAppointmentObject.appointment.practice.id = doctorObject.practice_id
        updatedAppointmentObject.appointment.practice.name = doctorObject.clinic_name
        updatedAppointmentObject.appointment.practice.latitude = doctorObject.latitude
        updatedAppointmentObject.appointment.practice.longitude = doctorObject.longitude

        updatedAppointmentObject.appointment.doctor.name = doctorObject.doctor_name
        updatedAppointmentObject.appointment.doctor.id = doctorObject.doctor_id
        updatedAppointmentObject.appointment.doctor_status = doctorObject.status
        // The returned auth token is kept whenever the local appointmentToken is blank.
        if (!appointmentToken.isBlank())
            updatedAppointmentObject.appointment.auth_token = appointmentToken
        updatedAppointmentObject.appointment.doctor.locality = doctorObject.locality
        if (doctorObject.photos != null && !doctorObject.photos.isEmpty())
            updatedAppointmentObject.appointment.doctor.photo_url = doctorObject.photos[0].url

        // Joins specialty names with ArrayList.toString(). For example, names Dentist and
        // Orthodontist become "[Dentist, Orthodontist]".
        if (doctorObject.specialties.isEmpty().not()) {
            val specialities = ArrayList<String>()
            for (specialities_var in doctorObject.specialties)
                specialities.add(specialities_var.name)
            updatedAppointmentObject.appointment.doctor.specialization =
                specialities.toString()
        }
        return updatedAppointmentObject
    }

    /**
     * Builds the booking request body from the selected slot and payment mode. It must run after
     * setData.
     */
    fun getBookingParams(): ArrayMap<String, Any?> {
        val params = ArrayMap<String, Any?>()
        // pay_now and payment_source are added only when online payment is the selected mode.
        if (isPaymentModeOnline.getValue()!!) {
            params["pay_now"] = "true"
            params["payment_source"] = "fabric-droid"
        }
        if (!searchMappedSpeciality.isBlank())
            params["speciality"] = searchMappedSpeciality
        params["doctor_id"] = doctorPracticeId
        params["appointment_from"] = timeSlotsPerSlot.ts
        params["source"] = "android"
        params["type"] = timeSlotsPerSlot.type
        params["appointment_token"] = appointmentToken
        // "slot" is the default slot_id. It is replaced below only when mappedService equals
        // "qikwell", ignoring case.
        params["slot_id"] = "slot"
        params["device_id"] = DeviceUtils.getDeviceId(applicationContext)
        params["tracker_v2"] = bookTrackerRepository.getTracker()

        if ("qikwell".equals(mappedService, ignoreCase = true)) {
            // For that service the real slot id is sent, or an empty string when it is null.
            // procedure_id is added only when the slot lists at least one procedure.
            params["slot_id"] = timeSlotsPerSlot.slot_id ?: ""
            if (timeSlotsPerSlot.procedures != null && !timeSlotsPerSlot.procedures.isEmpty()) {
                params["procedure_id"] = timeSlotsPerSlot.procedures[0].id
            }
        }
        return params
    }

    /**
     * Chooses the form header from the subtype, so reading it before setData throws.
     */
    val configFormHeader: String
        get() = if (appointmentSubType == "ONLINE_CONSULT")
            applicationContext.getString(R.string.form_context_header_video_consult) else
            applicationContext.getString(R.string.form_context_header_in_clinic)

    /**
     * Copies each payment-result field that is non-null and not blank under the same key. A null
     * paymentWebResponse, with no fallback transaction id, gives an empty map.
     */
    fun getParamsForPatchAfterPayment(
        paymentWebResponse: PaymentWebResponse?,
        paymentsAppointmentObject: AppointmentObject?
    ): ArrayMap<String, Any?> {
        val postParams = ArrayMap<String, Any?>()
        val message = paymentWebResponse?.message
        if (message != null && !message.isBlank())
            postParams["message"] = message
        val status = paymentWebResponse?.status
        if (status != null && !status.isBlank())
            postParams["status"] = status
        val netAmountDebit = paymentWebResponse?.netAmountDebit
        if (netAmountDebit != null && !netAmountDebit.isBlank())
            postParams["netAmountDebit"] = netAmountDebit
        val paymentMode = paymentWebResponse?.paymentMode
        if (paymentMode != null && !paymentMode.isBlank())
            postParams["paymentMode"] = paymentMode
        // When the web response lacks a transaction id, the one stored on the appointment's
        // payment response object is used instead. The else-if check ensures that value is
        // non-blank, and so non-null, at the !! below.
        val productTransactionId = paymentWebResponse?.productTransactionId
        if (productTransactionId != null && !productTransactionId.isBlank())
            postParams["productTransactionId"] = productTransactionId
        else if (!(paymentsAppointmentObject?.appointment?.paymentResponseObject?.productTransactionId
                ?: "").isBlank()
        )
            postParams["productTransactionId"] =
                paymentsAppointmentObject?.appointment?.paymentResponseObject?.productTransactionId!!
        val surl = paymentWebResponse?.surl
        if (surl != null && !surl.isBlank())
            postParams["surl"] = surl
        val furl = paymentWebResponse?.furl
        if (furl != null && !furl.isBlank())
            postParams["furl"] = furl
        val mappedStatus = paymentWebResponse?.mappedStatus
        if (mappedStatus != null && !mappedStatus.isBlank())
            postParams["mappedStatus"] = mappedStatus
        val cardCategory = paymentWebResponse?.cardCategory
        if (cardCategory != null && !cardCategory.isBlank())
            postParams["cardCategory"] = cardCategory
        val paymentSource = paymentWebResponse?.paymentSource
        if (paymentSource != null && !paymentSource.isBlank())
            postParams["paymentSource"] = paymentSource
        val pgType = paymentWebResponse?.pgType
        if (pgType != null && !pgType.isBlank())
            postParams["pgType"] = pgType
        val bankCode = paymentWebResponse?.bankCode
        if (bankCode != null && !bankCode.isBlank())
            postParams["bankCode"] = bankCode
        val bankRefNo = paymentWebResponse?.bankRefNo
        if (bankRefNo != null && !bankRefNo.isBlank())
            postParams["bankRefNo"] = bankRefNo
        val cardNumber = paymentWebResponse?.cardNumber
        if (cardNumber != null && !cardNumber.isBlank())
            postParams["cardNumber"] = cardNumber
        val signature = paymentWebResponse?.signature
        if (signature != null && !signature.isBlank())
            postParams["signature"] = signature
        val paymentStatus = paymentWebResponse?.paymentStatus
        if (paymentStatus != null && !paymentStatus.isBlank())
            postParams["paymentStatus"] = paymentStatus
        return postParams
    }

    /**
     * Disposes pending Rx requests before the base cleanup. viewModelScope work is cancelled by
     * the framework.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    //___________________________________________ Pel Events ____________________________________
    private fun getPayNowButtonText(
        appointmentPaymentDetails: AppointmentPaymentDetails
    ): SpannableString {
        // With a discount, the text reads "<discounted fee> <fee> <discount>" on the first line
        // and "<pay online note> <instant discount>" on the second. The fee gets font_12 and the
        // trailing instant-discount text gets font_10.
        val consultationFee = appointmentPaymentDetails.getConsultationFeeText(currency)
        var discountText = applicationContext.getString(R.string.off)
        // A leading space is added so the discount follows the fee directly in the first line. The
        // trimmed form goes into the get_instant_discount message.
        discountText =
            " " + appointmentPaymentDetails.getDiscountText(currency, discountText)
        val payOnlineText =
            applicationContext.getString(R.string.pay_online_msg)
        val discountInstantlyText = applicationContext.getString(
            R.string.get_instant_discount,
            discountText.trim())
        val consultationFeeFontSize =
            applicationContext.resources.getDimensionPixelSize(R.dimen.font_12)
        val discountFee = appointmentPaymentDetails.getDiscountedFeeText(currency)
        val discountFontSize =
            applicationContext.resources.getDimensionPixelSize(R.dimen.font_10)
        return if (appointmentPaymentDetails.discount > 0) {
            spannable {
                // discounted fee, regular fee and discount on the first line, the pay online note below
                val text = SpannableString(
                    discountFee + " " + consultationFee + discountText + "\n" +
                        payOnlineText + " " + discountInstantlyText
                )
                // Offset of the regular fee, after the discounted fee and one space. For example,
                // a 4-character discounted fee puts the fee span at index 5.
                val consultationFeeStart = discountFee.length + 1
                text.setSpan(
                    AbsoluteSizeSpan(consultationFeeFontSize),
                    consultationFeeStart,
                    consultationFeeStart + consultationFee.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Since the instant-discount text ends the string, its span runs from text.length
                // minus its length to the end.
                text.setSpan(
                    AbsoluteSizeSpan(discountFontSize),
                    text.length - discountInstantlyText.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text
            }
        } else {
            // Without a discount there are no size spans, just the fee and the pay online note on
            // two lines.
            spannable {
                SpannableString(consultationFee + "\n" + payOnlineText)
            }
        }
    }

    /**
     * Sends the confirmed-appointment event to PelManager and Firebase and fires the marketing
     * event. If bookPelObjectContext is not valid JSON, the appointment-specific properties are
     * skipped and null properties are passed on.
     */
    fun trackDoctorAppointmentConfirmedEvent(
        appointment: AppointmentObject.Appointment,
        timeSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot
    ) {
        val propertiesJson =
            getCommonObjectContextProperties()
        // The variables payload carries the "++" value for the booked-appointments counter.
        val variablesJson = JsonBuilder().apply { put("Doctor Appointments Booked", "++") }
        val contextJson: JsonBuilder? = getActionMediumContext()
        if (propertiesJson != null) {
            if (appointment.type != null)
                propertiesJson.put("Appointment Type", appointment.type)
            propertiesJson.put(
                "Hours Left Before Appointment",
                appointmentTrackingHelper.calculateHoursBeforeAppointment(appointment.appointment_from)
            )
            propertiesJson.put("Has Prepaid", appointment.transactionDetails.prepaid)
            // Cancelled is true only for a status equal to "Cancelled", ignoring case. A null
            // status gives false.
            if ("Cancelled".equals(appointment.status, true))
                propertiesJson.put("Cancelled", true)
            else propertiesJson.put("Cancelled", false)
            propertiesJson.put("Speciality", appointment.doctor.specialization)
            propertiesJson.put("Status", appointment.status)
            // The day index is added only for available slots, as the day difference from the slot
            // timestamp.
            if (timeSlot.available) {
                val dayDiff = TimeUtils.getDayDifference(timeSlot.ts, false)
                propertiesJson.put("First Available Day Index", dayDiff.toInt())
            }
            //live query value
            val attributes = searchTrackingRepository.getQueryAttributes()
            if (attributes != null) {
                attributes.queryValue?.let { propertiesJson.put("Listing Query Value", it) }
                attributes.queryType?.let { propertiesJson.put("Listing Query Type", it) }
                attributes.uuid?.let { propertiesJson.put("Page UID", it) }
            }

            //live location value
            val locationAttributes = searchTrackingRepository.getLocationAttributes()
            if (locationAttributes != null) {
                locationAttributes.locationType?.let {
                    propertiesJson.put(
                        "Listing Location Type",
                        it
                    )
                }
                locationAttributes.locationValue?.let {
                    propertiesJson.put(
                        "Listing Location Value",
                        it
                    )
                }
                locationAttributes.latitude?.let {
                    propertiesJson.put(
                        "Listing Latitude",
                        it
                    )
                }
                locationAttributes.longitude?.let {
                    propertiesJson.put(
                        "Listing Longitude",
                        it
                    )
                }
                locationAttributes.city?.let { propertiesJson.put("City", it) }
                locationAttributes.country?.let { propertiesJson.put("Country", it) }
            }
        }
        PelManager.instance.trackEvent(
            "Doctor Appointment", "Confirmed",
            FindAndBookPelAnalytics.getBookFlowPelProperties(propertiesJson), variablesJson, contextJson
        )
        FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(applicationContext)).trackEvent(
            "Doctor Appointment",
            "Confirmed",
            null
        )
        trackAppsFlyerAndFbEvent(appointment)
    }

    /**
     * Builds its own properties rather than using getCommonObjectContextProperties, so form type,
     * payment and mode are not included.
     */
    fun trackAppointmentPatientDetailsInitiated() {
        var propertiesJson: JSONObject? = null
        try {
            val json = JSONObject(bookPelObjectContext)
            // Assigned before the puts, so if a put throws, the partly filled object is still
            // sent. Only a parse failure leaves it null.
            propertiesJson = json
            json.put("Doctor Id", doctorObject.doctor_id.toString())
            json.put("Practice Doctor Id", doctorObject.id.toString())
            json.put("Establishment Id", doctorObject.practice_id.toString())
            json.put("Has Prime", if (doctorObject.hasPrime()) "True" else "False")
            if (!TextUtils.isEmpty(doctorObject.program?.code)) {
                json.put("Prime Program", doctorObject.program?.code)
            }
        } catch (e: JSONException) {
            LogUtils.logException(e)
        }
        PelManager.instance.trackEvent(
            "Appointment Patient Details", "Initiated",
            FindAndBookPelAnalytics.getBookFlowPelProperties(propertiesJson)
        )
    }

    /**
     * Uses the shared context properties plus the action-medium context, with no variables
     * payload.
     */
    fun trackAppointmentPatientDetailsCompletedEvent() {
        val propertiesJson =
            getCommonObjectContextProperties()
        val contextJson: JsonBuilder? = getActionMediumContext()
        PelManager.instance.trackEvent(
            "Appointment Patient Details", "Completed",
            FindAndBookPelAnalytics.getBookFlowPelProperties(propertiesJson), null, contextJson
        )
    }

    /**
     * Adds the touched field's name when the context JSON parsed. Otherwise the event goes out
     * with null properties.
     */
    fun trackAppointmentPatientDetailsInteracted(fieldName: String) {
        val propertiesJson =
            getCommonObjectContextProperties()
        if (propertiesJson != null) {
            propertiesJson.put("Patient Detail Field", fieldName)
        }
        val contextJson: JsonBuilder? = getActionMediumContext()
        PelManager.instance.trackEvent(
            "Appointment Patient Details", "Interacted",
            FindAndBookPelAnalytics.getBookFlowPelProperties(propertiesJson), null, contextJson
        )
    }

    /**
     * Returns null when bookPelActionMedium is empty. Otherwise it returns a builder holding it as
     * "Action Medium".
     */
    private fun getActionMediumContext(): JsonBuilder? {
        var contextJson: JsonBuilder? = null
        if (!TextUtils.isEmpty(bookPelActionMedium)) {
            contextJson = JsonBuilder().apply { put("Action Medium", bookPelActionMedium) }
        }
        return contextJson
    }

    /**
     * Parses the context string and adds doctor, form and payment details. A parse failure returns
     * null, while a failed put is logged and the partly filled object is returned.
     */
    private fun getCommonObjectContextProperties(): JSONObject? {
        val propertiesJson: JSONObject
        try {
            propertiesJson = JSONObject(bookPelObjectContext)
        } catch (e: JSONException) {
            LogUtils.logException(e)
            return null
        }
        try {
            propertiesJson.put("Doctor Id", doctorObject.doctor_id.toString())
            propertiesJson.put("Practice Doctor Id", doctorObject.id.toString())
            propertiesJson.put("Establishment Id", doctorObject.practice_id.toString())
            propertiesJson.put("Has Prime", if (doctorObject.hasPrime()) "True" else "False")
            if (!TextUtils.isEmpty(doctorObject.program?.code))
                propertiesJson.put("Prime Program", doctorObject.program?.code)

            propertiesJson.put("Form Type", appointmentType)
            propertiesJson.put("Form Subtype", appointmentSubType)
            // With no payment details the value is null, and org.json's put removes the key
            // instead of storing null.
            propertiesJson.put("Has Prepaid", appointmentPaymentDetails?.prepaid)
            // The Kotlin toString on a null payment type gives the string "null".
            propertiesJson.put("Payment Type", appointmentPaymentDetails?.getAppointmentPaymentType().toString())
            propertiesJson.put("Mode", timeSlotsPerSlot.appointmentMode)
        } catch (e: JSONException) {
            LogUtils.logException(e)
        }
        return propertiesJson
    }

    /**
     * Clears stored search-listing attributes unless the flow started from a listing. Later
     * confirmed events then carry no stale query or location data.
     */
    fun resetListingTracker(isFromListing: Boolean) {
        if (!isFromListing) {
            searchTrackingRepository.clear()
        }
    }

    /**
     * Only appointments that are neither request appointments nor online consults are written to
     * the local database.
     */
    fun updateAppointmentInDb(appointmentObject: AppointmentObject.Appointment) {
        if (!appointmentObject.isRequestAppointment && !appointmentObject.isOnlineConsult)
            patientDetailsRepository.updateAppointmentInLocalDb(
                applicationContext,
                appointmentObject
            )
    }
}
