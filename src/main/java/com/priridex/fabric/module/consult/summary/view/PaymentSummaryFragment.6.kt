package com.priridex.fabric.module.consult.summary.view

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import com.zenvania.droid.plus.common.data.PlusLocalSource
import com.google.gson.Gson
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.extensions.FragmentExtensions
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.model.PaymentPostObject
import com.priridex.fabric.module.consult.model.PaymentRequest
import com.priridex.fabric.module.consult.model.Subscription
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper
import com.priridex.fabric.module.consult.summary.PaymentHelper
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayEvent
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayPaymentHelper
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil
import com.priridex.fabric.module.consult.summary.viewmodel.ConsultPaymentSummaryViewModel
import com.priridex.fabric.ui.adapter.LinkTextsAdapter
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.viewmodels.PaymentOptionsViewModel
import com.priridex.payments.viewmodels.PaymentOptionsViewModel.CancelOrderState
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class PaymentSummaryFragment : Hilt_PaymentSummaryFragment() {
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    private var isFromBackPress = false
    private var bundleDoctorId: String? = null
    private var isCouponApplied = false
    private var isPaymentFlowActive
            = false
    private var bundleThreadId: String? = null
    private var consultDescription: String = ""
    private var bundleQuestionId: Int = 0
    private var serviceId: Int = 0
    private var subscriptionPlanId: String = ""
    private var userInfo: ConsultProfile.UserInfo? = null
    private var uhid : String? = null

    val summaryViewModel: ConsultPaymentSummaryViewModel by viewModels { viewModelFactory.get() }
    val paymentOptionsViewModel: PaymentOptionsViewModel by viewModels { viewModelFactory.get() }

    private val valuePropsAdapter = ValuePropsAdapter()
    private val linkTextsAdapter = LinkTextsAdapter()
    private val chatWithVerifiedDrAdapter = ChatWithVerifiedDrAdapter()
    private lateinit var binding: FragmentConsultPaymentSummaryBinding
    private lateinit var quickPayPaymentHelper: QuickPayPaymentHelper
    val paymentOptions: StateFlow<List<PaymentOption>> = MutableStateFlow(emptyList())
    val shouldDismissBottomSheet: StateFlow<Boolean> = MutableStateFlow(false)
    val isQuickPayLoading: StateFlow<Boolean> = MutableStateFlow(false)
    val isQuickPayMoroptionLoading: StateFlow<Boolean> = MutableStateFlow(false)
    val isQuickPayRedirectAnimating:StateFlow<Boolean> = MutableStateFlow(false)
    val isRepeatUser: StateFlow<Boolean> = MutableStateFlow(false)
    private var isConfirmed: Boolean = false
    private var orderId: String = ""
    private var partnerId: String = ""
    private var paymentRequestResponse: PaymentRequestResponse? = null
    private var selectedPaymentOption: PaymentOption? = null
    private var consultId: String? = null
    private var lastPaymentStatus: String? = null

    @Inject
    lateinit var preferenceUtils: Lazy<PreferenceUtils>

    @Inject
    lateinit var quickPayUtil: Lazy<QuickPayUtil>

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var plusLocalSource: PlusLocalSource

    @Inject
    lateinit var marketingRepository: Lazy<MarketingRepository>

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var quickPayEvent: QuickPayEvent

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var retargetSchedulerHelper: Lazy<RetargetSchedulerHelper>

    @Inject
    lateinit var homeAttributionRepository: Lazy<HomeAttributionRepository>

    @Inject
    lateinit var paymentHelper: Lazy<PaymentHelper>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var homeNavigator: Lazy<HomeNavigator>

    companion object

    @Throws(JSONException::class)
    fun buildPaymentRequestJson(): JSONObject {
        val prefs = preferenceUtils.get()
        val attribution =
            prefs.getStringPreference("source_attribution", "")
        val attributes: MarketingAttributes? = marketingRepository.get().getTransactionAttributes()
        // Without transaction attributes, all three UTM fields are sent as empty strings.
        val utmCampaign = if (attributes != null) attributes.campaign else ""
        val utmSource = if (attributes != null) attributes.source else ""
        val utmMedium = if (attributes != null) attributes.medium else ""
        val subscription = Subscription(lastPaymentStatus)
        // The user id must be numeric. toInt throws NumberFormatException otherwise, and this is
        // not covered by the declared JSONException.
        val refId =
            accountsRepository.get().getUserId().toString().toInt()
        val paymentRequest = PaymentRequest(
            refId = refId,
            priridexId = "",
            name = userInfo?.name ?: "",
            email = userInfo?.email ?: "",
            phone = accountsRepository.get().getMobileNumber(),
            doctorId = paidDoctor?.priridexAccountId,
            subscriptionId = paidDoctor?.subscriptionId?.toString(),
            userInfo = userInfo ?: buildUserInfo(),
            couponCode = summaryViewModel.getCouponCode(),
            serviceId = serviceId,
            question = consultDescription,
            consultId = consultId.toString(),
            attribution = attribution,
            isConfirmed = isConfirmed,
            city =  accountsRepository.get().getCity(),
            consultCity =  accountsRepository.get().getCity(),
            utmSource = utmSource,
            utmMedium = utmMedium,
            utmCampaign = utmCampaign,
            uhId = uhid,
            isFollowUpPreferred = summaryViewModel.getUserHasAcceptedFup(),
            languageDtoId = summaryViewModel.getPreferredLanguage()?.languageFabricId,
            dynamicPricingExperimentVariant = summaryViewModel.getDynamicPricingExperimentVariant()
        )

        // The branches are checked in order, so back-press wins over an applied coupon. Only the
        // else branch uses the stored serviceId and subscriptionPlanId.
        when {
            isFromBackPress -> {
                paymentRequest.serviceId = 1
                paymentRequest.questionId = bundleQuestionId.toString()
                paymentRequest.subscriptionPlanId = 4
            }

            isCouponApplied -> {
                // This also overwrites the fragment's serviceId, so later builds still send 3
                // after the coupon path.
                if (uhid.isNullOrBlank() || summaryViewModel.getUserHasAcceptedFup()) {
                    serviceId = 3
                    paymentRequest.serviceId = serviceId
                }
                paymentRequest.subscriptionPlanId = 4
            }
            else -> {
                // Zero means no service was chosen, so the constructor value is left as it is.
                if (serviceId != 0) paymentRequest.serviceId = serviceId
                if (!StringUtils.isEmptyString(subscriptionPlanId)) {
                    // Integer.valueOf throws NumberFormatException if subscriptionPlanId is not
                    // numeric.
                    paymentRequest.subscriptionPlanId = Integer.valueOf(subscriptionPlanId)
                }
            }
        }
        // orderId and partnerId are sent together, and only once an order exists, so a retry
        // reuses that order.
        if (orderId.isNotBlank()) {
            paymentRequest.orderId = orderId
            paymentRequest.partnerId = partnerId
        }

        // This runs after the when block, so any non-blank uhid forces plan 4 whichever branch
        // ran.
        if (!StringUtils.isEmptyString(uhid)) {
            paymentRequest.subscriptionPlanId = 4
        }

        val payload = PaymentPostObject(paymentRequest, subscription)
        val payloadString: String = Gson().toJson(payload)
        val payloadJson = JSONObject(payloadString)
        // The JSON is rebuilt from Gson output so keys can be removed. An empty uhid must not
        // reach the request as a "uhid" key, and JSONObject.remove does nothing if Gson already
        // left the key out.
        if (StringUtils.isEmptyString(uhid)) {
            payloadJson.getJSONObject("consult").remove("uhid")
        }
        // getJSONObject throws JSONException if the payload has no "consult" object, which is why
        // the method declares it.
        populateUserPayload(payloadJson.getJSONObject("consult"))
        return payloadJson
    }

    fun initQuickPayObserver() {
        paymentOptionsViewModel.cancelOrderState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CancelOrderState.Error -> {
                    setProgressBarVisible(false)
                    setQuickPayRedirectAnimation(false)
                    FragmentExtensions.showLongToast(this@PaymentSummaryFragment, state.errorMsg.toString())
                    // A failed cancel ends the screen after showing the error text.
                    requireActivity().finish()
                }
                is CancelOrderState.Loading -> {
                    // Only one loading indicator is shown: the progress bar, or the redirect
                    // animation when the loading animation is skipped.
                    if(!quickPayUtil.get().isLoadingAnimationSkipped)
                        setProgressBarVisible(true)
                    else
                        setQuickPayRedirectAnimation(true)
                }
                is CancelOrderState.Success -> {
                    // The cancelled order id is dropped so later payment attempts do not reuse it.
                    if (paymentRequestResponse?.payload != null) paymentRequestResponse?.payload?.orderId =
                        null
                    quickPayEvent.canceledPayment(selectedPaymentOption?.title)
                    ViewUtils.gone(binding.layoutQuickSeeMoreOption)
                    setProgressBarVisible(false)
                    setQuickPayRedirectAnimation(false)
                    // A null dismissLayout counts as false, so the screen stays open.
                    if (state.dismissLayout == true) {
                        requireActivity().finish()
                    }
                }
            }
        }
        // Quick-pay gateway results go through the regular activity-result handling
        quickPayPaymentHelper.paymentWebResponseLiveData.observe(viewLifecycleOwner) {
            it?.let { response ->
                val resultIntent = Intent()
                resultIntent.putExtra("gateway_response", response)
                onActivityResult(13389, Activity.RESULT_OK, resultIntent)
            }
        }
    }

    fun needsFollowUpPrompt(): Boolean {
        // Prompt when both doctor and thread ids are present, or when a payment flow is active
        // without a coupon.
        return !(bundleDoctorId.isNullOrBlank() || bundleThreadId.isNullOrBlank()) ||
                (isPaymentFlowActive && !isCouponApplied)
    }

    fun handleIntentPaymentResult(intent: Intent?) {
        // Nothing happens if no payment request response has been stored yet.
        paymentRequestResponse?.let { paymentResponse ->
            paymentOptionsViewModel.verifyPayment(paymentResponse.orderId, onPaymentVerifiedCallback = { paymentVerifiedResponse ->
                paymentVerifiedResponse?: return@verifyPayment
                verifyPayment(intent,  this@PaymentSummaryFragment, paymentResponse, paymentVerifiedResponse)
            }) {
                // Only a failed verification call reports an error. A null verified response above
                // returns without any report.
                sendError("network error", "failure")
            }
        }
    }
}
