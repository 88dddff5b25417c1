/*
 * Holds the state of a booking payment summary screen. It fetches the summary and the patient
 * forms in two separate coroutines and publishes them through LiveData. The user's choices are
 * kept in two places: the payment mode and the consents sit in private fields, while the plan and
 * insurance picks change the last response object in place. Only a new payment mode or a coupon
 * removal asks the server to price the booking again. Confirming posts the appointment and sends
 * the outcome to one of several LiveData. The init data must be set first, because every fetch and
 * post returns early while it is null.
 */
package com.priridex.fabric.patientdetails.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.accounts.whatsapp.ConsentData
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.configurable.fields.model.ConfigurableFormResponse
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.fabric.patientdetails.PatientDetailsRepository
import com.priridex.fabric.patientdetails.models.BillSection
import com.priridex.fabric.patientdetails.models.BillSplitElement
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4InitData
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Request
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Response
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Section
import com.priridex.fabric.patientdetails.models.BpsV4Appointment
import com.priridex.fabric.patientdetails.models.BpsV4CreateAppointmentRequest
import com.priridex.fabric.patientdetails.models.BpsV4OtpVerificationRequest
import com.priridex.fabric.patientdetails.models.BpsV4PaymentCallback
import com.priridex.fabric.patientdetails.models.CtaInfo
import com.priridex.fabric.patientdetails.models.FinalBillAndCta
import com.priridex.fabric.patientdetails.models.InsuranceUpsell
import com.priridex.fabric.patientdetails.models.PaymentModes
import com.priridex.fabric.patientdetails.models.PlanDetails
import com.priridex.fabric.patientdetails.utils.BookPaymentSummaryV4TrackingUtils
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.zenvania.droid.plus.common.data.PlusRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The checkout (payment summary v4) of a slot: the summary and the patient form are fetched
 * together, the user picks the patient, the payment mode, a plan or insurance and a coupon, and
 * the appointment is created; paying online goes to the payment flow, paying at the clinic to an
 * OTP check.
 */
