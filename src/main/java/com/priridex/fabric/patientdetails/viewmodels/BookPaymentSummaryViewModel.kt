/*
 * Drives the appointment checkout and payment summary screen. It keeps the booking's init data,
 * fetches the summary, choices summary, existing transactions, configurable forms and coupons, and
 * exposes the results and UI actions as LiveData. setCheckoutPaymentSummary must run before
 * fetchRemoteData, because every fetch reads the init data. fetchRemoteData chains the fetches by
 * consult kind and ends in fetchCheckoutRemoteData. Network calls run on the IO scheduler or in
 * viewModelScope, deliver on the main thread and share compositeDisposable, which onCleared
 * disposes. Booking params, patch params, appointment posts and tracking events are all built from
 * the same init data, responses and selected payment mode.
 */
package com.priridex.fabric.patientdetails.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvania.droid.plus.common.data.PlusRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel
import com.priridex.book.BookPaymentSummaryTrackingUtils
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.data.model.checkin.Disclaimer
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.configurable.fields.model.FormData
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.misc.FabricTokenValidator
import com.priridex.fabric.core.utils.GCMUtils
import com.priridex.fabric.patientdetails.PatientDetailsRepository
import com.priridex.fabric.patientdetails.models.BillSplitItem
import com.priridex.fabric.patientdetails.models.BillingDetails
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryInitData
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryRequest
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.BookPaymentSummarySection
import com.priridex.fabric.patientdetails.models.ChoicesPaymentSummaryRequest
import com.priridex.fabric.patientdetails.models.ChoicesPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.CouponListResponse
import com.priridex.fabric.patientdetails.models.PaymentModeDetailsSection
import com.priridex.fabric.patientdetails.models.PaymentModeItem
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.priridex.provider.profile.utils.CouponCodeHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The toolbar, section, consent and coupon view models are public so the screen can bind them. The
 * coupon list view model's LiveData also feeds paymentSummaryMediator.
 */
