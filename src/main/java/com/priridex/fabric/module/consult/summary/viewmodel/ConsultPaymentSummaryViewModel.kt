/*
 * Backs the consult payment summary screen: it holds the plan, problem area, symptom, doctor and
 * uhid ids set by init, sends them with the stored coupon code to the payment summary endpoint,
 * and publishes each result as an Output in LiveData. Most later getters (amount, CTA text,
 * languages, tracking data, fee, dialog data) read the latest summary value, so they return
 * fallbacks until a successful summary arrives. Doctor allocation, coupon validation and the
 * verified doctors list each run as their own viewModelScope coroutine and post to separate
 * LiveData. init must run before any call that reads the lateinit subscriptionPlanId.
 */
package com.priridex.fabric.module.consult.summary.viewmodel

import android.content.Context
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.Gson
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.controller.navigator.UserProfileNavigator
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.core.utils.toOutput
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.model.AvailableDoctorsForAllocationParams
import com.priridex.fabric.module.consult.model.AvailableDoctorsForAllocationResponse
import com.priridex.fabric.entity.consult.ConsultCouponResponse
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto
import com.priridex.fabric.module.consult.model.Doctors
import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.module.consult.model.LoDnfDialogData
import com.priridex.fabric.module.consult.model.PaymentSummaryBundle
import com.priridex.fabric.module.consult.model.PlusUpsellCardDto
import com.priridex.fabric.module.consult.model.PreferredLanguageDto
import com.priridex.fabric.module.consult.model.VerifiedDoctorsResponse
import com.priridex.fabric.module.consult.model.toDto
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper
import com.priridex.fabric.module.consult.summary.data.PaymentSummaryQueryParams
import com.priridex.fabric.module.consult.summary.data.PaymentSummaryRepository
import com.priridex.fabric.module.consult.summary.view.quickpay.BottomCta
import com.priridex.home.model.TrackingData
import com.priridex.payments.model.PaymentErrorResponse
import com.priridex.payments.model.PaymentOption
import io.reactivex.Single
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Every dependency comes through the constructor, and the coupon code and retarget settings live
 * in preferenceUtils, so they outlive this ViewModel.
 */