class BookPaymentSummaryV4ViewModel @Inject constructor(
    val applicationContext: Application,
    val preferenceUtils: PreferenceUtils,
    private val connectionUtils: ConnectionUtils,
    private val deviceUtils: DeviceUtils,
    val accountsRepository: AccountsRepository,
    val patientDetailsRepository: PatientDetailsRepository,
    private val iPlusRepository: IPlusRepository,
    private val plusRepository: PlusRepository,
    private val bookTrackerRepository: BookTrackerRepository,
    private val trackingUtils: BookPaymentSummaryV4TrackingUtils,
    private val searchTrackingRepository: SearchTrackingRepository,
    private val appointmentTrackingHelper: AppointmentTrackingHelper,
    internal val selectedPatientSectionViewModel: BpsV4SelectedPatientSectionViewModel
) : ViewModel() {

    /**
     * Starts visible so the screen shows loading before any request; onFetchFailed and the post,
     * patch and callback requests hide it.
     */
    private val _progressBarVisible = MutableLiveData(true)
    val progressBarVisible: LiveData<Boolean> = _progressBarVisible

    val bpsV4InitData = MutableLiveData<BookPaymentSummaryV4InitData>()
    val bpsV4Response = MutableLiveData<BookPaymentSummaryV4Response>()
    val configFormV4Response = MutableLiveData<ConfigurableFormResponse>()

    /**
     * Emits once both the summary and the patient forms are in.
     */
    val bookPaymentSummaryV4Mediator = BookPaymentSummaryV4Mediator(this)

    val existingTransactionsLiveData = MutableLiveData<ExistingTransactions>()
    val selectedConfigForm = MutableLiveData<ConfigurableForm?>()
    val selectedBillSection = MutableLiveData<BillSection?>()
    val snackBarMessage = MutableLiveData<String>()
    val showRetryScreen = MutableLiveData<Boolean>()
    val retryButtonProgress = MutableLiveData<Boolean>()
    val formErrorResponse = MutableLiveData<ResponseBody>()

    val postAppointmentPayAtClinicResponse = MutableLiveData<BpsV4Appointment>()
    val postAppointmentPayOnlineResponse = MutableLiveData<BpsV4Appointment>()
    val blockedAppointmentData = MutableLiveData<BpsV4Appointment>()
    val patchOtpVerificationAppointmentResponse = MutableLiveData<BpsV4Appointment>()
    val responseForPaymentCompleteApi = MutableLiveData<BpsV4PaymentCallback>()
    val responseForPayLaterClinicApi = MutableLiveData<BpsV4PaymentCallback>()
    val responseForEmptyPaymentApi = MutableLiveData<String>()
    val paymentRequestsErrorResponse = MutableLiveData<ResponseBody?>()

    /*
     * Section actions: the section holders call the functions, the screen observes the values.
     */
    val onChangeDoctorAction = MutableLiveData<CtaInfo>()
    val onChangeTimeAction = MutableLiveData<CtaInfo>()
    val onCancellationDisclaimerKnowMoreAction = MutableLiveData<String?>()
    val onPriridexCareInfoAction = MutableLiveData<String>()
    val onPlusInfinitySignUpAction = MutableLiveData<Boolean>()
    val onPlanDetailsAction = MutableLiveData<PlanDetails>()
    val onInsuranceUpsellSelectAction = MutableLiveData<InsuranceUpsell>()
    val onUserDetailsEditAction = MutableLiveData<ConfigurableForm>()
    val onCouponSectionAction = MutableLiveData<Pair<String, CtaInfo>>()
    val onBillSplitInfoClickAction = MutableLiveData<BillSplitElement>()
    val onWhatsAppConsentAction = MutableLiveData<Boolean>()

    /**
     * Patient forms from the last successful form fetch, replaced as a whole there and edited in
     * place by updateSelectedConfigForm; getConfigForms hands out this same list, so callers see
     * later changes.
     */
    private val configForms = arrayListOf<ConfigurableForm>()
    /**
     * Null until the user picks a mode; the summary request then sends "" as the mode key, and
     * postAppointmentTask treats it as not paying online.
     */
    private var selectedPaymentMode: PaymentModes? = null
    /**
     * Read only when the confirmed appointment is tracked.
     */
    private var plusInfinityConsent = false
    /**
     * Null means the user never touched the consent toggle, so postWhatsAppConsent sends nothing.
     */
    private var whatsAppConsent: Boolean? = null
    private var ctaSectionExpanded = false

    fun setProgressBarVisibility(visible: Boolean) {
        _progressBarVisible.value = visible
    }

    fun setBookPaymentSummaryV4InitData(initData: BookPaymentSummaryV4InitData) {
        bpsV4InitData.value = initData
    }

    /**
     * The Plus member the booking is for, when a plan is in use.
     */
    fun setPlusSubscriptionInitData() {
        // A uhid already present in the init data wins; for example, a null or empty
        // subscriptionUhid is replaced by the repository's non-empty uhid, and a set one is kept.
        // Nothing happens while the init data is null.
        val uhid = plusRepository.getSelectedUhid()
        if (uhid.isNotEmpty() && bpsV4InitData.value?.subscriptionUhid.isNullOrEmpty()) {
            bpsV4InitData.value?.subscriptionUhid = uhid
        }
    }

    fun clearPlusSubscriptionInitData() {
        // Changes the current init data object in place without setting the LiveData again, so its
        // observers are not notified.
        bpsV4InitData.value?.subscriptionId = null
        bpsV4InitData.value?.subscriptionUhid = null
    }

    /**
     * Drops what the user chose on this screen, so a refetch prices the booking afresh.
     */
    fun clearBpsUserSelectedContext() {
        // After this, the next summary request sends "" for the payment mode and no coupon.
        selectedPaymentMode = null
        selectedBillSection.value = null
        bpsV4InitData.value?.couponCode = null
    }

    fun isUserRetail(): LiveData<Boolean> = plusRepository.isRetailUser()

    fun getSelectedPatientSectionViewModel(): BpsV4SelectedPatientSectionViewModel = selectedPatientSectionViewModel

    private fun profileToken() = accountsRepository.profileToken

    /**
     * Reads the subscription header from the cookie headers and falls back to "" when it is
     * absent.
     */
    private fun subscriptionToken() = iPlusRepository.getCookieHeaders()["X-SUBSCRIPTION-AUTH-TOKEN"] ?: ""

    fun fetchExistingTransactions() {
        setProgressBarVisibility(true)
        viewModelScope.launch { fetchExistingTransactionsOnStatus() }
    }

    /**
     * The summary and the patient forms, together.
     */
    fun fetchAllBpsV4RemoteData() {
        // Both fetches run concurrently with no order between them, and a failure in either one
        // turns the retry screen back on.
        showRetryScreen.value = false
        fetchBookPaymentSummaryV4()
        fetchConfigurableForms()
    }

    /**
     * action "remove" drops the applied coupon.
     */
    fun fetchBookPaymentSummaryV4(action: String? = null) {
        // Returns without a request until setBookPaymentSummaryV4InitData has run.
        val initData = bpsV4InitData.value ?: return
        // The coupon is cleared on the init data before the request is built, so this request and
        // later ones carry no coupon.
        if (action == "remove") {
            initData.couponCode = null
        }
        setProgressBarVisibility(true)
        // The plan and insurance picks are read from the previous response so that a reprice keeps
        // them; on the first fetch there is no response, and "" is sent for both.
        val planDetails = bpsV4Response.value?.getSelectedPlanDetails()
        val insurance = bpsV4Response.value?.getSelectedInsuranceUpsell()
        // Every nullable init value becomes "" except couponCode, which stays nullable.
        val request = BookPaymentSummaryV4Request(
            doctorId = initData.doctorIdValue ?: "",
            practiceId = initData.practiceIdValue ?: "",
            practiceDoctorId = initData.practiceDoctorIdValue ?: "",
            problemAreaId = initData.problemAreaIdValue ?: "",
            appointmentType = initData.appointmentTypeOfScheduler ?: "",
            slotTime = initData.slotTime ?: "",
            couponCode = initData.couponCode,
            uhidFor = initData.subscriptionUhidValue ?: "",
            serviceCategoryMappingName = initData.serviceCategoryMappingNameValue ?: "",
            experimentVariant = initData.experimentVariant ?: "",
            from = initData.from ?: "",
            to = initData.to ?: "",
            city = preferenceUtils.getStringPreference("selected_city_name", ""),
            country = preferenceUtils.getStringPreference("selected_country_name", ""),
            selectedPaymentMode = selectedPaymentMode?.key ?: "",
            selectedPlanBillingId = planDetails?.billingId ?: "",
            selectedPlanId = planDetails?.planId ?: "",
            selectedInsuranceSlug = insurance?.insuranceSlug ?: ""
        )
        viewModelScope.launch {
            try {
                val response = patientDetailsRepository.getBookPaymentSummaryV4(
                    profileToken(), accountsRepository.userId, subscriptionToken(), request
                )
                val body = response.body()
                // A successful response with a null body counts as a failure. The bill is set
                // before the response because setValue notifies observers synchronously on the
                // main thread, so an observer of bpsV4Response already finds the matching bill.
                if (response.isSuccessful && body != null) {
                    selectedBillSection.value = body.getSelectedBillSection()
                    bpsV4Response.value = body
                } else {
                    onFetchFailed()
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                onFetchFailed()
            }
        }
    }

    internal fun fetchConfigurableForms() {
        val initData = bpsV4InitData.value ?: return
        viewModelScope.launch {
            try {
                // The form type and owner are fixed to "APPOINTMENT" and "SELF"; the doctor,
                // practice and subscription ids go through as they are, even when null.
                val response = patientDetailsRepository.getBpsV4ConfigurableForm(
                    profileToken(),
                    accountsRepository.userId,
                    subscriptionToken(),
                    "APPOINTMENT",
                    initData.formSubTypeForConfigForm ?: "",
                    "SELF",
                    initData.doctorIdValue,
                    initData.practiceIdValue,
                    initData.subscriptionIdValue
                )
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    configForms.clear()
                    configForms.addAll(body.configurableFormData.bookFormConfig.configFormList)
                    // When the server marks no form as selected, the first one is selected; for
                    // example, with three unselected forms, form 0 is selected. An empty list
                    // leaves selectedConfigForm null.
                    if (configForms.none { it.isSelected } && configForms.isNotEmpty()) {
                        configForms[0].isSelected = true
                    }
                    selectedConfigForm.value = configForms.firstOrNull { it.isSelected }
                    // The patient section is loaded before configFormV4Response is emitted, so its
                    // observers see the section already prepared.
                    selectedPatientSectionViewModel.loadChangePatientSection(selectedConfigForm.value, initData)
                    configFormV4Response.value = body
                } else {
                    onFetchFailed()
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                onFetchFailed()
            }
        }
    }

    /**
     * Shared by both fetches, so one failed fetch shows the retry screen even when the other
     * succeeded.
     */
    private fun onFetchFailed() {
        setProgressBarVisibility(false)
        showRetryScreen.value = true
    }

    fun getConfigForms(): List<ConfigurableForm> = configForms

    /**
     * Picks the form (patient) at position; it becomes the one the booking is made for.
     */
    fun updateSelectedConfigForm(config: ConfigurableForm, position: Int?) {
        // Uses position when it is inside the list and otherwise looks the form up by id. For
        // example, position 5 with three forms falls back to the id lookup, and no match (-1)
        // appends the form. A valid position replaces whatever form is at that index, whatever its
        // id.
        val index = position?.takeIf { it in configForms.indices } ?: configForms.indexOfFirst { it.id == config.id }
        if (index >= 0) {
            configForms[index] = config
        } else {
            configForms.add(config)
        }
        // Compares by identity, so every other form loses its selected flag, including one with
        // the same id.
        configForms.forEach { it.isSelected = it === config }
        config.isSelected = true
        selectedConfigForm.value = config
        selectedPatientSectionViewModel.loadChangePatientSection(config, bpsV4InitData.value)
    }

    /**
     * Returns null until the first summary response arrives.
     */
    fun getSelectedFinalBillAndCta(): FinalBillAndCta? {
        val response = bpsV4Response.value ?: return null
        return response.getSelectedFinalBillAndCta(
            response.getSelectedPlanDetails(),
            response.getSelectedInsuranceUpsell()
        )
    }

    fun getPaymentSummarySections(): List<BookPaymentSummaryV4Section> =
        bpsV4Response.value?.toBookPaymentSummaryV4Sections() ?: emptyList()

    /**
     * Sets selectedBillSection to its own value to emit it again, so its observers redraw with the
     * changed expansion.
     */
    fun updateCtaSectionExpansion() {
        ctaSectionExpanded = !ctaSectionExpanded
        selectedBillSection.value = selectedBillSection.value
    }

    /**
     * Confirm: a patient form with all its mandatory fields goes on to booking; otherwise the form
     * is opened for editing.
     */
    fun invokeAppointmentConfirm() {
        // Shows an error when no form is selected and opens the form when a mandatory field is
        // missing. Otherwise it tracks, posts the appointment and posts the consent; the consent
        // request is launched on its own and does not wait for the appointment.
        val config = selectedConfigForm.value
        if (config == null) {
            snackBarMessage.value = applicationContext.getString(com.priridex.fabric.R.string.something_went_wrong)
            return
        }
        if (!config.isMandatoryFieldValid) {
            onUserDetailsEditAction.value = config
            return
        }
        trackAppointmentPatientDetailsCompleted()
        postAppointmentTask()
        postWhatsAppConsent()
    }

    /**
     * Creates the appointment for the selected patient and slot. Paying online hands the created
     * appointment to the payment flow; paying at the clinic to the OTP check.
     */
    fun postAppointmentTask() {
        val initData = bpsV4InitData.value ?: return
        val config = selectedConfigForm.value ?: return
        val response = bpsV4Response.value
        // True only when the online mode was picked explicitly; a null mode books as
        // pay-at-clinic.
        val payNow = selectedPaymentMode?.key == PaymentModes.KEY_ONLINE_PAYMENT
        val request = BpsV4CreateAppointmentRequest(
            owner = config.owner,
            id = config.id,
            formData = config.toMap(),
            establishmentMappingId = initData.practiceIdValue,
            resourceMappingId = initData.doctorIdValue,
            procedure = initData.procedureObject,
            appointmentToken = response?.getAppointmentTokenValue(initData),
            type = initData.appointmentTypeOfScheduler,
            appointmentTime = initData.slotTime,
            payNow = payNow,
            bookedFor = if (config.owner == "accounts") "SELF" else "OTHERS",
            source = "Android",
            trackerV2 = initData.pelActionMedium,
            metaData = null,
            subscription = response?.getSubscriptionObject(
                response.getSelectedInsuranceUpsell(),
                response.getSelectedInsuranceUpsell() != null
            ),
            experimentVariant = initData.experimentVariant,
            uhidBy = config.uhidBy,
            uhidFor = config.uhidFor ?: initData.subscriptionUhidValue,
            benefitId = null,
            problemAreaId = initData.problemAreaIdValue,
            couponCode = initData.couponCode,
            serviceCategoryMappingName = initData.serviceCategoryMappingNameValue,
            city = preferenceUtils.getStringPreference("selected_city_name", ""),
            dynamicPricingAttributes = null
        )
        setProgressBarVisibility(true)
        viewModelScope.launch {
            try {
                val result = patientDetailsRepository.postBpsV4Appointment(
                    profileToken(), accountsRepository.userId, subscriptionToken(), request
                )
                // The progress bar is hidden before the result is routed, so every outcome below
                // leaves it hidden.
                setProgressBarVisibility(false)
                val body = result.body()
                // The branches are checked in order. An already-existing appointment wins even
                // when paying online. For example, a 200 response with a body,
                // appointmentAlreadyExists false and payNow true goes to the pay-online LiveData.
                // Codes 400 and 422 send their error body to the form, and anything else,
                // including a success with a null body, shows the generic message.
                when {
                    result.isSuccessful && body != null && body.appointmentAlreadyExists == true ->
                        blockedAppointmentData.value = body
                    result.isSuccessful && body != null && payNow -> postAppointmentPayOnlineResponse.value = body
                    result.isSuccessful && body != null -> postAppointmentPayAtClinicResponse.value = body
                    result.code() == 422 || result.code() == 400 -> formErrorResponse.value = result.errorBody()
                    else -> snackBarMessage.value =
                        applicationContext.getString(com.priridex.fabric.R.string.something_went_wrong)
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                setProgressBarVisibility(false)
                snackBarMessage.value = applicationContext.getString(com.priridex.fabric.R.string.something_went_wrong)
            }
        }
    }

    /**
     * When the body is null, a placeholder appointment carrying the HTTP code as text and the
     * error body's text is emitted, so the observer always gets a value for a completed call. The
     * error body can be read only once, and it is read here.
     */
    fun patchOtpVerificationAppointment(referenceId: String, otp: String) {
        setProgressBarVisibility(true)
        viewModelScope.launch {
            try {
                val result = patientDetailsRepository.patchBpsV4OtpVerification(
                    referenceId, profileToken(), accountsRepository.userId, subscriptionToken(),
                    BpsV4OtpVerificationRequest(otp)
                )
                setProgressBarVisibility(false)
                patchOtpVerificationAppointmentResponse.value = result.body()
                    ?: BpsV4Appointment(null, null, result.code().toString(), result.errorBody()?.string(), null)
            } catch (e: Exception) {
                LogUtils.logException(e)
                setProgressBarVisibility(false)
                snackBarMessage.value = applicationContext.getString(com.priridex.fabric.R.string.something_went_wrong)
            }
        }
    }

    /**
     * Reports the payment result to the appointment's callback url.
     */
    fun postPaymentCallbackWithDynamicUrl(url: String, paymentWebResponse: PaymentWebResponse, requestType: String) {
        // The "post_for_empty_payment_response" type is checked first and is reported as a
        // cancelled payment. Otherwise the in-clinic mode goes to the pay-later LiveData, and any
        // other mode, including null, goes to payment complete. An unsuccessful response emits its
        // error body, and an exception emits null to the same LiveData.
        setProgressBarVisibility(true)
        viewModelScope.launch {
            try {
                val result = patientDetailsRepository.postBpsV4PaymentCallbackWithDynamicUrl(
                    url, profileToken(), accountsRepository.userId, subscriptionToken(), paymentWebResponse
                )
                setProgressBarVisibility(false)
                val body = result.body()
                if (result.isSuccessful && body != null) {
                    if (requestType == "post_for_empty_payment_response") {
                        responseForEmptyPaymentApi.value =
                            applicationContext.getString(com.priridex.fabric.R.string.payment_cancelled)
                    } else if (selectedPaymentMode?.key == PaymentModes.KEY_INCLINIC_PAYMENT) {
                        responseForPayLaterClinicApi.value = body
                    } else {
                        responseForPaymentCompleteApi.value = body
                    }
                } else {
                    paymentRequestsErrorResponse.value = result.errorBody()
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                setProgressBarVisibility(false)
                paymentRequestsErrorResponse.value = null
            }
        }
    }

    /**
     * Sends the WhatsApp consent when the user gave or withdrew it on this screen.
     */
    fun postWhatsAppConsent() {
        // Failures are only logged; the user sees nothing.
        val consent = whatsAppConsent ?: return
        viewModelScope.launch {
            try {
                patientDetailsRepository.postBpsV4WhatsAppConsent(profileToken(), ConsentData(consent))
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }

    /*
     * Section actions.
     */

    fun onChangeDoctorAction(ctaInfo: CtaInfo) {
        // Tracks the button text as the interaction before the screen reacts.
        trackInteracted(ctaInfo.displayText)
        onChangeDoctorAction.value = ctaInfo
    }

    fun onChangeTimeAction(ctaInfo: CtaInfo) {
        trackInteracted(ctaInfo.displayText)
        onChangeTimeAction.value = ctaInfo
    }

    /**
     * The page the cancellation disclaimer links to.
     */
    fun onCancellationDisclaimerKnowMoreAction() {
        // The hyperlinks list is preferred over hyperlink only when it is non-null; a non-null but
        // empty list gives null without trying hyperlink.
        val disclaimer = bpsV4Response.value?.clinicDetails?.cancellationDisclaimer
        onCancellationDisclaimerKnowMoreAction.value =
            (disclaimer?.hyperlinks ?: disclaimer?.hyperlink)?.firstOrNull()?.link
    }

    fun onPriridexCareInfoAction(info: String) {
        onPriridexCareInfoAction.value = info
    }

    fun onPlusInfinitySignUpAction(consent: Boolean) {
        plusInfinityConsent = consent
        onPlusInfinitySignUpAction.value = consent
    }

    /**
     * A new payment mode reprices the booking.
     */
    fun onPaymentModeAction(paymentMode: PaymentModes) {
        // Repeated taps on the current mode are compared by key and ignored, so they cause no
        // refetch.
        if (paymentMode.key == selectedPaymentMode?.key) return
        selectedPaymentMode = paymentMode
        trackInteracted(paymentMode.displayText)
        fetchBookPaymentSummaryV4()
    }

    /**
     * Picking a plan marks it selected and shows its bill.
     */
    fun onPlanDetailsAction(planDetails: PlanDetails) {
        val response = bpsV4Response.value ?: return
        // Marks only the plans equal to planDetails as selected and then recomputes the bill from
        // the same response, with no request. The response object is changed in place and
        // bpsV4Response is not emitted again.
        response.planUpsell?.planDetails?.forEach { it.isPlanSelected = it == planDetails }
        selectedBillSection.value = response.getSelectedBillSection()
        onPlanDetailsAction.value = planDetails
    }

    fun onCouponAction(action: String, ctaInfo: CtaInfo) {
        trackInteracted(ctaInfo.displayText)
        onCouponSectionAction.value = action to ctaInfo
    }

    fun onBillSplitInfoAction(billSplitElement: BillSplitElement) {
        onBillSplitInfoClickAction.value = billSplitElement
    }

    /**
     * Ticking the insurance declaration switches the bill to the one with insurance.
     */
    fun onInsuranceUpsellSelectAction(insuranceUpsell: InsuranceUpsell) {
        val response = bpsV4Response.value ?: return
        // Copies the checkbox state onto the response's own upsell, which getSelectedBillSection
        // then reads.
        response.insuranceUpsell?.checkboxSelected = insuranceUpsell.checkboxSelected
        selectedBillSection.value = response.getSelectedBillSection()
        onInsuranceUpsellSelectAction.value = insuranceUpsell
    }

    /**
     * The insured's details are edited in the selected patient form.
     */
    fun onUserDetailsEditAction(insuranceUpsell: InsuranceUpsell) {
        // Emits the selected patient form, and nothing when none is selected.
        selectedConfigForm.value?.let { onUserDetailsEditAction.value = it }
    }

    fun onWhatsAppConsentAction(consent: Boolean) {
        whatsAppConsent = consent
        onWhatsAppConsentAction.value = consent
    }

    /*
     * Tracking.
     */

    private fun objectContext(): JsonBuilder = bpsV4InitData.value?.bpsInitDataForPel ?: JsonBuilder()

    /**
     * The object context comes from the init data's tracking data, or a new empty builder when
     * there is none.
     */
    private fun trackInteracted(interaction: String?) {
        val actionContext = JsonBuilder()
        actionContext.put("Interaction", interaction)
        trackingUtils.trackBookPaymentSummaryInteracted(objectContext(), actionContext, null)
    }

    fun trackBpsInitiated(extras: Bundle?) {
        val actionContext = JsonBuilder()
        // The action medium comes from the launching extras and is null when they are absent.
        actionContext.put("Action Medium", extras?.getString("bundle_pel_book_action_medium"))
        trackingUtils.trackBookPaymentSummaryInitiated(objectContext(), actionContext, null)
    }

    fun trackUserAction(eventName: String, isFreeBooking: Boolean) {
        val actionContext = JsonBuilder()
        actionContext.put("Interaction", eventName)
        actionContext.put("Is Free Booking", isFreeBooking)
        trackingUtils.trackBookPaymentSummaryInteracted(objectContext(), actionContext, null)
    }

    fun trackConfigurableFormInteracted(fieldKey: String) {
        val actionContext = JsonBuilder()
        actionContext.put("Field", fieldKey)
        trackingUtils.trackAppointmentPatientDetailsInteracted(objectContext(), actionContext, null)
    }

    fun trackPatientListInteracted(interaction: String, page: String) {
        val actionContext = JsonBuilder()
        actionContext.put("Interaction", interaction)
        actionContext.put("Page", page)
        trackingUtils.trackAppointmentPatientDetailsInteracted(objectContext(), actionContext, null)
    }

    fun trackAppointmentPatientDetailsCompleted() {
        trackingUtils.trackAppointmentPatientDetailsCompleted(objectContext(), null, null)
    }

    fun trackPlusPurchaseSuccesful() {
        trackingUtils.trackPlusPurchaseSuccessful(objectContext(), null, null)
    }

    fun trackCouponCodeApplied(couponCode: String?) {
        val actionContext = JsonBuilder()
        actionContext.put("Coupon Code", couponCode)
        trackingUtils.trackCouponCodeApplied(objectContext(), actionContext, null)
    }

    /**
     * The reference id is null when either the appointment or its inner appointment is null.
     */
    fun trackDoctorAppointmentConfirmed(appointment: BpsV4Appointment?) {
        val actionContext = JsonBuilder()
        actionContext.put("Reference Id", appointment?.appointment?.referenceId)
        actionContext.put("Plus Infinity Consent", plusInfinityConsent)
        trackingUtils.trackDoctorAppointmentConfirmed(objectContext(), actionContext, null)
    }

    fun trackFetchBpsV4DataFailed() {
        val actionContext = JsonBuilder()
        actionContext.put("Interaction", "Fetch Failed")
        trackingUtils.trackBookPaymentSummaryInteracted(objectContext(), actionContext, null)
    }
}