class BookPaymentSummaryViewModel @Inject constructor(
    val toolbarViewModel: BookCheckoutToolbarViewModel,
    val confirmAppointmentSectionViewModel: ConfirmAppointmentSectionViewModel,
    val changePatientSectionViewModel: ChangePatientSectionViewModel,
    val whatsAppConsentViewModel: WhatsAppConsentViewModel,
    val couponListViewModel: CouponListViewModel,
    internal val preferenceUtils: PreferenceUtils,
    private val bookTrackerRepository: BookTrackerRepository,
    private val connectionUtils: ConnectionUtils,
    internal val patientDetailsRepository: PatientDetailsRepository,
    internal val applicationContext: Application,
    internal val accountsRepository: AccountsRepository,
    private val plusRepository: PlusRepository,
    private val searchTrackingRepository: SearchTrackingRepository,
    private val paymentSummaryTrackingUtils: BookPaymentSummaryTrackingUtils,
    internal val couponCodeHandler: CouponCodeHandler,
    private val appointmentTrackingHelper: AppointmentTrackingHelper
) : ViewModel() {

    /**
     * Starts true so the screen shows loading before the first fetch has returned anything.
     */
    internal val _progressBarVisible = MutableLiveData(true)
    val progressBarVisible: LiveData<Boolean> = _progressBarVisible


    /**
     * Written only by loadBookPaymentSummaryData in this class. Every fetch reads its doctor,
     * practice, slot and consult-type fields, so it must hold a value before fetchRemoteData runs.
     */
    internal val _bookPaymentSummaryInitData = MutableLiveData<BookPaymentSummaryInitData>()
    val bookPaymentSummaryInitData: LiveData<BookPaymentSummaryInitData> = _bookPaymentSummaryInitData

    /**
     * Filled only on the choice online consult path. Once set, its doctorData supplies the doctor,
     * practice and practice-doctor ids in place of the init data's doctorObject.
     */
    private val _choicesPaymentSummaryResponse =
        MutableLiveData<ChoicesPaymentSummaryResponse>()
    val choicesPaymentSummaryResponse: LiveData<ChoicesPaymentSummaryResponse> =
        _choicesPaymentSummaryResponse

    internal val _bookPaymentSummaryResponse = MutableLiveData<BookPaymentSummaryResponse>()
    val bookPaymentSummaryResponse: LiveData<BookPaymentSummaryResponse> = _bookPaymentSummaryResponse

    // Combines the latest summary, coupon list and choices summary responses
    val paymentSummaryMediator: LiveData<Triple<BookPaymentSummaryResponse?, CouponListResponse?, ChoicesPaymentSummaryResponse?>> =
        object : MediatorLiveData<Triple<BookPaymentSummaryResponse?, CouponListResponse?, ChoicesPaymentSummaryResponse?>>() {
            init {
                // Each callback rebuilds the whole triple from its own new value and the current
                // values of the other two, so observers always get the latest of all three. Any
                // part not yet loaded is null. Clearing a response to null, as
                // fetchBookPaymentSummary and fetchChoicesPaymentSummary do, also emits a triple.
                addSource(bookPaymentSummaryResponse) {
                    value = Triple(
                        it,
                        couponListViewModel.couponListResponse.value,
                        choicesPaymentSummaryResponse.value
                    )
                }
                addSource(couponListViewModel.couponListResponse) {
                    value = Triple(
                        bookPaymentSummaryResponse.value,
                        it,
                        choicesPaymentSummaryResponse.value
                    )
                }
                addSource(choicesPaymentSummaryResponse) {
                    value = Triple(
                        bookPaymentSummaryResponse.value,
                        couponListViewModel.couponListResponse.value,
                        it
                    )
                }
            }
        }

    /**
     * Holds every Rx subscription started in this class so that onCleared can dispose them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _changeDoctorTimeAction = MutableLiveData<String>()
    val changeDoctorTimeAction: LiveData<String> = _changeDoctorTimeAction

    private val _couponSectionAction = MutableLiveData<String>()
    val couponSectionAction: LiveData<String> = _couponSectionAction

    private val _onBillSplitInfoClickAction = MutableLiveData<BillSplitItem>()
    val onBillSplitInfoClickAction: LiveData<BillSplitItem> = _onBillSplitInfoClickAction

    private val _infoAction = MutableLiveData<String>()
    val infoAction: LiveData<String> = _infoAction

    private val _cancellationMsgKnowMoreAction = MutableLiveData<Boolean>()
    val cancellationMsgKnowMoreAction: LiveData<Boolean> = _cancellationMsgKnowMoreAction

    internal var addNewPatientConfigForm: ConfigurableForm? = null

    fun getAddNewPatientConfigForm(): ConfigurableForm? {
        return addNewPatientConfigForm
    }

    fun setAddNewPatientConfigForm(configForm: ConfigurableForm?) {
        addNewPatientConfigForm = configForm
    }

    /**
     * loadBookPaymentSummaryData publishes with setValue, so the reads right after it already see
     * the new data; this also means the call must be made on the main thread. The toolbar's online
     * flag is true when the slot type equals "ONLINE_CONSULT" ignoring case, so "online_consult"
     * gives true and missing data gives false.
     */
    fun setCheckoutPaymentSummary(data: BookPaymentSummaryInitData) {
        loadBookPaymentSummaryData(data)
        val isOnlineConsult =
            bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type?.equals(
                "ONLINE_CONSULT",
                ignoreCase = true
            ) ?: false
        val isChoiceConsult =
            bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true
        toolbarViewModel.loadToolbarView(isOnlineConsult, isChoiceConsult)
    }

    /**
     * First is the chosen payment mode and second its billing details taken from the summary
     * response. getBookingParams, getDisclaimerList, postAppointmentTask and trackInteracted read
     * the mode; coupon_code in the booking params depends on the billing details'
     * isCouponApplicable.
     */
    val selectedPaymentMethod = MutableLiveData<Pair<PaymentModeItem?, BillingDetails?>>()

    /**
     * Carries the mode the user tried to pick together with the applied coupon, so the dialog's
     * answer can be passed back to forceSelectPaymentModeWithoutCoupon.
     */
    private val _couponNotApplicableSwitch = MutableLiveData<CouponNotApplicableDialogData>()
    val couponNotApplicableSwitch: LiveData<CouponNotApplicableDialogData> = _couponNotApplicableSwitch

    data class CouponNotApplicableDialogData(
        val paymentMode: PaymentModeItem?,
        val couponCode: String
    )

    val snackBarMessage = MutableLiveData<String>()
    val showRetryScreen = MutableLiveData<String>()
    val postAppointmentResponse = MutableLiveData<AppointmentObject>()

    val postAppointmentForPaymentResponse = MutableLiveData<AppointmentObject>()
    val postAppointmentErrorResponse = MutableLiveData<ResponseBody>()
    val formErrorResponse = MutableLiveData<ResponseBody>()

    val responseForPaymentCompleteApi = MutableLiveData<AppointmentObject>()
    val responseForPayLaterClinicApi = MutableLiveData<AppointmentObject>()
    val responseForEmptyPaymentApi = MutableLiveData<AppointmentObject>()
    val paymentRequestsErrorResponse = MutableLiveData<ResponseBody>()
    val existingTransactionsLiveData = MutableLiveData<ExistingTransactions>()
    /**
     * Backing list for the configurable forms. updateSelectedConfigForm clears every entry's flag
     * before marking one.
     */
    val configFormList = arrayListOf<ConfigurableForm>()
    var selectedConfigForm = MutableLiveData<ConfigurableForm>(null)
    /**
     * The default set in init is replaced by the init data's currency in
     * loadBookPaymentSummaryData. It is then passed to the cancellation charges text in
     * getDisclaimerList.
     */
    var currency: String? = null
    private var isVideoConsult: Boolean = false
    var hasPriridexCare: Boolean = false
    /**
     * Built on first use and reused by the fetch methods. patchAppointmentTask,
     * postAppointmentTask and postWithDynamicUrl each create their own validator per call instead.
     */
    private val fabricTokenValidator: FabricTokenValidator by lazy {
        FabricTokenValidator(applicationContext)
    }

    init {
        currency = "₹"
    }

    fun getIsVideoConsult(): Boolean {
        return isVideoConsult
    }

    fun setIsVideoConsult(flag: Boolean) {
        isVideoConsult = flag
    }

    /**
     * Does nothing when config equals the current selection. Otherwise it clears isSelected on
     * every entry. With a null position it appends config without touching its flag; otherwise it
     * replaces the entry at position and flags it. Position must lie in 0 until size or the set
     * throws IndexOutOfBoundsException. Example: with three forms and position 1, entries 0 and 2
     * are unflagged and entry 1 is replaced and flagged.
     */
    fun updateSelectedConfigForm(config: ConfigurableForm, position: Int?) {

        if (config != selectedConfigForm.value) {
            configFormList.forEach {
                it.isSelected = false
            }

            if (position == null) {
                configFormList.add(config)
            } else {
                configFormList[position] = config
                configFormList[position].isSelected = true
            }

            selectedConfigForm.value = config
        }
    }

    fun cancellationMsgKnowMoreClicked() {
        _cancellationMsgKnowMoreAction.value = true
    }

    /**
     * Takes the doctor and practice ids from the choices response for a choice online consult,
     * else from the init data's doctorObject. toString on a nullable turns a missing id into the
     * text "null". The appointment type is the init data's appointmentType, or, when that is null
     * or empty, the slot type in upper case, so "clinic" becomes "CLINIC".
     */
    private fun fetchCouponList() {

        val isOnlineConsult = bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true
        val doctorId = if (isOnlineConsult) {
            choicesPaymentSummaryResponse.value?.doctorData?.doctorId
        } else {
            bookPaymentSummaryInitData.value?.doctorObject?.doctor_id
        }.toString()

        val practiceId = if (isOnlineConsult) {
            choicesPaymentSummaryResponse.value?.doctorData?.practiceId
        } else {
            bookPaymentSummaryInitData.value?.doctorObject?.practice_id
        }.toString()

        val appointmentType = if (bookPaymentSummaryInitData.value?.appointmentType.isNullOrEmpty()) {
            bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type?.uppercase(Locale.ROOT) ?: ""
        } else {
            bookPaymentSummaryInitData.value?.appointmentType ?: ""
        }
        couponListViewModel.getCouponList(doctorId, practiceId, appointmentType)
    }

    /**
     * Starts four requests that do not wait for one another; the summary request carries the
     * coupon saved in shared preferences. On the choice path this runs only after the choices
     * response has been stored, and fetchCouponList and fetchConfigurableForms read their doctor
     * ids from that response.
     */
    fun fetchCheckoutRemoteData() {
        fetchBookPaymentSummary(couponCodeHandler.getSavedCouponFromSharedPref())
        fetchConfigurableForms()
        fetchCouponList()
        whatsAppConsentViewModel.getWhatsAppConsent()
    }

    /**
     * Writes the remaining Plus appointment quota into the passed object before publishing it, so
     * observers never see data without the quota. The caller's instance is changed in place.
     */
    private fun loadBookPaymentSummaryData(data: BookPaymentSummaryInitData) {
        // load Currency
        currency = data.currency

        // load quota
        data.remainingPlusAppointmentQuota = plusRepository.getRemainingAppointments()

        // notify
        _bookPaymentSummaryInitData.value = data
    }

    /**
     * Clears both summary responses first, so the mediator emits nulls and old data is not shown
     * while loading. On success it stores the response and continues to fetchExistingTransactions.
     * On failure it hides the progress bar and shows the retry screen with the error's message,
     * which may be null.
     */
    private fun fetchChoicesPaymentSummary() {
        _choicesPaymentSummaryResponse.value = null
        _bookPaymentSummaryResponse.value = null

        _progressBarVisible.value = true

        // Missing init fields are sent as empty strings; city and country come from the user's
        // selected location.
        val request = ChoicesPaymentSummaryRequest(
            doctorId = bookPaymentSummaryInitData.value?.doctorId ?: "",
            practiceId = bookPaymentSummaryInitData.value?.practiceId ?: "",
            practiceDoctorId = bookPaymentSummaryInitData.value?.practiceDoctorId ?: "",
            slotTime = bookPaymentSummaryInitData.value?.slotTime ?: "",
            problemAreaId = bookPaymentSummaryInitData.value?.problemAreaId ?: "",
            searchMappedSpeciality = null,
            city = LocationUtils.getSelectedCityName(applicationContext),
            country = LocationUtils.getSelectedCountryName(applicationContext),
            plusPlanId = null,
            patientUhid = null,
            summaryType = null,
            experimentVariant = bookPaymentSummaryInitData.value?.experimentVariant ?: "",
            hasOptedFreeCall = false,
            from = bookPaymentSummaryInitData.value?.from ?: "",
            to = bookPaymentSummaryInitData.value?.to ?: ""
        )
        compositeDisposable.add(
            patientDetailsRepository.getChoicesPaymentSummary(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { responseObject, throwable ->
                    responseObject?.let {
                        _choicesPaymentSummaryResponse.value = it
                        fetchExistingTransactions()

                    } ?: run {
                        _progressBarVisible.value = false
                        showRetryScreen.value = throwable?.message
                    }
                }
        )
    }

    /**
     * With no network it only hides the progress bar and returns, so fetchCheckoutRemoteData is
     * not reached on this path. For a choice online consult the doctor and practice ids come from
     * the init data's own fields; otherwise they come from doctorObject.
     */
    private fun fetchExistingTransactions() {
        if (connectionUtils.isNetNotConnected) {
            _progressBarVisible.value = false
            return
        }

        _progressBarVisible.value = true

        val isChoiceConsult =
            bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true

        fabricTokenValidator.checkFabricToken(
            true,
            object : IFabricTokenValidator.StatusListener {
                override fun onStatus(isMarked: Boolean) {
                    // The request runs in viewModelScope, so it is cancelled with the view model.
                    // The token preference and the auth token fall back to empty strings.
                    if (isMarked) {
                        viewModelScope.launch {
                            val existingTransactions = try {
                                patientDetailsRepository.getExistingTransactions(
                                    preferenceUtils.getStringPreference("fabric_token", ""),
                                    GCMUtils.getAuthToken(applicationContext) ?: "",
                                    (if (isChoiceConsult) bookPaymentSummaryInitData.value?.doctorId
                                    else bookPaymentSummaryInitData.value?.doctorObject?.doctor_id?.toString()) ?: "",
                                    (if (isChoiceConsult) bookPaymentSummaryInitData.value?.practiceId
                                    else bookPaymentSummaryInitData.value?.doctorObject?.practice_id?.toString()) ?: "",
                                    accountsRepository.userId
                                ).body()
                            } catch (e: Exception) {
                                // Rethrowing lets coroutine cancellation end the block. Swallowing
                                // it would let the checkout fetches below run after the scope was
                                // cancelled.
                                if (e is CancellationException) throw e
                                // A failed request counts as none, as an error response does; the
                                // checkout fetch below shows the retry screen if it fails too.
                                LogUtils.logException(e)
                                null
                            }
                            // Set even when null, and the checkout fetches run whether or not any
                            // transactions came back.
                            existingTransactionsLiveData.value = existingTransactions
                            fetchCheckoutRemoteData()
                        }
                    } else {
                        // When the token check fails, no further fetch is made on this path.
                        _progressBarVisible.value = false
                        showRetryScreen.value = "Authentication failed. Please retry..."
                    }
                }
            }
        )
    }

    /**
     * Builds the shared analytics properties. It parses bookPelObjectContext as JSON, or starts
     * from an empty object, then adds doctor, practice, form and payment fields. If the context
     * string is not valid JSON, the exception is logged and null is returned; a later failure
     * returns the partly filled object. org.json's put with a null value removes the key, so a
     * missing prepaid flag leaves Has Prepaid out. For a regular booking, a missing doctor id is
     * stored as the text "null".
     */
    private fun getCommonObjectContextProperties(): JSONObject? {
        val isOnlineConsult = bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true
        var jsonObject: JSONObject? = null
        try {
            val contextString: String =
                bookPaymentSummaryInitData.value?.bookPelObjectContext ?: ""

            jsonObject = if (contextString.isNotEmpty()) JSONObject(contextString) else JSONObject()
            jsonObject.put(
                "Doctor Id",
                if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.doctorId
                else bookPaymentSummaryInitData.value?.doctorObject?.doctor_id.toString()
            )
            jsonObject.put(
                "Practice Doctor Id",
                if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.practiceDoctorId
                else bookPaymentSummaryInitData.value?.doctorObject?.id.toString()
            )
            jsonObject.put(
                "Establishment Id",
                if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.practiceId
                else bookPaymentSummaryInitData.value?.doctorObject?.practice_id.toString()
            )

            jsonObject.put(
                "Has Prime",
                if (bookPaymentSummaryInitData.value?.doctorObject?.hasPrime() == true) "True"
                else "False"
            )
            bookPaymentSummaryInitData.value?.doctorObject?.program?.code?.let {
                if (it.isNotEmpty()) {
                    jsonObject.put("Prime Program", it)
                }
            }

            jsonObject.put("Form Type", "APPOINTMENT")
            jsonObject.put(
                "Form Subtype",
                if (isOnlineConsult) "ONLINE_CONSULT"
                else bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type
            )

            if (isOnlineConsult) {
                jsonObject.put("Appointment Type", "Choice Online Consult")
            }

            // Experiment Variant
            bookPaymentSummaryInitData.value?.experimentVariant?.apply {
                if (isNotNullAndEmpty()) {
                    jsonObject.put("Variant", this)
                }
            }

            // Payment Type
            jsonObject.put(
                "Has Prepaid",
                bookPaymentSummaryInitData.value?.appointmentPaymentDetails?.prepaid
            )
            // The payment type goes through toString, so when the payment details are missing the
            // value is the text "null".
            jsonObject.put(
                "Payment Type",
                bookPaymentSummaryInitData.value?.appointmentPaymentDetails?.getAppointmentPaymentType().toString()

            )
            jsonObject.put(
                "Mode",
                bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.appointmentMode
            )
        } catch (ie: JSONException) {
            LogUtils.logException(ie)
        }
        return jsonObject
    }

    /**
     * Copies practice and doctor details from the init data onto the appointment returned by the
     * server, creating an empty AppointmentObject when none is given. Practice and doctor ids come
     * from doctorObject, else from the choices response's doctorData via toInt. If both sources
     * are missing the !! throws NullPointerException, and a non-numeric id throws
     * NumberFormatException.
     */
    internal fun getUpdatedAppointmentWithLocalDoctorPracticeInfo(optionalAppointmentObject: AppointmentObject?): AppointmentObject {
        // Practice  info
        val appointmentObject: AppointmentObject = optionalAppointmentObject ?: AppointmentObject()

        val practiceDoctorObject = bookPaymentSummaryInitData.value?.doctorObject
        appointmentObject.appointment.practice.id =
            (if (practiceDoctorObject != null) practiceDoctorObject.practice_id
            else choicesPaymentSummaryResponse.value?.doctorData?.practiceId?.toInt())!!

        appointmentObject.appointment.practice.name =
            bookPaymentSummaryInitData.value?.doctorObject?.clinic_name

        // clinic address
        appointmentObject.appointment.practice.latitude =
            bookPaymentSummaryInitData.value?.doctorObject?.latitude

        appointmentObject.appointment.practice.longitude =
            bookPaymentSummaryInitData.value?.doctorObject?.longitude

        // doctor info
        appointmentObject.appointment.doctor.name =
            bookPaymentSummaryInitData.value?.doctorObject?.doctor_name

        val doctorObject = bookPaymentSummaryInitData.value?.doctorObject
        appointmentObject.appointment.doctor.id =
            (if (doctorObject != null) doctorObject.doctor_id
            else choicesPaymentSummaryResponse.value?.doctorData?.doctorId?.toInt())!!

        appointmentObject.appointment.doctor_status =
            bookPaymentSummaryInitData.value?.doctorObject?.status

        // The init data's appointmentToken wins when it is not blank, then the choices response's
        // token when it is not empty. Otherwise the appointment keeps the token it already has.
        if ((bookPaymentSummaryInitData.value?.appointmentToken ?: "").isNotBlank()) {
            appointmentObject.appointment.auth_token =
                bookPaymentSummaryInitData.value?.appointmentToken
        } else if (!(choicesPaymentSummaryResponse.value?.appointmentToken
                ?: "").isNullOrEmpty()
        ) {
            appointmentObject.appointment.auth_token =
                choicesPaymentSummaryResponse.value?.appointmentToken
        }

        appointmentObject.appointment.doctor.locality =
            bookPaymentSummaryInitData.value?.doctorObject?.locality

        // Only the first photo's URL is used, and only when the list is non-empty.
        if (bookPaymentSummaryInitData.value?.doctorObject?.photos != null &&
            !(bookPaymentSummaryInitData.value?.doctorObject?.photos ?: arrayListOf()).isNullOrEmpty()
        ) {
            appointmentObject.appointment.doctor.photo_url =
                bookPaymentSummaryInitData.value?.doctorObject?.photos?.get(0)?.url
        }

        // Specialization is the list's toString form, so the names Dentist and Orthodontist give
        // "[Dentist, Orthodontist]".
        if (!(bookPaymentSummaryInitData.value?.doctorObject?.specialties
                ?: arrayListOf()).isNullOrEmpty()
        ) {
            val specialities = ArrayList<String?>()
            bookPaymentSummaryInitData.value?.doctorObject?.specialties?.forEach {
                specialities.add(it.name)
            }
            appointmentObject.appointment.doctor.specialization = specialities.toString()
        }
        return appointmentObject
    }

    /**
     * True only with two or more payment modes. A missing response counts as zero, so the payment
     * mode section is then removed.
     */
    private fun shouldShowPaymentModesSection(): Boolean {
        return (bookPaymentSummaryResponse.value?.paymentModeItems?.size ?: 0) > 1
    }

    /**
     * Copies each non-blank field of the payment gateway response into the patch map under the
     * same name; null or blank fields are left out. productTransactionId falls back to the
     * appointment's payment response when the gateway's value is blank. Example: status "success",
     * message "" and all other fields null give a map holding only status.
     */
    fun getParamsForPatchAfterPayment(
        paymentWebResponse: PaymentWebResponse?,
        paymentsAppointmentObject: AppointmentObject?
    ): ArrayMap<String, Any?> {
        val patchData = ArrayMap<String, Any?>()

        if (!paymentWebResponse?.message.isNullOrBlank()) {
            patchData["message"] = paymentWebResponse?.message
        }

        if (!paymentWebResponse?.status.isNullOrBlank()) {
            patchData["status"] = paymentWebResponse?.status
        }

        if (!paymentWebResponse?.netAmountDebit.isNullOrBlank()) {
            patchData["netAmountDebit"] = paymentWebResponse?.netAmountDebit
        }

        if (!paymentWebResponse?.paymentMode.isNullOrBlank()) {
            patchData["paymentMode"] = paymentWebResponse?.paymentMode
        }

        if (!paymentWebResponse?.productTransactionId.isNullOrBlank()) {
            patchData["productTransactionId"] = paymentWebResponse?.productTransactionId
        } else if (paymentsAppointmentObject?.appointment?.paymentResponseObject?.productTransactionId.isNullOrBlank().not()) {
            patchData["productTransactionId"] =
                paymentsAppointmentObject?.appointment?.paymentResponseObject?.productTransactionId
        }

        if (!paymentWebResponse?.surl.isNullOrBlank()) {
            patchData["surl"] = paymentWebResponse?.surl
        }

        if (!paymentWebResponse?.furl.isNullOrBlank()) {
            patchData["furl"] = paymentWebResponse?.furl
        }

        if (!paymentWebResponse?.mappedStatus.isNullOrBlank()) {
            patchData["mappedStatus"] = paymentWebResponse?.mappedStatus
        }

        if (!paymentWebResponse?.cardCategory.isNullOrBlank()) {
            patchData["cardCategory"] = paymentWebResponse?.cardCategory
        }

        if (!paymentWebResponse?.paymentSource.isNullOrBlank()) {
            patchData["paymentSource"] = paymentWebResponse?.paymentSource
        }

        if (!paymentWebResponse?.pgType.isNullOrBlank()) {
            patchData["pgType"] = paymentWebResponse?.pgType
        }

        if (!paymentWebResponse?.bankCode.isNullOrBlank()) {
            patchData["bankCode"] = paymentWebResponse?.bankCode
        }

        if (!paymentWebResponse?.bankRefNo.isNullOrBlank()) {
            patchData["bankRefNo"] = paymentWebResponse?.bankRefNo
        }

        if (!paymentWebResponse?.cardNumber.isNullOrBlank()) {
            patchData["cardNumber"] = paymentWebResponse?.cardNumber
        }
        if (!paymentWebResponse?.signature.isNullOrBlank()) {
            patchData["signature"] = paymentWebResponse?.signature
        }

        if (!paymentWebResponse?.paymentStatus.isNullOrBlank()) {
            patchData["paymentStatus"] = paymentWebResponse?.paymentStatus
        }

        return patchData
    }

    /**
     * Chooses the fetch chain. A choice online consult starts with the choices summary. When
     * isRestartOnlineConsult() is false, the chain starts with existing transactions. Otherwise it
     * goes straight to the checkout fetches; this covers a restart consult, and also unset init
     * data, since a null result is not equal to false.
     */
    fun fetchRemoteData() {
        if (bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true) {
            fetchChoicesPaymentSummary()
        }
        else if (bookPaymentSummaryInitData.value?.isRestartOnlineConsult() == false) {
            fetchExistingTransactions()
        }
        else {
            fetchCheckoutRemoteData()
        }
    }

    /**
     * All flags default to true and the coupon to empty, and continueWithoutCoupon relies on those
     * defaults to fetch a summary with no coupon. The response is cleared before the token check,
     * so the screen shows loading and the mediator emits a null summary.
     */
    fun fetchBookPaymentSummary(
        couponCode: String = "",
        includeCouponList: Boolean = true,
        includeBillDetails: Boolean = true,
        includeConsents: Boolean = true,
        includePleaseNote: Boolean = true
    ) {
        _bookPaymentSummaryResponse.value = null
        _progressBarVisible.value = true

        // Here isChoiceConsult holds the restart-online-consult flag and isOnlineConsult the
        // choice-online-consult flag; getBookingParams uses the same naming.
        val isChoiceConsult =
            bookPaymentSummaryInitData.value?.isRestartOnlineConsult() == true

        val isOnlineConsult =
            bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true

        fabricTokenValidator.checkFabricToken(
            true,
            object : IFabricTokenValidator.StatusListener {
                override fun onStatus(isMarked: Boolean) {
                    if (isMarked) {
                        val doctorId = bookPaymentSummaryInitData.value?.doctorObject?.doctor_id
                        val practiceId = bookPaymentSummaryInitData.value?.doctorObject?.practice_id
                        val practiceDoctor = bookPaymentSummaryInitData.value?.doctorObject?.id

                        // doctorId and practiceId are sent only for a regular booking with
                        // positive ids. practiceDoctorId comes from the choices response, from the
                        // init data for a restart consult, or from doctorObject.id when both
                        // doctor and practice ids are 0. Example: a regular booking with doctor_id
                        // 0, practice_id 0 and id 55 sends empty doctor and practice ids and
                        // practiceDoctorId "55". Missing nullable ids become "null" through
                        // toString.
                        val bookPaymentSummaryApi = patientDetailsRepository.getBookPaymentSummary(
                            preferenceUtils.getStringPreference("fabric_token", ""),
                            GCMUtils.getAuthToken(applicationContext) ?: "",
                            BookPaymentSummaryRequest(
                                doctorId = if (!isChoiceConsult && !isOnlineConsult && doctorId != null && doctorId > 0) doctorId.toString() else "",
                                practiceId = if (!isChoiceConsult && !isOnlineConsult && practiceId != null && practiceId > 0) practiceId.toString() else "",
                                practiceDoctorId = if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.practiceDoctorId.toString()
                                else if (isChoiceConsult) bookPaymentSummaryInitData.value?.practiceDoctorId.toString()
                                else if (doctorId == 0 && practiceId == 0) practiceDoctor.toString() else "",
                                summaryType = if (bookPaymentSummaryInitData.value?.appointmentType.isNullOrEmpty())
                                    bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type?.uppercase(Locale.ROOT) ?: ""
                                else bookPaymentSummaryInitData.value?.appointmentType ?: "",
                                couponCode = couponCode,
                                includeCouponList = includeCouponList,
                                includeBillDetails = includeBillDetails,
                                includeConsents = includeConsents,
                                includePleaseNote = includePleaseNote,
                                slotTime = bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.ts
                                    ?: "",
                                chiefComplaintId = if (isChoiceConsult || isOnlineConsult) bookPaymentSummaryInitData.value?.problemAreaId.toString()
                                else "",
                                uhid = if (isChoiceConsult || isOnlineConsult) plusRepository.getSelectedUhid() else ""
                            )
                        )

                        // Both the value and the error are passed to
                        // FetchBookPaymentSummaryResponseHandler, which is built with this view
                        // model.
                        compositeDisposable.add(bookPaymentSummaryApi
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { responseObject, throwable ->
                                FetchBookPaymentSummaryResponseHandler(this@BookPaymentSummaryViewModel).invoke(responseObject, throwable)
                            })
                    } else {
                        _progressBarVisible.value = false
                        showRetryScreen.value = "Authentication failed. Please retry..."
                    }
                }
            })
    }

    private fun fetchConfigurableForms() {
        _progressBarVisible.value = true
        val isOnlineConsult =
            bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true

        fabricTokenValidator.checkFabricToken(
            true,
            object : IFabricTokenValidator.StatusListener {
                override fun onStatus(isMarked: Boolean) {
                    // Doctor and practice ids come from the choices response for a choice online
                    // consult, else from doctorObject. The form subtype is ONLINE_CONSULT, or the
                    // slot type in upper case, or empty when the slot type is missing.
                    val getConfigurableFormsApi = patientDetailsRepository.getConfigurableForm(
                        preferenceUtils.getStringPreference("fabric_token", ""),
                        GCMUtils.getAuthToken(applicationContext) ?: "",
                        if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.doctorId.toString()
                        else bookPaymentSummaryInitData.value?.doctorObject?.doctor_id.toString(),
                        if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.practiceId.toString()
                        else bookPaymentSummaryInitData.value?.doctorObject?.practice_id.toString(),
                        "APPOINTMENT",
                        if (isOnlineConsult) "ONLINE_CONSULT"
                        else bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type?.uppercase(Locale.ROOT) ?: "",
                    )

                    compositeDisposable.add(
                        getConfigurableFormsApi
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // A success clears any earlier form error before the handler runs.
                                // An error stores the HTTP error body, or null for a failure that
                                // is not an HttpException.
                                formErrorResponse.value = null
                                FetchConfigurableFormsResponseHandler(this@BookPaymentSummaryViewModel).invoke(it)
                            }, {
                                _progressBarVisible.value = false
                                formErrorResponse.value = (it as? HttpException)?.response()?.errorBody()
                                LogUtils.logException(it)
                            })
                    )
                }
            })
    }

    /**
     * Builds the booking request map. pay_now and payment_source are added only for
     * online_payment. Regular bookings send doctorObject.id as doctor_id together with the slot
     * type. Restart and choice consults send the practice-doctor id, appointmentType, problem area
     * and the selected Plus uhid. For a choice online consult, time and token come from the
     * choices response.
     */
    fun getBookingParams(hasCashBack: Boolean, uhid: String): ArrayMap<String, Any?> {

        val isChoiceConsult =
            bookPaymentSummaryInitData.value?.isRestartOnlineConsult() == true

        val isOnlineConsult =
            bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true

        val appointmentDetails: ArrayMap<String, Any?> = ArrayMap()
        if (selectedPaymentMethod.value?.first?.key == "online_payment") {
            appointmentDetails["pay_now"] = true.toString()
            appointmentDetails["payment_source"] = "fabric-droid"
        }
        if (!bookPaymentSummaryInitData.value?.searchMappedSpeciality.isNullOrBlank()) {
            appointmentDetails["speciality"] =
                bookPaymentSummaryInitData.value?.searchMappedSpeciality
        }

        val time = if (isOnlineConsult) choicesPaymentSummaryResponse.value?.slotData?.time
        else bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.ts
        if (!time.isNullOrEmpty()) {
            appointmentDetails["appointment_from"] = time
        }
        appointmentDetails["source"] = "android"

        appointmentDetails["appointment_token"] = if (isOnlineConsult)
            choicesPaymentSummaryResponse.value?.appointmentToken
        else bookPaymentSummaryInitData.value?.appointmentToken

        // slot_id defaults to "slot" and is replaced only for the qikwell mapped service below.
        appointmentDetails["slot_id"] = "slot"
        appointmentDetails["device_id"] = DeviceUtils.getDeviceId(applicationContext)
        if (!isChoiceConsult && !isOnlineConsult) {
            appointmentDetails["doctor_id"] = bookPaymentSummaryInitData.value?.doctorObject?.id
            appointmentDetails["type"] = bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type
        } else {
            appointmentDetails["doctor_id"] = if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.practiceDoctorId
            else bookPaymentSummaryInitData.value?.practiceDoctorId.toString()

            appointmentDetails["type"] = bookPaymentSummaryInitData.value?.appointmentType
            appointmentDetails["problem_area_id"] =
                bookPaymentSummaryInitData.value?.problemAreaId
            appointmentDetails["uhid"] = plusRepository.getSelectedUhid()
        }

        appointmentDetails["tracker_v2"] = bookTrackerRepository.getTracker()

        // For qikwell, slot_id becomes the slot's own id, or empty when it is missing.
        // procedure_id is the first procedure's id and is set only when the slot has procedures.
        if (bookPaymentSummaryInitData.value?.mappedService.equals("qikwell", ignoreCase = true)) {
            appointmentDetails["slot_id"] =
                bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.slot_id ?: ""
            if ((bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.procedures
                    ?: arrayListOf()).isNotEmpty()
            ) {
                appointmentDetails["procedure_id"] =
                    bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.procedures?.get(0)?.id
            }
        }

        // The coupon is sent only when the summary has a coupon code and the billing details for
        // the chosen mode allow coupons.
        if (bookPaymentSummaryResponse.value?.couponDetailsSection?.couponCode.isNullOrEmpty().not()
            && selectedPaymentMethod.value?.second?.isCouponApplicable == true
        ) {
            appointmentDetails["coupon_code"] =
                bookPaymentSummaryResponse.value?.couponDetailsSection?.couponCode
        }

        // With remaining Plus quota, uhid is replaced by the argument, or by null when the
        // argument is empty. With no quota, wallet enabled and online payment, uhid is set the
        // same way and is_wallet_enabled is added. Example: quota 2 sets only uhid; quota 0 with
        // wallet and online_payment sets both. Either way any uhid set earlier by the consult
        // branch is overwritten.
        val isPlusPatient =
            (plusRepository.hasAppointmentBenefit() && plusRepository.isPlusEnabledLocal())

        if (isPlusPatient && plusRepository.getRemainingAppointments() > 0) {
            appointmentDetails["uhid"] = uhid.takeIf { it.isNotEmpty() }
        }

        // wallet available
        if (isPlusPatient
            && plusRepository.getRemainingAppointments() <= 0
            && preferenceUtils.getBooleanPreference("is_wallet_enabled")
            && selectedPaymentMethod.value?.first?.key == "online_payment"
        ) {
            appointmentDetails["uhid"] = uhid.takeIf { it.isNotEmpty() }
            appointmentDetails["is_wallet_enabled"] =
                preferenceUtils.getBooleanPreference("is_wallet_enabled")
        }

        return appointmentDetails
    }

    /**
     * Builds the disclaimers in order. First come the cancellation charges, only for online
     * payment on a regular booking. Then comes the update text with the account's mobile number.
     * Last come the cancellation terms: regular slots get two links, online or choice consults get
     * one link to the online cancellation terms. Link texts and links are paired by index.
     */
    fun getDisclaimerList(): List<Disclaimer> {
        val disclaimers = ArrayList<Disclaimer>()
        if (selectedPaymentMethod.value?.first?.key == "online_payment"
            && bookPaymentSummaryInitData.value?.isRestartOnlineConsult() != true
            && bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() != true
        ) {
            val cancellationChargesMessage = applicationContext.getString(
                R.string.cancellation_charges_message,
                bookPaymentSummaryInitData.value?.appointmentPaymentDetails?.getCancellationChargesText(currency)
            )
            disclaimers.add(Disclaimer(cancellationChargesMessage, position = 0))
        }

        val updateText = applicationContext.getString(
            R.string.book_update_text,
            accountsRepository.mobileNumber
        )
        disclaimers.add(Disclaimer(updateText, position = 0))

        if (bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.isOnlineConsult != true
            && bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() != true
        ) {
            val cancellationText =
                "${applicationContext.getString(R.string.book_cancellation_tc)} ${applicationContext.getString(R.string.book_cancellation_pre_pay_faq)}"
            val linkTexts = listOf(
                applicationContext.getString(R.string.book_cancellation_tc_link_text_1),
                applicationContext.getString(R.string.book_cancellation_tc_link_text_2)
            )
            val links = listOf(
                applicationContext.getString(R.string.book_cancellation_tc_link_1),
                applicationContext.getString(R.string.book_cancellation_tc_link_2)
            )
            disclaimers.add(Disclaimer(cancellationText, linkTexts, links, 1))
            return disclaimers
        }

        val cancellationText = applicationContext.getString(R.string.book_cancellation_tc)
        val linkTexts = listOf(applicationContext.getString(R.string.book_cancellation_tc_link_text_1))
        val links = listOf(applicationContext.getString(R.string.prime_online_cancellation_tc_link))
        disclaimers.add(Disclaimer(cancellationText, linkTexts, links, 1))
        return disclaimers
    }

    /**
     * No events are sent while the appointment still needs verification. Prime appointments also
     * log a Firebase event and use a different AppsFlyer event name; the appointment id is sent as
     * af_content_id.
     */
    private fun trackAppsFlyerAndFbEvent(appointmentPostRes: AppointmentObject.Appointment) {
        if (appointmentPostRes.isVerificationNeeded) {
            return
        }

        val eventName = if (appointmentPostRes.isPrime) {
            val gaTracker = FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(applicationContext))
            gaTracker.trackEvent("Prime Doctor Appointment",
                "Confirmed", null)
            "Prime Doctor Appointment Confirmed"
        } else {
            "Doctor Appointment Confirmed"
        }

        AppsFlyerUtils.trackEvent(applicationContext, eventName,
            mapOf("af_content_id" to appointmentPostRes.id))
    }

    fun onChangeDoctorTimeAction(action: String) {
        _changeDoctorTimeAction.value = action
    }

    fun onInfoClicked(deepLink: String) {
        _infoAction.value = deepLink
    }

    fun onCouponAction(action: String) {
        _couponSectionAction.value = action
    }

    fun onBillSplitInfoClick(billSplitItem: BillSplitItem) {
        _onBillSplitInfoClickAction.value = billSplitItem
    }


    /**
     * Disposing stops pending Rx callbacks from writing to LiveData after the view model is
     * cleared; viewModelScope coroutines are cancelled by the framework.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Sections come from the choices response for a choice online consult. Otherwise they are the
     * init data's local sections, built with the chosen mode, cancellation message and info
     * banner. The summary response's own sections follow. Example: a summary with one payment mode
     * has its payment mode section removed.
     */
    fun getPaymentSummarySections() =
        ArrayList<BookPaymentSummarySection>().apply {
            if (bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true) {
                addAll(
                    choicesPaymentSummaryResponse.value?.toBookPaymentSummarySections(
                        applicationContext
                    ) ?: arrayListOf()
                )
            } else {
                addAll(
                    bookPaymentSummaryInitData.value?.getBookPaymentSummaryLocalSections(
                        applicationContext,
                        selectedPaymentMethod.value?.first,
                        bookPaymentSummaryResponse.value?.cancellationMessage,
                        bookPaymentSummaryResponse.value?.infoBanner
                    ) ?: arrayListOf()
                )
            }
            addAll(_bookPaymentSummaryResponse.value?.toBookPaymentSummarySections() ?: arrayListOf())
            // Remove PaymentModeDetailsSection if there is only one payment mode item available
            if (!shouldShowPaymentModesSection()) {
                // Matching uses the class name stored in type. Only the first matching
                // section is removed.
                val i: Int = indexOfFirst {
                    it.type == PaymentModeDetailsSection::class.java.name
                }
                if (i >= 0) {
                    this.removeAt(i)
                }
            }
        }

    /**
     * Billing details are looked up by the mode's key in the result built from the summary
     * response, so they are null while that response is missing.
     */
    fun onPaymentModeSelected(paymentMode: PaymentModeItem?) {
        // Initiates all actions required when the payment mode changes
        selectedPaymentMethod.value =
            Pair(paymentMode,
                bookPaymentSummaryResponse.value?.billingDetailsResponse?.toBillingDetailsSection()?.get(paymentMode?.key))
    }

    fun showCouponNotApplicablePopup(paymentMode: PaymentModeItem?, appliedCoupon: String) {
        // The screen observes this to show the dialog; nothing else changes until the user
        // chooses.
        _couponNotApplicableSwitch.value = CouponNotApplicableDialogData(paymentMode, appliedCoupon)
    }

    /**
     * Drops the applied coupon (also the one saved from a deep link) and fetches the summary again
     * without it.
     */
    fun continueWithoutCoupon() {
        couponCodeHandler.truncateSavedCouponCode()
        fetchBookPaymentSummary()
    }

    /**
     * continueWithoutCoupon clears the summary response synchronously before it refetches, so the
     * billing details paired here come from a null response and are null.
     */
    fun forceSelectPaymentModeWithoutCoupon(data: CouponNotApplicableDialogData) {
        continueWithoutCoupon()
        onPaymentModeSelected(data.paymentMode)
    }

    // Appointment tracking events
    // -----------------------------------------------

    fun trackAppointmentPatientDetailsCompletedEvent() {
        // Properties may be null when the JSON build failed. The Action Medium JSON is added only
        // for a non-empty medium.
        val properties = getCommonObjectContextProperties()
        val actionMedium =
            bookPaymentSummaryInitData.value?.bookPelActionMedium
        var actionMediumJson: JsonBuilder? = null
        if (!TextUtils.isEmpty(actionMedium)) {
            actionMediumJson = JsonBuilder().put("Action Medium", actionMedium)
        }
        paymentSummaryTrackingUtils.trackPatientDetailsCompleted(
            properties,
            null,
            actionMediumJson
        )
    }

    fun trackAppointmentPatientDetailsInteracted(fieldName: String) {
        val properties = getCommonObjectContextProperties()
        // The field name is added only when properties were built; a null is passed on unchanged.
        properties?.put("Patient Detail Field", fieldName)
        val actionMedium = bookPaymentSummaryInitData.value?.bookPelActionMedium
        var actionMediumJson: JsonBuilder? = null
        if (!TextUtils.isEmpty(actionMedium)) {
            actionMediumJson = JsonBuilder().put("Action Medium", actionMedium)
        }
        paymentSummaryTrackingUtils.trackPatientDetailsInteracted(
            properties,
            null,
            actionMediumJson
        )
    }

    /**
     * Builds the same base properties as getCommonObjectContextProperties but without the prepaid,
     * payment type and mode fields. On a JSON error it sends whatever was built, or null if
     * parsing the context failed.
     */
    fun trackAppointmentPatientDetailsInitiated() {
        val isOnlineConsult = bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true
        var jsonObject: JSONObject? = null
        try {
            val contextString: String =
                bookPaymentSummaryInitData.value?.bookPelObjectContext ?: ""

            jsonObject = if (contextString.isNotEmpty()) JSONObject(contextString) else JSONObject()
            jsonObject.put(
                "Doctor Id",
                if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.doctorId
                else bookPaymentSummaryInitData.value?.doctorObject?.doctor_id.toString()
            )
            jsonObject.put(
                "Practice Doctor Id",
                if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.practiceDoctorId
                else bookPaymentSummaryInitData.value?.doctorObject?.id.toString()
            )
            jsonObject.put(
                "Establishment Id",
                if (isOnlineConsult) choicesPaymentSummaryResponse.value?.doctorData?.practiceId
                else bookPaymentSummaryInitData.value?.doctorObject?.practice_id.toString()
            )

            jsonObject.put(
                "Has Prime",
                if (bookPaymentSummaryInitData.value?.doctorObject?.hasPrime() == true) "True"
                else "False"
            )
            bookPaymentSummaryInitData.value?.doctorObject?.program?.code?.let {
                if (it.isNotEmpty()) {
                    jsonObject.put("Prime Program", it)
                }
            }

            jsonObject.put("Form Type", "APPOINTMENT")
            jsonObject.put(
                "Form Subtype",
                if (isOnlineConsult) "ONLINE_CONSULT"
                else bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type
            )

            if (isOnlineConsult) {
                jsonObject.put("Appointment Type", "Choice Online Consult")
            }

            // Experiment Variant
            bookPaymentSummaryInitData.value?.experimentVariant?.apply {
                if (isNotNullAndEmpty()) {
                    jsonObject.put("Variant", this)
                }
            }
        } catch (ie: JSONException) {
            LogUtils.logException(ie)
        }
        paymentSummaryTrackingUtils.trackBookPaymentSummaryInitiated(jsonObject)
    }

    fun trackAppointmentPatientDetailsInteracted(cta: String, source: String) {
        // Overload that forwards the call-to-action and source without any context properties.
        paymentSummaryTrackingUtils.trackPatientDetailsInteracted(cta, source)
    }

    fun trackCouponApplied(couponCode: String) {
        paymentSummaryTrackingUtils.trackCouponCodeApplied(couponCode)
    }

    fun trackDoctorAppointmentConfirmedEvent(
        appointment: AppointmentObject.Appointment,
        firstAvailableTSPS: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?
    ) {
        // The second builder carries the booked counter and is sent alongside the context
        // properties.
        val properties = getCommonObjectContextProperties()
        val properties2 = JsonBuilder().put("Doctor Appointments Booked", "++")
        // add Action Medium property
        val actionMedium =
            bookPaymentSummaryInitData.value?.bookPelActionMedium
        var actionMediumJson: JsonBuilder? = null
        if (!TextUtils.isEmpty(actionMedium)) {
            actionMediumJson = JsonBuilder().put("Action Medium", actionMedium)
        }

        // Enrichment happens only when the base properties exist. The event is sent either way,
        // followed by a Firebase event and trackAppsFlyerAndFbEvent.
        if (properties != null) {
            appointment.type?.let {
                properties.put("Appointment Type", it)
            }
            val timeRemainingToAppointment =
                appointmentTrackingHelper.calculateHoursBeforeAppointment(appointment.appointment_from)
            properties.put("Hours Left Before Appointment", timeRemainingToAppointment)
            appointment.transactionDetails?.let {
                properties.put("Has Prepaid", it.prepaid)
            }
            appointment.status?.let {
                // Cancelled is true when the status equals "Cancelled" ignoring case.
                properties.put("Cancelled", it.equals("Cancelled", ignoreCase = true))
            }
            appointment.paymentResponseObject?.let {
                it.couponCode?.let { couponCode ->
                    properties.put("Coupon Code", couponCode)
                }
            }
            appointment.doctor?.let {
                if (it.specialization != null)
                    properties.put("Speciality", it.specialization)
            }
            appointment.status?.let {
                properties.put("Status", it)
            }

            // The day index is the day difference to the first available slot, truncated to Int,
            // and is added only when that slot is available.
            if (firstAvailableTSPS != null && firstAvailableTSPS.available) {
                val days = TimeUtils.getDayDifference(firstAvailableTSPS.ts, false).toInt()
                properties
                    .put("First Available Day Index", days)
            }
            // Ids of 0 or below are left out.
            if (appointment.id > 0) {
                properties.put("Appointment Id", appointment.id)
            }
            // Listing query and location attributes from the search repository are copied when
            // present, each field only when it is non-null.
            searchTrackingRepository.getQueryAttributes()?.apply {
                this.queryValue?.let {
                    properties.put("Listing Query Value", it)
                }
                this.queryType?.let {
                    properties.put("Listing Query Type", it)
                }
                this.uuid?.let {
                    properties.put("Page UID", it)
                }
            }

            searchTrackingRepository.getLocationAttributes()?.apply {
                this.locationType?.let {
                    properties.put("Listing Location Type", it)
                }
                this.locationValue?.let {
                    properties.put("Listing Location Value", it)
                }
                this.latitude?.let {
                    properties.put("Listing Latitude", it)
                }
                this.longitude?.let {
                    properties.put("Listing Longitude", it)
                }
                this.city?.let {
                    properties.put("City", it)
                }
                this.country?.let {
                    properties.put("Country", it)
                }
            }
        }
        paymentSummaryTrackingUtils.trackDoctorAppointmentConfirmed(
            properties,
            properties2,
            actionMediumJson
        )

        val gaTracker =
            FirebaseAnalyticsManager(
                FirebaseAnalytics.getInstance(
                    applicationContext
                )
            )
        gaTracker.trackEvent("Doctor Appointment", "Confirmed", null)

        trackAppsFlyerAndFbEvent(appointment)
    }

    fun trackInteracted(interaction: String) {
        val isChoiceConsult = bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true
        // The form subtype is ONLINE_CONSULT for a choice online consult, else the slot type. The
        // payment mode comes from the chosen mode and is empty when none is chosen.
        val formSubtype = if (isChoiceConsult) "ONLINE_CONSULT"
        else bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type ?: ""
        val paymentMode = selectedPaymentMethod.value?.first?.mode ?: ""
        paymentSummaryTrackingUtils.trackBookPaymentSummaryInteracted(
            interaction,
            formSubtype,
            bookPaymentSummaryInitData.value?.appointmentPaymentDetails?.prepaid,
            paymentMode
        )
    }

    fun trackPlusInfinityCardInteracted(interacted: Boolean?) {
        paymentSummaryTrackingUtils.trackBookPaymentSummaryPlusInfinityCardInteracted(interacted)
    }

    fun trackPlusInfinityCardViewed() {
        // Reports true only for banner text that is non-null and non-empty.
        val bannerText = bookPaymentSummaryResponse.value?.consent?.plusInfinityLeadBanner?.text
        paymentSummaryTrackingUtils.trackBookPaymentSummaryPlusInfinityCardViewed(
            bannerText != null && bannerText.isNotNullAndEmpty()
        )
    }

    fun trackViewed() {
        paymentSummaryTrackingUtils.trackBookPaymentSummaryViewed(
            bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type ?: "",
            bookPaymentSummaryInitData.value?.appointmentPaymentDetails?.prepaid
        )
    }
    // -----------------------------------------------

    fun updateAppointmentInDb(appointmentObject: AppointmentObject.Appointment) {
        // Only regular appointments are written to the local database; request, online, restart
        // and choice consult appointments are skipped.
        if (!appointmentObject.isRequestAppointment && !appointmentObject.isOnlineConsult
            && !appointmentObject.isRestartOnlineConsult && !appointmentObject.isChoiceOnlineConsult
        ) {
            patientDetailsRepository.updateAppointmentInLocalDb(applicationContext, appointmentObject)
        }
    }

    /**
     * Sends patchData for the appointment. On success it hides the progress bar and publishes the
     * server's appointment enriched by getUpdatedAppointmentWithLocalDoctorPracticeInfo. On
     * failure only an HTTP error body reaches paymentRequestsErrorResponse; other errors are just
     * logged.
     */
    fun patchAppointmentTask(
        appointmentId: String,
        patchData: ArrayMap<String, Any?>,
        retries: Int,
    ) {
        FabricTokenValidator(applicationContext).checkFabricToken(true, object :
            IFabricTokenValidator.StatusListener {
            override fun onStatus(isMarked: Boolean) {
                _progressBarVisible.value = true

                compositeDisposable.add(
                    patientDetailsRepository.patchAppointment(
                        preferenceUtils.getStringPreference("fabric_token", ""),
                        GCMUtils.getAuthToken(applicationContext) ?: "",
                        appointmentId,
                        patchData
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _progressBarVisible.value = false
                            responseForPaymentCompleteApi.value =
                                getUpdatedAppointmentWithLocalDoctorPracticeInfo(it)
                        }, {
                            _progressBarVisible.value = false

                            (it as? HttpException)?.response()?.errorBody()?.let { errorBody ->
                                paymentRequestsErrorResponse.value = errorBody
                            }

                            LogUtils.logException(it)
                        })
                )
            }
        })
    }

    /**
     * Posts the filled form. Restart and choice consults send empty doctor and practice ids. The
     * type is ONLINE_CONSULT for a choice online consult, else the slot type, or empty when it is
     * missing.
     */
    fun postAppointmentTask(formData: FormData) {
        FabricTokenValidator(applicationContext).checkFabricToken(true, object :
            IFabricTokenValidator.StatusListener {
            override fun onStatus(isMarked: Boolean) {
                _progressBarVisible.value = true
                val isRestartOnlineConsult =
                    bookPaymentSummaryInitData.value?.isRestartOnlineConsult() == true

                val isOnlineConsult =
                    bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true

                compositeDisposable.add(
                    patientDetailsRepository.postAppointmentWithConfigForm(
                        preferenceUtils.getStringPreference("fabric_token", ""),
                        GCMUtils.getAuthToken(applicationContext) ?: "",
                        if (isOnlineConsult) "ONLINE_CONSULT"
                        else bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type.orEmpty(),
                        if (isRestartOnlineConsult || isOnlineConsult) ""
                        else bookPaymentSummaryInitData.value?.doctorObject?.doctor_id.toString(),
                        if (isRestartOnlineConsult || isOnlineConsult) ""
                        else bookPaymentSummaryInitData.value?.doctorObject?.practice_id.toString(),
                        formData
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                            if (it != null) {
                                formErrorResponse.value = null
                                // Online payment publishes to postAppointmentForPaymentResponse,
                                // any other mode to postAppointmentResponse. The progress bar
                                // stays visible on success; only a null result or an error hides
                                // it.
                                if (selectedPaymentMethod.value?.first?.key == "online_payment") postAppointmentForPaymentResponse.value = it
                                else postAppointmentResponse.value = it
                            } else {
                                _progressBarVisible.value = false
                            }
                        }, {
                            _progressBarVisible.value = false

                            formErrorResponse.value =
                                (it as? HttpException)?.response()?.errorBody()

                            LogUtils.logException(it)
                        })
                )

            }
        })
    }

    /**
     * Posts bookingParams to the given url. retries picks where a success goes: 3 publishes to
     * responseForEmptyPaymentApi, 4 to responseForPaymentCompleteApi, and any other value
     * publishes nothing. The progress bar is left showing on success.
     */
    fun postWithDynamicUrl(
        url: String?,
        bookingParams: ArrayMap<String, Any?>,
        retries: Int
    ) {
        FabricTokenValidator(applicationContext).checkFabricToken(true, object :
            IFabricTokenValidator.StatusListener {
            override fun onStatus(isMarked: Boolean) {
                _progressBarVisible.value = true

                compositeDisposable.add(
                    patientDetailsRepository.postWithCustomUrl(
                        preferenceUtils.getStringPreference("fabric_token", ""),
                        GCMUtils.getAuthToken(applicationContext) ?: "",
                        url,
                        bookingParams
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            when (retries) { 3 -> responseForEmptyPaymentApi.value = it; 4 -> responseForPaymentCompleteApi.value = it }
                        }, {
                            _progressBarVisible.value = false

                            (it as? HttpException)?.response()?.errorBody()?.let { errorBody ->
                                paymentRequestsErrorResponse.value = errorBody
                            }

                            LogUtils.logException(it)
                        })
                )
            }
        })
    }

}