class ConsultPaymentSummaryViewModel @Inject constructor(
    private val paymentSummaryRepository: PaymentSummaryRepository,
    private val deviceUtils: DeviceUtils,
    private val accountsRepository: AccountsRepository,
    private val marketingRepository: MarketingRepository,
    private val bookTrackerRepository: BookTrackerRepository,
    private val preferenceUtils: PreferenceUtils,
    private val retargetSchedulerHelper: RetargetSchedulerHelper,
    private val consultAbTestUtils: ConsultAbTestUtils,
    private val userProfileNavigator: UserProfileNavigator
) : ViewModel() {

    /**
     * Sent with serviceId.toString() in the summary query, so a null here is sent as the text
     * "null".
     */
    var serviceId: Int? = null
    var userHasAcceptedFup: Boolean = false
    /**
     * Null means the user has not picked a language; allocation requests send its
     * languageFabricId, or null when none is picked.
     */
    var preferredLanguage: PreferredLanguageDto? = null

    private val _summaryResponse = MutableLiveData<Output<ConsultPaymentSummaryDto>>()
    val summaryResponse: LiveData<Output<ConsultPaymentSummaryDto>> = _summaryResponse

    /**
     * Receives only HTTP 400 error bodies parsed as PaymentErrorResponse; on a 400,
     * summaryResponse is left unchanged.
     */
    private val _summeryErrorResponse = MutableLiveData<PaymentErrorResponse>()
    val summeryErrorResponse: LiveData<PaymentErrorResponse> = _summeryErrorResponse

    private val _couponValidationResponse = MutableLiveData<Output<ConsultCouponResponse>>()
    val couponValidationResponse: LiveData<Output<ConsultCouponResponse>> = _couponValidationResponse

    private val _isDoctorAllocationAllowedResponse = MutableLiveData<Output<AvailableDoctorsForAllocationResponse>>()
    val isDoctorAllocationAllowedResponse: LiveData<Output<AvailableDoctorsForAllocationResponse>> = _isDoctorAllocationAllowedResponse

    /**
     * Both public streams below switchMap from this one value, so each fetchVerifiedDoctors result
     * moves observers of the page list and of the title data to the new response together.
     */
    private val _verifiedDoctorsResponse =
        MutableLiveData<PagedResponse<VerifiedDoctorsResponse, Doctors>>()
    val verifiedDoctorsResponse: LiveData<PagedList<Doctors>> =
        _verifiedDoctorsResponse.switchMap { it.pagedList }
    val titleSubTitleVerifiedDoctor: LiveData<VerifiedDoctorsResponse> =
        _verifiedDoctorsResponse.switchMap { it.data!! }

    /**
     * Starts as "", the value that means no insurance error is shown.
     */
    private val _insuranceErrorMessage = MutableLiveData("")
    val insuranceErrorMessage: LiveData<String> = _insuranceErrorMessage

    /**
     * Holds the quick-pay choice behind selectedQuickPayPaymentOption and is not exposed for
     * observing.
     */
    private val _selectedQuickPaymentOption = MutableLiveData<BottomCta>()

    private var _quickPayAvailablePaymentOption: ArrayList<PaymentOption> = arrayListOf()
    private var _lastSelectedPaymentOption: String? = null
    private var _isRepeatUser: Boolean = false
    /**
     * Assigned only in init; reading it earlier throws.
     */
    private lateinit var subscriptionPlanId: String
    private var problemAreaId: String? = null
    private var symptompId: String? = null
    private var doctorId: String? = null
    private var uhid: String? = null


    /**
     * Stores the ids that the later summary, allocation, coupon and retarget calls read. Call this
     * before any of those calls, and call it again to replace all five ids at once, because
     * omitted arguments reset to null.
     */
    fun init(
        subscriptionPlanId: String,
        problemAreaId: String? = null,
        symptomId: String? = null,
        doctorId: String? = null,
        uhid: String? = null
    ) {
        this.subscriptionPlanId = subscriptionPlanId
        this.problemAreaId = problemAreaId
        this.symptompId = symptomId
        this.doctorId = doctorId
        this.uhid = uhid
    }

    /**
     * Dropping uhid makes isPlusUser false and removes uhid from the next summary query and the
     * coupon params.
     */
    fun onFupPay() {
        uhid = null
    }

    /**
     * Copies the stored failure title and message into the retarget helper only when the failure
     * retarget flag is set; missing strings become "".
     */
    fun onPaymentFailure() {
        val isRetarget =
            preferenceUtils.getBooleanPreference("payment_failed_is_retarget", false)
        if (isRetarget) {
            val paymentSummaryTitle = preferenceUtils
                .getStringPreference("payment_failed_title", "")
            val paymentSummaryMessage = preferenceUtils
                .getStringPreference("payment_failed_message", "")
            retargetSchedulerHelper.setNotificationTitle(paymentSummaryTitle)
            retargetSchedulerHelper.setNotificationBody(paymentSummaryMessage)
        }
    }

    /**
     * A non-blank uhid here turns isPlusUser true and is sent with later requests.
     */
    fun onUpsellSuccess(uhid: String?) {
        this.uhid = uhid
    }

    fun isCouponApplied(): Boolean {
        return couponCode.isNotBlank()
    }

    fun isPlusUser(): Boolean {
        return !uhid.isNullOrBlank()
    }

    /**
     * False when there is no summary value, because the languages chain is then null; true only
     * when at least one language is offered and none has been picked.
     */
    fun isPreferredLanguageAvailableAndNotSelected(): Boolean {
        return !summaryResponse.value?.getOutputValue()?.languages.isNullOrEmpty() && preferredLanguage == null
    }

    /**
     * Read from preferences on each access, so setCouponCode and removeCoupon take effect on the
     * next request; "" when nothing is stored.
     */
    val couponCode: String get() {
        return preferenceUtils.getStringPreference(CONSULT_COUPON_CODE, "")
    }

    val amountToPay: String get() {
        return summaryResponse.value?.getOutputValue()?.amountToPay ?: "Unknown"
    }

    /**
     * Builds the query from the init ids, current coupon, device size and A/B variant, and maps a
     * successful body through toDto. The error body is read at most once per branch, because a
     * ResponseBody string can be consumed only once.
     */
    fun getPaymentSummary(): Job = viewModelScope.launch {
        try {
            val response = paymentSummaryRepository.getPaymentSummary(
                PaymentSummaryQueryParams(
                    source = DEFAULT_SERVICE_NAME,
                    sourceDetail = DEFAULT_PAYMENT_TYPE,
                    accountId = accountsRepository.userId,
                    subscriptionPlanId = subscriptionPlanId,
                    problemAreaId = problemAreaId,
                    symptomId = symptompId,
                    doctorAccountId = doctorId,
                    uhid = uhid,
                    couponCode = couponCode,
                    deviceScreenSize = deviceUtils.getDeviceScreenSize(),
                    userHasAcceptedFup = userHasAcceptedFup,
                    serviceId = serviceId.toString(),
                    city = accountsRepository.city,
                    abTestVariant = consultAbTestUtils.getPaymentSummaryAbTestVariant()
                )
            )
            // A successful response with an empty body also goes to the else branch and is handled
            // by its status code.
            if (response.isSuccessful && response.body() != null) {
                _summaryResponse.value = Output.Success(response.body()!!.toDto())
            } else {
                val errorBody = response.errorBody()
                // A 400 goes only to the error LiveData; any other code becomes an Output.Failure
                // carrying the raw error text.
                if (response.code() == 400) {
                    _summeryErrorResponse.value = Gson().fromJson(errorBody?.string(),PaymentErrorResponse::class.java)
                    ApiErrorHandler.handleResponseError(response, TAG)
                } else {
                    _summaryResponse.value = Output.Failure(errorBody?.string())
                    ApiErrorHandler.handleResponseError(response, TAG)
                }
            }
        } catch (exception: Throwable) {
            ApiErrorHandler.handleException(exception, TAG)
            LogUtils.logException(exception)
            // A cancelled job is logged but not published, so observers keep the last value
            // instead of seeing a failure when the scope is cleared.
            if (exception !is CancellationException) {
                _summaryResponse.value = exception.toOutput()
            }
        }
    }

    /**
     * Uses the serviceId argument rather than the field. Missing marketing attributes become ""
     * for each utm value.
     */
    fun getDoctorsAreAvailableForConsult(serviceId: Int): Job = viewModelScope.launch {
        try {
            val requestParams = AvailableDoctorsForAllocationParams(
                accountId = accountsRepository.userId,
                problemAreaId = problemAreaId,
                serviceId = serviceId.toString(),
                subscriptionPlanId = subscriptionPlanId,
                utmCampaign = marketingRepository.getTransactionAttributes()?.campaign ?: "",
                utmMedium = marketingRepository.getTransactionAttributes()?.medium ?: "",
                utmSource = marketingRepository.getTransactionAttributes()?.source ?: "",
                bookTracker = bookTrackerRepository.getTracker(),
                preferredLanguageFabricId = preferredLanguage?.languageFabricId
            )
            val response = paymentSummaryRepository.getAvailableDoctorsForAllocation(requestParams)
            if (response.isSuccessful && response.body() != null) {
                // A success value here is what loDnfDialogData reads its header and subtext from.
                _isDoctorAllocationAllowedResponse.value = Output.Success(response.body()!!)
            } else {
                ApiErrorHandler.handleResponseError(response, TAG)
                _isDoctorAllocationAllowedResponse.value = Output.Failure(response.errorBody()?.string())
            }
        } catch (exception: Throwable) {
            ApiErrorHandler.handleException(exception, TAG)
            LogUtils.logException(exception)
            if (exception !is CancellationException) {
                _isDoctorAllocationAllowedResponse.value = exception.toOutput()
            }
        }
    }

    /**
     * Null assignments are ignored, so once an option is stored it can be replaced but never
     * cleared.
     */
    var lastSelectedPaymentOption: String?
    set(lastSelectedPaymentOption) {
        lastSelectedPaymentOption?.let {
            _lastSelectedPaymentOption = lastSelectedPaymentOption
        }
    }


    get() {
        return _lastSelectedPaymentOption
    }

    var quickPayAvailablePaymentOptions: List<PaymentOption>
    set(quickPayAvailablePaymentOption) {
        // Keeps the given list itself rather than a copy, so the argument must already be an
        // ArrayList.
        _quickPayAvailablePaymentOption = quickPayAvailablePaymentOption as ArrayList<PaymentOption>
    }

    get() {
        return _quickPayAvailablePaymentOption
    }

    var selectedQuickPayPaymentOption: BottomCta?
    set(bottomCta) {
        // Goes through LiveData.setValue, so it must be called on the main thread.
        this._selectedQuickPaymentOption.value = bottomCta
    }

    get() {
        return _selectedQuickPaymentOption.value
    }


    var repeatUser: Boolean
    set(isRepeatUser) {
        this._isRepeatUser = isRepeatUser
    }

    get() {
        return this._isRepeatUser
    }

    /**
     * Builds the query map for coupon validation from the latest summary.
     */
    fun getCouponParams(): HashMap<String, String> {
        val params = HashMap<String,String>()
        params["priridex_account_id"] = accountsRepository.userId
        // Keeps only digits and dots, so an amount such as "₹1,299.00" becomes "1299.00"; with no
        // summary it is "".
        val transaction_amount = _summaryResponse.value?.getOutputValue()?.amountToPay?.filter { it.isDigit() || it == '.' } ?: ""
        params["transaction_amount"] = transaction_amount
        params["problem_area_id"] = problemAreaId ?: ""
        // The plan id is added only for plus users, that is, when uhid is non-blank.
        if (!uhid.isNullOrBlank()) {
            params["subscription_plan_id"] = subscriptionPlanId
        }
        return params
    }

    /**
     * Does nothing unless the payment summary retarget flag is stored as true; otherwise it
     * configures the reminder and saves the bundle the notification reopens with.
     */
    fun scheduleRetargetNotification(
        doctor: ConsultPaidDoctors.PaidDoctor? = null,
        privateThreadID: String? = ""
    ) {
        val isRetarget = preferenceUtils
            .getBooleanPreference("payment_summary_is_retarget", false)
        if (isRetarget) {
            val paymentSummaryTitle = preferenceUtils
                .getStringPreference("payment_summary_title", "")
            val paymentSummaryMessage = preferenceUtils
                .getStringPreference("payment_summary_message", "")
            problemAreaId.run {
                // A blank or null problem area becomes 0; any other text must parse as an integer
                // or this throws NumberFormatException.
                val pid = if (this.isNullOrBlank()) 0 else Integer.parseInt(this)
                retargetSchedulerHelper.run {
                    attachRetargetReminder(pid)
                    setNotificationTitle(paymentSummaryTitle)
                    setNotificationBody(paymentSummaryMessage)
                    setScreenName("Consult_payment_summary")
                    // Clears the reminder with REMINDER_ID before the new bundle is saved.
                    clearNotificationFor(REMINDER_ID)
                    val paymentSummaryBundle =
                        PaymentSummaryBundle(
                            false,
                            null,
                            pid,
                            false,
                            subscriptionPlanId,
                            ""
                        )
                    paymentSummaryBundle.paidDoctor = doctor
                    // The thread id is set on the paid doctor only when one is given; it must be
                    // numeric for toInt to succeed.
                    if (!privateThreadID.isNullOrBlank()) {
                        paymentSummaryBundle.paidDoctor.privateThreadId = privateThreadID.toInt()
                    }
                    savePaymentSummaryBundleToPreference(paymentSummaryBundle)
                }
            }
        }
    }

    fun validateInsuranceSelection(
        context: Context?,
        isInsuranceAdded: Boolean,
        isDeclarationChecked: Boolean
    ) {
        // Shows the error only when insurance is added without the declaration; a null context
        // publishes null rather than "".
        _insuranceErrorMessage.value = if (isInsuranceAdded && !isDeclarationChecked) {
            context?.resources?.getString(R.string.declaration_error)
        } else ""
    }

    fun validateCouponCode() {
        // With no stored coupon it returns without publishing anything, so
        // couponValidationResponse keeps its previous value.
        if (couponCode.isBlank()) return
        viewModelScope.launch {
            try {
                val response = paymentSummaryRepository.validateConsultCouponCode(couponCode,getCouponParams())
                if (response.isSuccessful && response.body() != null) {
                    _couponValidationResponse.value = Output.Success(response.body()!!)
                } else {
                    ApiErrorHandler.handleResponseError(response, TAG)
                    _couponValidationResponse.value = Output.Failure(response.errorBody()?.string())
                }
            } catch (exception: Throwable) {
                ApiErrorHandler.handleException(exception, TAG)
                LogUtils.logException(exception)
                if (exception !is CancellationException) {
                    _couponValidationResponse.value = exception.toOutput()
                }
            }
        }
    }

    fun setCouponCode(couponCode: String) {
        preferenceUtils.set(CONSULT_COUPON_CODE, couponCode)
    }

    /**
     * Storing "" makes isCouponApplied false and sends an empty coupon with the next summary
     * request.
     */
    fun removeCoupon() {
        preferenceUtils.set(CONSULT_COUPON_CODE, "")
    }

    /**
     * Returns null when there is no summary or no CTA text; the insurance type falls back to the
     * default text when the insurance text is empty.
     */
    fun getCtaText(type: String?): String? {
        return summaryResponse.value?.getOutputValue()?.ctaText?.run {
            when (type) {
                CTA_TEXT_PLUS -> plus
                CTA_TEXT_CONSULT -> consult
                TYPE_INSURANCE_ADDED -> if (insurance.isNullOrEmpty()) default else insurance
                else -> default
            }
        }
    }

    val abTestVariant : String get() {
        return summaryResponse.value?.getOutputValue()?.abTestVariant ?: ""
    }

    fun syncUserAccounts(context: Context) {
        userProfileNavigator.syncUserAccounts(context)
    }

    /**
     * Only builds the Single; nothing is sent until the caller subscribes.
     */
    fun patchUserInfo(profileToken: String, name: String, gender: String, dob: String): Single<Response<ResponseBody>> = accountsRepository.updateUserInfo(profileToken, name, gender, dob)

    /**
     * Uses the server dialog when checkLoDnfDialogData accepts it; otherwise builds one from the
     * allocation response's header and subtext, with fixed texts for either one that is missing
     * and the remaining fields null.
     */
    val loDnfDialogData : LoDnfDialogData? get() = checkLoDnfDialogData() ?: LoDnfDialogData(
            header = isDoctorAllocationAllowedResponse.value?.getOutputValue()?.header
                ?: "All our doctors are busy attending other patients at the moment.",
            subtext = isDoctorAllocationAllowedResponse.value?.getOutputValue()?.subtext
                ?: "You can try again in a few minutes. We will notify you once the next doctor becomes available for consultation",
            null,
            null,
            null,
            null,
            null
        )

    /**
     * For languages Hindi and English the list's toString gives "[Hindi, English]", and cutting
     * the first and last character leaves "Hindi, English"; an empty list gives "[]", which
     * becomes "".
     */
    val languagesAvailable: String get() {
        val languages: List<PreferredLanguageDto>? = summaryResponse.value?.getOutputValue()?.languages
        val output = languages?.map { preferredLanguageDto -> preferredLanguageDto.language }
        // joins the list's "[a, b]" form; the brackets are cut off below
        val join = if (output == null) "" else TextUtils.join(",", arrayOf(output))
        return if(join.isEmpty()) {
            ""
        } else join.substring(1,join.length-1)
    }

    /**
     * Returns the first language flagged as selected, or null when none is flagged or there is no
     * summary.
     */
    val languageSelected: String? get() {
        val languages: List<PreferredLanguageDto>? = summaryResponse.value?.getOutputValue()?.languages
        val selectedLanguage = languages?.find { preferredLanguageDto->preferredLanguageDto.isSelected }
        return selectedLanguage?.language

    }

    /**
     * Accepts the server dialog if at least one part is usable: a header, a subtext, an image with
     * both sizes and a URL that passes either URL check, or a CTA with both text and deeplink.
     * Otherwise it returns null so the fallback is used.
     */
    private fun checkLoDnfDialogData(): LoDnfDialogData? {
        // to avoid responses with empty values
        if(summaryResponse.value?.getOutputValue()?.run { loDnfDialogData != null } == true)
        {
            summaryResponse.value?.getOutputValue()?.loDnfDialogData?.let {
                val header = !it.header.isNullOrEmpty()
                val subtext = !it.subtext.isNullOrEmpty()
                val imageUrl = (!it.imageUrl.isNullOrEmpty()
                        && it.imageHeight != null
                        && it.imageWidth != null) &&
                        (URLUtil.isValidUrl(it.imageUrl) ||
                                Patterns.WEB_URL.matcher(it.imageUrl).matches())

                val cta = !it.ctaText.isNullOrEmpty()
                        && !it.deeplink.isNullOrEmpty()

                return if(header || subtext || imageUrl || cta) {
                    it
                } else null
            }
        }
        return null
    }

    val dynamicPricingExperimentVariant : String? get() = summaryResponse.value?.getOutputValue()?.dynamicPricingExperimentVariant

    /**
     * Returns the URL unchanged when it is non-empty and there is no variant; otherwise appends
     * the variant, so "plus?a=1" with variant "B" becomes
     * "plus?a=1&dynamic_pricing_experiment_variant=B".
     */
    fun getPlusUrlWithPricingVariant(plusRedirectUrl: String): String{
        if(plusRedirectUrl.isNotEmpty() && dynamicPricingExperimentVariant.isNullOrEmpty()){
            return plusRedirectUrl
        }
        return Uri.parse(plusRedirectUrl).buildUpon().run {
            appendQueryParameter(DYNAMIC_PRICING_EXPERIMENT_VARIANT, dynamicPricingExperimentVariant)
        }.build().toString()
    }

    /**
     * Moves limit and offset out of the query into paging arguments, with defaults 10 and 0, and
     * keeps every other parameter on the URL; "doctors?limit=20&offset=40&type=x" becomes the URL
     * "doctors?type=x" with limit 20 and offset 40. A non-numeric limit or offset throws
     * NumberFormatException.
     */
    fun fetchVerifiedDoctors(verifiedDoctorsUrl: String) {
        val sanitizer = UrlQuerySanitizer(verifiedDoctorsUrl)
        val uriBuilder = Uri.parse(verifiedDoctorsUrl).buildUpon().clearQuery()

        var limit = 10
        var offset = 0

        sanitizer.parameterList.forEach {
            when (it.mParameter) {
                "limit" -> limit = it.mValue.toInt()
                "offset" -> offset = it.mValue.toInt()
                else -> {
                    uriBuilder.appendQueryParameter(
                        it.mParameter,
                        it.mValue
                    )
                }
            }
        }

        viewModelScope.launch {
            _verifiedDoctorsResponse.value =
                paymentSummaryRepository.getVerifiedDoctorsList(uriBuilder.build().toString(), limit, offset)
        }
    }

    val trackingData : List<TrackingData>? get() = summaryResponse.value?.getOutputValue()?.trackingData

    val firstPlusUpsellCardVariation : String? get() = summaryResponse.value?.getOutputValue()?.firstPlusUpsellCardVariation
    val insuranceData : InsuranceUpSellCard? get() = summaryResponse.value?.getOutputValue()?.insuranceUpsellCard

    /**
     * Takes the first upsell card of type "consult" and formats its fee as a float, so a fee of
     * 499 becomes "499.0"; it returns "" when there is no such card.
     */
    fun getConsultFee(): String {
        val consultFeeUpsell: PlusUpsellCardDto? = summaryResponse.value?.getOutputValue()?.upsellCards?.filter {
           it.type == CONSULT_STRING
        }?.firstOrNull()
        return consultFeeUpsell?.fee?.toFloat()?.toString() ?: ""
    }

    /**
     * The coupon key names the preference shared by couponCode, setCouponCode and removeCoupon,
     * and REMINDER_ID names the reminder cleared before each retarget bundle is saved.
     */
    companion object {
        private const val TAG = "ConsultPaymentSummaryViewModel"
        private const val DEFAULT_SERVICE_NAME = "CONSULT"
        private const val DEFAULT_PAYMENT_TYPE = "INSURANCE_PLAN"
        private const val CONSULT_COUPON_CODE = "consult_coupon_code"
        private const val CTA_TEXT_CONSULT = "consult"
        private const val CTA_TEXT_PLUS = "plus"
        private const val REMINDER_ID = 100
        private const val DYNAMIC_PRICING_EXPERIMENT_VARIANT = "dynamic_pricing_experiment_variant"
        private const val TYPE_INSURANCE_ADDED = "insurance_added"
        private const val CONSULT_STRING = "consult"
    }

}
