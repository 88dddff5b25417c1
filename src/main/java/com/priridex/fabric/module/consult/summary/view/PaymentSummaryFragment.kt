/*
 * Renders the consult payment summary screen and carries the user from the summary into payment.
 * The activity-scoped ConsultPaymentSummaryViewModel supplies summary, coupon, doctor-availability
 * and error results through observers registered in onViewCreated, and handleSummaryResponse lays
 * out every card from the summary DTO. Tapping the CTA calls startConsult, which builds a JSON
 * payment request and hands it to PaymentHelper; the quick pay path instead goes through
 * QuickPayPaymentHelper, its UPI app scan and the BottomCta handlers. All gateway outcomes
 * converge on onActivityResult with request code 13389 and a PaymentWebResponse under
 * "gateway_response", which handlePaymentResponse posts back to the server. onCreate must read the
 * arguments before onViewCreated builds plan, service and request state from them, and
 * paymentRequestResponse, selectedPaymentOption and isInstantFlow are shared by every payment
 * path.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.core.extensions.getErrorBody
import com.priridex.fabric.core.utils.network.BaseResponse
import com.priridex.fabric.core.utils.network.BaseResponseListener
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.zenvania.droid.plus.common.data.PlusLocalSource
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.model.AvailableDoctorsForAllocationResponse
import com.priridex.fabric.entity.consult.ConsultCouponResponse
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.Doctors
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.module.consult.model.PlusUpsellCardDto
import com.priridex.fabric.module.consult.network.ConsultRequestHelper
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper
import com.priridex.fabric.module.consult.summary.PaymentHelper
import com.priridex.fabric.module.consult.summary.data.DialogDataTrackProperties
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayEvent
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayPaymentHelper
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil
import com.priridex.fabric.module.consult.summary.viewmodel.ConsultPaymentSummaryViewModel
import com.priridex.fabric.ui.adapter.LinkTextsAdapter
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.viewmodels.PaymentOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.extensions.updateText
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.module.consult.ConsultApplication
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto
import com.priridex.pel.android.helper.JsonBuilder
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.paging.PagedList
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.consult.model.PreferredLanguageDto
import com.priridex.fabric.module.consult.summary.view.quickpay.ShouldShowQuickPay
import com.priridex.fabric.module.consult.summary.view.quickpay.filterLastSelectedPaymentOption
import com.priridex.fabric.module.consult.summary.view.quickpay.filterWithInstalledApp
import com.priridex.fabric.module.consult.summary.view.quickpay.getAvailableUpiName
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.model.UpiIntentType
import com.priridex.payments.model.isPackageInstalled
import com.priridex.payments.model.parseUpiInstalledApps
import org.json.JSONObject
import androidx.compose.material.CircularProgressIndicator
import com.zenvania.droid.plus.common.view.PlusCommonActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.priridex.fabric.consult.connect.sendbird.SettingsOrSummaryClickListener
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showLongToast
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.ui.dialogs.GenericBottomSheetDialog
import com.priridex.fabric.core.utils.DialogActionClickListener
import com.priridex.fabric.module.consult.model.LoDnfDialogData
import com.priridex.fabric.module.consult.model.PaymentPostObject
import com.priridex.fabric.module.consult.model.PaymentRequest
import com.priridex.fabric.module.consult.model.Subscription
import com.priridex.fabric.module.consult.model.UserDetails
import com.priridex.fabric.module.consult.paid.ask.FupBottomSheet
import com.priridex.payments.model.PaymentError
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.module.consult.summary.view.quickpay.BottomCta
import com.priridex.fabric.module.consult.utils.ConsultDateUtils
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.payments.model.PaymentOptionType
import com.priridex.payments.upi.view.UpiActivity
import dagger.Lazy
import java.text.ParseException
import org.json.JSONException
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes
import com.priridex.payments.viewmodels.PaymentOptionsViewModel.CancelOrderState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.core.extensions.invisible
import com.priridex.fabric.core.extensions.showLongToast
import com.priridex.pel.android.helper.trackEvent
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.plus.Request
import com.android.volley.plus.Response
import com.android.volley.plus.error.VolleyError
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment
import com.google.android.material.chip.Chip
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration
import com.priridex.fabric.module.consult.ConsultGsonRequest
import com.priridex.fabric.module.consult.model.ConsultPaymentResponse
import com.priridex.home.view.decoration.HomeDefaultGridMarginDecoration
import java.util.HashMap
import com.priridex.fabric.module.consult.summary.view.quickpay.getSelectedPaymentType
import com.priridex.fabric.module.consult.summary.view.quickpay.showCancelTransactionAlert
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.priridex.fabric.module.consult.model.LinkItem

@AndroidEntryPoint
class PaymentSummaryFragment : Hilt_PaymentSummaryFragment() {

    /**
     * Assigned in onCreateView and read by nearly every method here, including callbacks. Any of
     * them running before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentConsultPaymentSummaryBinding

    /**
     * Scoped to the hosting activity rather than to this fragment, so other fragments in the same
     * activity share this instance and it outlives this fragment's view. The cast requires the
     * host to be an AppCompatActivity. summaryViewModel, paymentSummaryViewModel and
     * consultPaymentSummaryViewModel all return this same object.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            activity as AppCompatActivity, viewModelFactory.get() as ViewModelProvider.Factory
        ).get(ConsultPaymentSummaryViewModel::class.java)
    }
    /**
     * Sent as problemAreaId and passed to analytics and the view model. onCreate replaces the
     * default only when a "problem_area_id" argument exists and is not "0".
     */
    var consultDescription: String = "22"

    /**
     * Comes from the "user_info" argument, or from the profile request that onViewCreated sends
     * when that argument is absent. Until one of them sets it, the payment builders fall back to
     * buildUserInfo and send empty name and email fields.
     */
    private var userInfo: ConsultProfile.UserInfo? = null

    /**
     * Parsed from the "paid_doc_object" argument. When present, onCreate replaces bundleDoctorId
     * with its account id and, when its private thread id is non-zero, replaces bundleThreadId as
     * well.
     */
    var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null

    private val valuePropsAdapter = ValuePropsAdapter()
    private val specialityAdapter = ConsultSpecialityAdapter()
    private val upsellAdapter = PlusUpsellAdapter { card, position -> onUpsellCardSelected(card, position) }
    var bundleThreadId: String? = null
    /**
     * A language tap reaches setPreferredLanguage, which hides the validation error and stores the
     * choice in the view model for the payment request.
     */
    private val preferredLanguageAdapter = PreferredLanguageAdapter { setPreferredLanguage(it) }
    private val footerLinksAdapter = LinkTextsAdapter { handleDeepLinks(it) }
    var invalidateCouponFlag = true
    private var context: Context? = null
    private var isConfirmed = true

    /**
     * A non-blank value makes onViewCreated fetch the paid doctor before loading the summary, and
     * together with bundleThreadId it turns needsFollowUpPrompt on.
     */
    var bundleDoctorId: String? = ""

    /**
     * Read from the "bundle_is_from_qna" argument. It selects plan "1" in onViewCreated, and in
     * buildPaymentRequestJson it forces serviceId 1, the question id and plan 4 ahead of every
     * other branch.
     */
    private var isFromBackPress: Boolean = false

    var doctorListAvailable: Boolean = false

    /**
     * Taken from the "orderId" argument. When it is not blank, buildPaymentRequestJson copies it
     * and partnerId into the request.
     */
    var orderId: String = ""

    private var consultId: String? = null

    private var consultDoctorId: String? = null

    lateinit var quickPayPaymentHelper: QuickPayPaymentHelper

    var partnerId: String? = null

    /**
     * Stays -1 when the "bundle_question" argument is absent, and is then sent as the string "-1"
     * on the back-press path of buildPaymentRequestJson.
     */
    private var bundleQuestionId = -1

    /**
     * Starts at -1 and is replaced by a non-zero "bundle_service_id" argument. onViewCreated gives
     * the view model this value when positive, otherwise 1 for the back-press flow and 3 for the
     * rest. buildPaymentRequestJson may rewrite the field itself to 3.
     */
    private var serviceId = -1

    /**
     * Set in onViewCreated to "1" or "4" and parsed to Int whenever a request is built, so it must
     * stay numeric or empty.
     */
    private var subscriptionPlanId = ""

    /**
     * Filled from "subscription_uhid" or from a successful upsell purchase result. A non-empty
     * value forces plan 4 in both request builders, and an empty one makes them drop the "uhid"
     * key from the posted JSON.
     */
    var uhid: String? = null

	/**
	 * handlePaymentResponse posts the gateway result only while this stays below 3. Past that it
	 * just hides the progress bar.
	 */
	var retryCount = 0

    private var upsellCards: MutableList<PlusUpsellCardDto> = mutableListOf()

    /** The same order response as paymentRequestResponse, under its other name. */
    private var paymentResponse: PaymentRequestResponse?
        get() = paymentRequestResponse
        set(value) { paymentRequestResponse = value }
    /**
     * Set only by makePaymentRequest. The MORE_OPTIONS and UPI branches of startPaymentFlow read
     * it, so reaching them first throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentResponseObject: PaymentResponseObject
    /**
     * Cards are matched to this selection by imageUrl, not by identity, so a fresh summary
     * response keeps the same card selected.
     */
    var selectedUpsellCard: PlusUpsellCardDto? = null
    /**
     * handleSummaryResponse reads this as a list index and smooth-scrolls the upsell list to it
     * when it is smaller than the card count.
     */
    var couponDiscountAmount: Int? = null
    private var isInsuranceCardShown = false
    private var insuranceData: InsuranceUpSellCard? = null
    /**
     * Its type chooses the branch in startPaymentFlow. While it is null, payment goes through the
     * quick pay helper's generic UPI path.
     */
    var selectedPaymentOption: PaymentOption? = null
    /**
     * Read from the "is_payment_retry" argument. It makes the type label "Restart", enables
     * needsFollowUpPrompt when no coupon is applied, and makes a back press for a non-Plus user
     * show the chat-now dialog.
     */
    var isPaymentFlowActive = false
    /**
     * setShouldDismissBottomSheet calls hide on it, so it must be assigned before that method runs
     * with true.
     */
    lateinit var modalBottomSheetState: ModalBottomSheetState
    /**
     * Starts true and is set to false after the first non-empty upsell list, so a summary reload
     * does not overwrite the user's card choice with the server's.
     */
    private var isPaymentOptionsVisible = true
    private var insuranceSlug: String? = null
    /**
     * When true, updateQuickPayVisibility keeps the fare breakup hidden even when it is asked to
     * show it.
     */
    private var isAmountToPayZero: Boolean = false
    /**
     * Set by proceedToPayment to insuranceSlug when insurance is enabled or the declaration is
     * ticked, and null otherwise. It is wrapped in Subscription for both request builders and
     * passed to the Plus and nominee web views.
     */
    private var lastPaymentStatus: String? = null


    /**
     * Filled from the "experiment_variant" argument and reported as the applied coupon in every
     * analytics event.
     */
    var appliedCouponCode: String? = null
    /**
     * Comes from the "is_instant" argument. It makes the type label "On Demand", selects plan "4",
     * suppresses reading the thread id, and in buildPaymentRequestJson can switch serviceId to 3.
     */
    var isCouponApplied = false

    @Inject
	lateinit var paymentHelper: dagger.Lazy<PaymentHelper>

    @Inject
    lateinit var consultRequestHelper: dagger.Lazy<ConsultRequestHelper>

    @Inject
    lateinit var homeNavigator: dagger.Lazy<HomeNavigator>

    private var isQuickPayFailedFromGateway: Boolean = false

    /**
     * Used directly in onCreate to construct QuickPayPaymentHelper, so it cannot be lazy like the
     * other injected helpers.
     */
    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var plusRepository: dagger.Lazy<IPlusRepository>

    @Inject
    lateinit var homeAttributionRepository: dagger.Lazy<HomeAttributionRepository>

    /**
     * Activity-scoped like viewModel. It is a separate instance from paymentOptionsViewModel,
     * which viewModels scopes to this fragment and which the order, cancel and verify calls use.
     */
    private val paymentOptionViewModel by lazy {
        ViewModelProvider(
            activity as AppCompatActivity, viewModelFactory.get() as ViewModelProvider.Factory
        ).get(PaymentOptionsViewModel::class.java)
    }

    /**
     * Written by fetchConsumerSupportedPaymentOptions and read through paymentOptions when
     * onDortarixProcessSuccess narrows the options to installed UPI apps. Only a read-only
     * StateFlow is exposed outside the module.
     */
    internal val mutablePaymentOptions = MutableStateFlow<List<PaymentOption>>(emptyList())
    val paymentOptionsFlow: StateFlow<List<PaymentOption>> = mutablePaymentOptions.asStateFlow()

    /**
     * Carries the displayed amount for the quick pay composables and is filled by emitAmountToPay
     * from the summary DTO.
     */
    internal val mutableAmountToPay = MutableStateFlow("")
    val amountToPay: StateFlow<String> = mutableAmountToPay.asStateFlow()

    internal val mutableIsRepeatUser = MutableStateFlow(false)
    val isRepeatUser: StateFlow<Boolean> = mutableIsRepeatUser.asStateFlow()

    /**
     * setQuickPayLoading writes this. The UPI app scan callbacks are what turn it back off once
     * fetchConsumerSupportedPaymentOptions has turned it on.
     */
    internal val mutableIsQuickPayLoading = MutableStateFlow(false)
    val isQuickPayLoading: StateFlow<Boolean> = mutableIsQuickPayLoading.asStateFlow()

    private val _isQuickPayMoroptionLoading = MutableStateFlow(false)
    val isQuickPayMoroptionLoading: StateFlow<Boolean> = _isQuickPayMoroptionLoading.asStateFlow()

    /**
     * Drives the quick pay redirect animation. The CTA handlers and cancel-order states switch it
     * on and off through setQuickPayRedirectAnimation.
     */
    private val _isQuickPayRedirectAnimating = MutableStateFlow(false)
    val isQuickPayRedirectAnimating: StateFlow<Boolean> = _isQuickPayRedirectAnimating.asStateFlow()

    /**
     * Holds the discount of an active coupon as text. handleCouponValidationResponse writes it
     * only for active coupons.
     */
    private val _discountedAmount = MutableStateFlow("")
    val discountedAmount: StateFlow<String> = _discountedAmount.asStateFlow()

    internal val mutableShouldDismissBottomSheet = MutableStateFlow(false)
    val shouldDismissBottomSheet: StateFlow<Boolean> = mutableShouldDismissBottomSheet.asStateFlow()

    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Passed to every initiatePayment call. The quick pay CTA handlers set it to true for
     * pay-and-consult, more options and a retry after the cancel alert, and to false for the
     * change CTA.
     */
    private var isInstantFlow: Boolean = false
    /**
     * Mirrors the insurance declaration checkbox. proceedToPayment refuses to continue when it
     * disagrees with insuranceUpsellEnabled.
     */
    var isDeclarationChecked: Boolean = false

    /**
     * Built only by a successful handleSummaryResponse. showDoctorNotFoundDialog copies it and
     * trackDnfErrorInteracted reads it, so both throw if no summary has loaded yet.
     */
    private lateinit var dialogDataTrackProperties: DialogDataTrackProperties

    @Inject
    lateinit var marketingRepository: dagger.Lazy<MarketingRepository>

    @Inject
    lateinit var preferenceUtils: dagger.Lazy<PreferenceUtils>

    @Inject
    lateinit var quickPayUtil: dagger.Lazy<QuickPayUtil>

    @Inject
    lateinit var quickPayEvent: QuickPayEvent

    @Inject
    lateinit var internalLinkManager: dagger.Lazy<InternalLinkManager>

    @Inject
    lateinit var firebaseAnalyticsManager: dagger.Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var accountsRepository: dagger.Lazy<AccountsRepository>

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    @Inject
    lateinit var retargetSchedulerHelper: dagger.Lazy<RetargetSchedulerHelper>

    @Inject
    lateinit var plusLocalSource: PlusLocalSource

    private val verifiedDoctorAdapter = ChatWithVerifiedDrAdapter(0) { openKnowMore(it) }
    private val verifiedDoctorBottomAdapter = ChatWithVerifiedDrAdapter(1) { openKnowMore(it) }

    /**
     * Turns the quick pay loader on before parsing. Nothing here turns it off, which is left to
     * the UPI app scan callbacks. Modes that PaymentOptionType.fromValue maps to null are dropped,
     * and a null mode list gives an empty list. The coroutine runs in the view lifecycle scope, so
     * it is cancelled if the view is destroyed first.
     */
    fun fetchConsumerSupportedPaymentOptions(state: PaymentOptionsViewModel.SupportedPaymentsState) {
        setQuickPayLoading(true)
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a Data state carries options: its default payment modes that map to a known
            // PaymentOptionType.
            val data = state as? PaymentOptionsViewModel.SupportedPaymentsState.Data ?: return@launch
            mutablePaymentOptions.value = data.supportedPaymentOptions.defaultPaymentModes
                ?.mapNotNull { PaymentOptionType.fromValue(it) }
                ?.map { PaymentOption(it, name = it.name) }
                ?: emptyList()
        }
    }

    /**
     * Scans for installed UPI apps only once an order exists and the helper builds a payload. The
     * request code 788 passed here is the one onDortarixProcessSuccess and onDortarixProcessError
     * test to recognise this scan's result, and the empty lambda means results come back only
     * through those two methods.
     */
    fun getAllInstalledUPIApps() {
        paymentResponse?.let { response ->
            quickPayPaymentHelper.getUpiAppsPayload("", false)?.let { upiAppsPayload ->
                quickPayPaymentHelper.processDortaRix(788, upiAppsPayload, response) { }
            }
        }
    }

    /**
     * An active coupon publishes its discount and shows the success message. A missing or inactive
     * one shows the invalid message and is then removed. applyCouponResult receives the code read
     * before removeCoupon runs, and it reloads the summary whenever that code is non-blank.
     */
    fun handleCouponValidationResponse(output: Output<ConsultCouponResponse>?) {
        if (output?.getOutputValue()?.isActive == true) {
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                _discountedAmount.value = output.getOutputValue()?.discountAmount?.toString().orEmpty()
            }
            applyCouponResult(viewModel.couponCode, false)
        } else {
            applyCouponResult(viewModel.couponCode, true)
            viewModel.removeCoupon()
        }
    }

    /**
     * Resolves a footer or deep link through InternalLinkManager. A URL that resolves to no intent
     * starts nothing and is only logged.
     */
    fun handleDeepLinks(url: String) {
        internalLinkManager.get().getIntentByUrl(url)?.let {
            startActivity(it)
        } ?: LogUtils.logException(Throwable("footer link is invalid for consult payment summary: $url"))
    }

    /**
     * A null output, a null response or a null flag all let payment proceed. For example,
     * isTransactionPossible = false with no follow-up prompt shows the doctor-not-found sheet,
     * while the same flag during a doctor follow-up still proceeds.
     */
    fun handleDoctorAllocationAllowed(output: Output<AvailableDoctorsForAllocationResponse>?) {
        val response = output?.getOutputValue()
        // Only an explicit "transaction not possible" blocks the payment
        if (response?.isTransactionPossible != false || needsFollowUpPrompt()) {
            proceedToPayment()
        } else {
            showDoctorNotFoundDialog(viewModel.loDnfDialogData)
        }
    }

    /**
     * Chooses amountToPayWithInsurance over amountToPay for the final amount and drives the
     * declaration checks in proceedToPayment.
     */
    var insuranceUpsellEnabled: Boolean = false

    var insuranceUpSellCard: InsuranceUpSellCard? = null

    /**
     * The adapter actually attached to upsellRecyclerView. Its selection state drives the Plus
     * redirect in proceedToPayment and the analytics fields.
     */
    val plusUpsellAdapter = PlusUpsellAdapter { card, position -> onUpsellCardSelected(card, position) }

    private val linkTextsAdapter = LinkTextsAdapter { handleDeepLinks(it) }

    private val paymentSummaryViewModel: ConsultPaymentSummaryViewModel get() = viewModel

    /**
     * Lays out the whole screen from one summary result. Anything other than Output.Success,
     * including null, switches to the error view. On success the DTO value is force-unwrapped,
     * each optional section is shown or hidden on its own, and the tracking properties used later
     * by the doctor-not-found dialog are rebuilt.
     */
    fun handleSummaryResponse(output: Output<ConsultPaymentSummaryDto>?) {
        if (output != null && output is Output.Success) {
            val dto = output.getOutputValue()!!
            // Cached because updateQuickPayVisibility, called later from the quick pay callbacks,
            // must keep the breakup hidden for a free consult.
            isAmountToPayZero = dto.isAmountToPayZero()
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                emitAmountToPay(dto)
            }

            // Verified doctors are fetched only when the summary names a URL and the device is
            // online. The result comes back through the verifiedDoctorsResponse observer.
            if (!dto.availableDoctorsUrl.isNullOrEmpty()) {
                val availableDoctorsUrl = dto.availableDoctorsUrl
                if (isNetConnected) {
                    paymentSummaryViewModel.fetchVerifiedDoctors(availableDoctorsUrl)
                } else {
                    showShortToast(R.string.no_internet_msg)
                }
            }

            // A null list leaves the footer as it was. It is never hidden here once shown.
            val footerLinks = dto.footerLinks
            if (footerLinks != null) {
                binding.footerRv.visibility = View.VISIBLE
                binding.footerRv.adapter = linkTextsAdapter
                linkTextsAdapter.listLinkTexts = footerLinks
            }

            valuePropsAdapter.valueProps = dto.valueProps
            // The page indicator appears only with two or more value props. For example, three
            // props attach it with a count of 3, while one prop hides it.
            if (!dto.valueProps.isNullOrEmpty() && dto.valueProps.size > 1) {
                binding.indicator.attachToRecyclerView(binding.valueProps, dto.valueProps.size)
                binding.indicator.visible()
            } else {
                binding.indicator.gone()
            }

            if (!dto.specialities.isNullOrEmpty()) {
                // The speciality title is set here, but the doctor branch below overwrites the
                // same selectionTitle when the DTO also carries a doctor.
                if (dto.isProblemAreaHidden) {
                    binding.specialityGroup.gone()
                } else {
                    binding.selectionTitle.setText(R.string.selected_speciality)
                    binding.specialityRecyclerView.visible()
                    specialityAdapter.specialities = dto.specialities
                }
            } else {
                binding.specialityRecyclerView.gone()
            }

            if (!dto.languages.isNullOrEmpty()) {
                preferredLanguageAdapter.languages = dto.languages
                binding.preferredLanguageGroup.visible()
            } else {
                binding.preferredLanguageGroup.gone()
            }
            binding.preferredLanguageError.gone()

            if (dto.doctor != null) {
                binding.selectionTitle.setText(R.string.selected_doctor)
                binding.layoutDoctor.root.visible()
                val doctor = dto.doctor
                val layoutDoctor = binding.layoutDoctor
                ImageViewBindingAttribute.loadImage(
                    layoutDoctor.image,
                    doctor.imageUrl,
                    "",
                    true,
                    resources.getDrawable(R.drawable.ic_doctor_placeholder, null),
                    false,
                    false,
                    null
                )
                layoutDoctor.title.updateText(doctor.name)
                layoutDoctor.subtitle1.updateText(doctor.qualifications)
                // The experience string also selects the plural form. "5" gives quantity 5, while
                // a blank value shows only the speciality and a non-numeric value such as "5+"
                // uses Int.MAX_VALUE as the quantity.
                val experience = doctor.experience
                layoutDoctor.subtitle2.updateText(
                    if (experience.isNullOrBlank()) {
                        doctor.speciality
                    } else {
                        resources.getQuantityString(
                            R.plurals.doctor_speciality_and_experience,
                            experience.toIntOrNull() ?: Int.MAX_VALUE,
                            doctor.speciality,
                            experience
                        )
                    }
                )
            } else {
                binding.layoutDoctor.root.gone()
            }

            val cards = dto.upsellCards
            if (!cards.isNullOrEmpty()) {
                // plusUpsellCards must be the list the adapter shows, because onUpsellCardSelected
                // indexes it by the adapter position.
                upsellCards = cards.toMutableList()
                plusUpsellCards = upsellCards
                // Take the server-selected card as the initial selection only once
                if (isPaymentOptionsVisible) {
                    selectedUpsellCard = cards.firstOrNull { it.isSelected }
                    isPaymentOptionsVisible = false
                }
                binding.upsellRecyclerView.visible()
                // Clears every flag and marks only the card whose imageUrl matches the remembered
                // selection, so exactly one card is selected. When nothing matches, the server's
                // flags are kept as sent.
                val selectedIndex = cards.indexOfFirst { it.imageUrl == selectedUpsellCard?.imageUrl }
                if (selectedIndex != -1) {
                    for (card in cards) {
                        card.isSelected = false
                    }
                    cards[selectedIndex].isSelected = true
                }
                plusUpsellAdapter.updateCards(cards, dto.abTestVariant)
                couponDiscountAmount?.let { position ->
                    if (position < cards.size) {
                        // Scrolls are posted so they run after the adapter update is laid out.
                        binding.upsellRecyclerView.post {
                            binding.upsellRecyclerView.smoothScrollToPosition(position)
                        }
                    }
                }
                // Scrolls to the remembered card. This runs after the optional scroll above, so
                // the selected card ends up visible.
                if (cards.firstOrNull { it.imageUrl == selectedUpsellCard?.imageUrl } != null) {
                    binding.upsellRecyclerView.post {
                        binding.upsellRecyclerView.smoothScrollToPosition(
                            cards.indexOfFirst { it.imageUrl == selectedUpsellCard?.imageUrl }
                        )
                    }
                }
            } else {
                binding.upsellRecyclerView.gone()
            }

            if (dto.canShowBreakup()) {
                binding.viewBreakup.setOnClickListener(MultiActionClickListener(0, this, dto))
                binding.viewBreakup.visible()
            } else {
                binding.viewBreakup.gone()
            }

            if (dto.displayCard != null) {
                binding.displayCardGroup.visible()
                val displayCard = dto.displayCard
                val displayCardBinding = binding.displayCard
                ImageViewBindingAttribute.loadImage(
                    displayCardBinding.cardImage,
                    displayCard.imageUrl,
                    "",
                    true,
                    resources.getDrawable(R.drawable.placeholder_round, null),
                    false,
                    false,
                    null
                )
                displayCardBinding.cardTitle.text = displayCard.heading
                // A null subtext hides the subtitle view, but it is not shown again here when a
                // later summary carries one.
                displayCard.subtext?.let { displayCardBinding.cardSubTitle.text = it }
                    ?: displayCardBinding.cardSubTitle.gone()
            } else {
                binding.displayCardGroup.gone()
            }

            binding.finalAmount.text =
                if (insuranceUpsellEnabled) dto.amountToPayWithInsurance else dto.amountToPay
            binding.layoutPaymentSummary.visible()
            binding.couponGroup.visible()
            binding.breakupViews.visible()
            binding.cta.visible()
            binding.errorView.root.gone()
            binding.progressBar.root.gone()

            // The follow-up banner composable is shown only for this exact experiment variant
            // string.
            if (dto.abTestVariant == "free_followup_outside_upsell_card") {
                binding.layoutFollowup.visible()
                binding.layoutFollowup.setContent {
                    FollowupBannerThemeContent(dto)
                }
            } else {
                binding.layoutFollowup.gone()
            }

            // Sends the page-viewed event. When an attribution bundle exists, an empty attribution
            // type is reported as "Utm".
            val fee = dto.amountToPay.toString()
            val attributionBundle = ConsultApplication.attribution.bundle
            val eventMap = ArrayMap<String, Any>()
            eventMap["object"] = "Consult Ask"
            eventMap["action"] = "Viewed"
            if (attributionBundle != null) {
                val attributionType = attributionBundle.getString("attribution_type", "")
                val attributionSource = attributionBundle.getString("attribution_source", "")
                val attributionCampaign = attributionBundle.getString("attribution_campaign", "")
                val actionContext = JsonBuilder()
                actionContext.put("Attribution Type", if (TextUtils.isEmpty(attributionType)) "Utm" else attributionType)
                actionContext.put("Attribution Name", attributionSource)
                actionContext.put("Attribution Value", attributionCampaign)
                eventMap["action_context"] = actionContext
            }
            eventMap["object_context"] = JsonBuilder()
                .put("Form Type", getPaymentTypeLabel())
                .put("Page Name", "Payment Summary")
                .put("Fee", fee)
            ConsultPelManager.trackEvent(eventMap)

            val insuranceUpsellCard = dto.insuranceUpsellCard
            if (insuranceUpsellCard != null) {
                isInsuranceCardShown = true
                insuranceUpSellCard = insuranceUpsellCard
                val cardInsuranceUpsell = binding.cardInsuranceUpsell
                Glide.with(this).load(insuranceUpsellCard.insurerLogoUrl).into(cardInsuranceUpsell.imageTop)
                cardInsuranceUpsell.textTitle.text = insuranceUpsellCard.title
                // Builds "subtitle, two spaces, learn more". The colour span starts at the
                // subtitle length, so it covers the two spaces and the "learn more" text: a
                // subtitle of "Cover" (5 chars) gives a span from 5 to the end.
                val benefitsText = SpannableString(
                    "${insuranceUpsellCard.subTitle}  ${getString(R.string.learn_more)}"
                )
                val subTitle = insuranceUpsellCard.subTitle
                if (subTitle != null) {
                    benefitsText.setSpan(
                        ForegroundColorSpan(Color.parseColor(getString(R.color.azure))),
                        subTitle.length,
                        benefitsText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                cardInsuranceUpsell.txtBenefits.text = benefitsText
                cardInsuranceUpsell.txtBenefits.setOnClickListener(InsuranceInfoClickListener(0, insuranceUpsellCard, this@PaymentSummaryFragment))
                val userDetails = insuranceUpsellCard.userDetails
                if (userDetails != null) {
                    // The bold, black and underline spans start just past the label and its space.
                    // For a label of "Insured:" (8 chars) they start at 9 and cover the name and
                    // "(age)".
                    val nameStart = getString(R.string.insurance_holder_name).length + 1
                    val holderName = SpannableString(
                        getString(R.string.insurance_holder_name) + " " +
                            userDetails.name + " (" + userDetails.age + ")"
                    )
                    holderName.setSpan(StyleSpan(Typeface.BOLD), nameStart, holderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holderName.setSpan(ForegroundColorSpan(Color.BLACK), nameStart, holderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holderName.setSpan(UnderlineSpan(), nameStart, holderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    cardInsuranceUpsell.textName.text = holderName
                    cardInsuranceUpsell.txtPremiumDesc.gone()
                }
                cardInsuranceUpsell.buttonAdd.isSelected = insuranceUpsellEnabled
                cardInsuranceUpsell.checkBoxDeclaration.isChecked = isDeclarationChecked
                // The title follows the add button's checked state: selectedTitle when added,
                // title otherwise.
                if (cardInsuranceUpsell.buttonAdd.isChecked) {
                    cardInsuranceUpsell.textTitle.text = insuranceUpsellCard.selectedTitle
                } else {
                    cardInsuranceUpsell.textTitle.text = insuranceUpsellCard.title
                }
                // Kept so proceedToPayment can send the slug as lastPaymentStatus once insurance
                // is chosen.
                insuranceSlug = insuranceUpsellCard.slug
                cardInsuranceUpsell.buttonAdd.setOnClickListener(InsuranceUpsellClickListener(cardInsuranceUpsell, this@PaymentSummaryFragment, dto, userDetails, insuranceUpsellCard))
                cardInsuranceUpsell.checkBoxDeclaration.setOnCheckedChangeListener { _, isChecked ->
                    isDeclarationChecked = isChecked
                }
                cardInsuranceUpsell.buttonEditPersonalDetails.setOnClickListener {
                    showProfileEditSheet(insuranceUpsellCard.userDetails)
                }
                val declarationData = insuranceUpsellCard.declarationData
                val declarationColor = context?.let { ContextCompat.getColor(it, R.color.black) }
                setLinkifiedText(
                    binding.cardInsuranceUpsell.textDeclaration,
                    declarationData?.text,
                    declarationData?.linkItems?.filterNotNull(),
                    declarationColor
                )
                // When a nominee form URL is valid, the declaration views are hidden, because
                // startConsult then opens the nominee form web view instead of paying directly.
                if (insuranceUpsellCard.isNomineeFormUrlValid()) {
                    val insuranceCard = binding.cardInsuranceUpsell
                    insuranceCard.checkBoxDeclaration.visibility = View.GONE
                    insuranceCard.textDeclaration.visibility = View.GONE
                    insuranceCard.textError.visibility = View.GONE
                }
                // Re-validates the insurance choice after a reload only when user details exist
                // and the card is added.
                if (userDetails != null && cardInsuranceUpsell.buttonAdd.isChecked) {
                    summaryViewModel.validateInsuranceSelection(context, cardInsuranceUpsell.buttonAdd.isSelected, isDeclarationChecked)
                }
            }

            val dataPrivacyCard = dto.dataPrivacyCard
            if (dataPrivacyCard == null) {
                binding.dataPrivacyCard.root.gone()
            } else {
                val dataPrivacyBinding = binding.dataPrivacyCard
                Glide.with(this).load(dataPrivacyCard.imageUrl).into(dataPrivacyBinding.imageIcon)
                dataPrivacyBinding.textViewTitle.text = dataPrivacyCard.title
                val linkColor = ContextCompat.getColor(binding.context, R.color.azure)
                setLinkifiedText(
                    dataPrivacyBinding.textViewBody,
                    dataPrivacyCard.body,
                    dataPrivacyCard.linkItems?.filterNotNull(),
                    linkColor
                )
            }

            // The positional arguments follow DialogDataTrackProperties' order. The last five stay
            // null until showDoctorNotFoundDialog fills the page, message, type, deeplink and CTA
            // fields with copy.
            dialogDataTrackProperties = DialogDataTrackProperties(
                getPaymentTypeLabel(),
                consultDescription,
                consultId,
                paymentSummaryViewModel.isCouponApplied(),
                dto.firstPlusUpsellCardVariation,
                dto.isVerifiedDoctorUrlAvailable(),
                dto.valueProps.isNullOrEmpty(),
                dto.symptom != null,
                doctorListAvailable,
                dto.doctor != null,
                dto.specialities.isNullOrEmpty(),
                paymentSummaryViewModel.couponCode.isBlank(),
                paymentSummaryViewModel.isPlusUser(),
                paymentSummaryViewModel.languagesAvailable,
                paymentSummaryViewModel.languageSelected,
                quickPayUtil.get().quickPayVariant,
                null,
                null,
                null,
                null,
                null
            )
            // trackSummaryViewed reads the view model's summaryResponse value, so it reports the
            // same summary that was just rendered.
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                trackSummaryViewed()
            }
        } else {
            showErrorView()
        }
    }

    private val consultPaymentSummaryViewModel: ConsultPaymentSummaryViewModel get() = viewModel

    private val chatWithVerifiedDrAdapter = ChatWithVerifiedDrAdapter(0) { openKnowMore(it) }

    private val chatWithVerifiedDrSecondaryAdapter = ChatWithVerifiedDrAdapter(1) { openKnowMore(it) }

    private var couponCode: String? = null

    private var paymentSource: String = ""

    // Upsell card position waiting on the "coupon not applicable" dialog
    private var pendingUpsellPosition: Int? = null

    private var isCouponAvailable = false

    private var isInsuranceAdded: Boolean = false

    private var plusUpsellCards: List<PlusUpsellCardDto> = emptyList()

    private val paymentOptions: StateFlow<List<PaymentOption>> get() = paymentOptionsFlow

    /**
     * The same paged list feeds both the inline list and the detail list, which is why
     * openKnowMore can scroll the detail list to the tapped position.
     */
    fun handleVerifiedDoctorsResponse(list: PagedList<Doctors>) {
        binding.rlChatWithVerifiedDr.visibility = View.VISIBLE
        chatWithVerifiedDrAdapter.submitList(list)
        chatWithVerifiedDrSecondaryAdapter.submitList(list)
    }

    /**
     * Reuses an order that already exists. Otherwise it creates one first and then starts the flow
     * with the new response. A creation error whose body parses as PaymentError opens the FUP
     * sheet without reloading the summary. Any other error just hides the progress bar.
     */
    fun makePaymentRequest(paymentResponseObject: PaymentResponseObject) {
        this.paymentResponseObject = paymentResponseObject
        if (DeviceUtils.isNetConnected(activity)) {
            if (paymentResponse?.orderId.isNotNullAndEmpty()) {
                startPaymentFlow()
            } else {
                if (!quickPayUtil.get().isQuickPayEnabled) {
                    // The full-screen progress bar appears only without quick pay, which has its
                    // own loaders.
                    setProgressBarVisible(true)
                }
                paymentOptionsViewModel.createOrderOnConsumerPayment(
                    paymentResponseObject,
                    { response ->
                        paymentResponse = response
                        startPaymentFlow()
                    },
                    { error ->
                        setProgressBarVisible(false)
                        // The failed request's body is read as a PaymentError (FUP and the like).
                        error.getErrorBody(PaymentError::class.java)?.let { showFupBottomSheet(it, false) }
                    }
                )
            }
        } else {
            showShortToast(R.string.no_internet)
        }
    }

    /**
     * Logs the error with the order id when one exists and resets both loaders before branching on
     * the request code.
     */
    fun onDortarixProcessError(requestCode: Int, error: String) {
        val properties = HashMap<String, String>()
        properties["Quick Pay"] = error
        properties["Request code"] = "788"
        paymentResponse?.orderId?.let { properties["Order id"] = it }
        setProgressBarVisible(false)
        setQuickPayMoreOptionsLoading(false)
        // For 788 the error is logged, the loaders are reset and quick pay is turned off. Other
        // codes are passed on as a "dortarix_error" extra.
        if (requestCode == 788) {
            LogUtils.logException(Exception(error), properties)
            setProgressBarVisible(false)
            setQuickPayLoading(false)
            quickPayUtil.get().isQuickPayEnabled = false
            updateQuickPayVisibility(false, false)
        } else {
            // Other request codes are treated as a gateway outcome and verified against the
            // current order through handleIntentPaymentResult.
            val intent = Intent()
            intent.putExtra("dortarix_error", error)
            handleIntentPaymentResult(intent)
        }
    }

    /**
     * For the UPI app scan (788) it resets the loaders and decides whether quick pay stays on.
     * Other codes wrap the JSON response in a "response" extra and send it to payment
     * verification.
     */
    fun onDortarixProcessSuccess(requestCode: Int, response: JSONObject) {
        if (requestCode == 788) {
            setProgressBarVisible(false)
            setQuickPayLoading(false)
            setQuickPayMoreOptionsLoading(false)
            // No order, no UPI app list, or no installed match makes the chain null and falls
            // through to the run block that turns quick pay off. Apps are kept only when their
            // package appears among the installed apps parsed from the response.
            paymentResponse?.upiIntentApps
                ?.mapNotNull { UpiIntentType.fromValue(it) }
                ?.filter { it.isPackageInstalled(response.parseUpiInstalledApps()) }
                ?.let { installedApps ->
                    if (installedApps.ShouldShowQuickPay()) {
                        // The stored options are what later analytics and the repeat-user lookup
                        // read through getAvailableUpiName.
                        val quickPayOptions = paymentOptions.value.filterWithInstalledApp(installedApps)
                        consultPaymentSummaryViewModel.quickPayAvailablePaymentOptions = quickPayOptions
                        setQuickPayLoading(false)
                        if (quickPayUtil.get().isQuickPayEnabled) {
                            val scope = viewLifecycleOwner.lifecycle.coroutineScope
                            // A repeat user whose last option is still installed gets the
                            // repeat-user state emitted before the first-time UI. Every other case
                            // shows only the first-time UI.
                            if (consultPaymentSummaryViewModel.repeatUser) {
                                consultPaymentSummaryViewModel.lastSelectedPaymentOption?.let { lastSelected ->
                                    quickPayOptions.filterLastSelectedPaymentOption(lastSelected)?.let { option ->
                                        scope.launch { RepeatUserEmitter(this@PaymentSummaryFragment, option).emit(); showQuickPayFirstTimeUserUI() }
                                    } ?: scope.launch { showQuickPayFirstTimeUserUI() }
                                } ?: scope.launch { showQuickPayFirstTimeUserUI() }
                            } else {
                                scope.launch { showQuickPayFirstTimeUserUI() }
                            }
                        } else {
                            quickPayUtil.get().isQuickPayEnabled = false
                            updateQuickPayVisibility(false, false)
                            setQuickPayLoading(false)
                            setQuickPayMoreOptionsLoading(false)
                            setProgressBarVisible(false)
                        }
                    } else {
                        setQuickPayLoading(false)
                        quickPayUtil.get().isQuickPayEnabled = false
                        updateQuickPayVisibility(false, false)
                        setQuickPayLoading(false)
                        setQuickPayMoreOptionsLoading(false)
                        setProgressBarVisible(false)
                    }
                } ?: run {
                setQuickPayLoading(false)
                quickPayUtil.get().isQuickPayEnabled = false
                updateQuickPayVisibility(false, false)
                setQuickPayLoading(false)
                setQuickPayMoreOptionsLoading(false)
                setProgressBarVisible(false)
            }
        } else {
            val intent = Intent()
            intent.putExtra("response", response.toString())
            handleIntentPaymentResult(intent)
        }
    }

    /**
     * Re-enters the common gateway handling under request code 13389, with the gateway payload
     * stored as "gateway_response".
     */
    fun onPaymentSuccess(response: PaymentWithdrawMoneyResponse, intent: Intent) {
        quickPayEvent.trackPayment(response, intent)
        intent.putExtra("gateway_response", response.payload)
        onActivityResult(13389, Activity.RESULT_OK, intent)
    }

    /**
     * The selection is taken from plusUpsellCards by position, not from the card argument, so that
     * list must match the adapter's contents. A Plus card without coupon support hides the coupon
     * row and, when a coupon is already applied, warns with a dialog and remembers the position. A
     * free non-Plus card swaps the breakup for the free-consultation group. The CTA text becomes
     * "insurance_added" only when insurance is added and a nominee form URL is valid.
     */
    private fun onUpsellCardSelected(upsellCard: PlusUpsellCardDto, position: Int) {
        selectedUpsellCard = plusUpsellCards[position]
        with(binding) {
            if (upsellCard.isPlusCard) {
                if (upsellCard.isCouponApplicable) {
                    couponGroup.visible()
                } else {
                    if (consultPaymentSummaryViewModel.isCouponApplied()) {
                        pendingUpsellPosition = position
                        AlertDialog.Builder(requireContext())
                            .setMessage(R.string.coupon_code_not_applicable)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                            .create()
                            .show()
                    }
                    couponGroup.gone()
                }
                freeConsultationGroup.gone()
                if (quickPayUtil.get().isQuickPayEnabled) {
                    updateQuickPayVisibility(false, true)
                } else {
                    breakupViews.gone()
                }
            } else {
                // For a non-Plus card the coupon row is hidden only when the consult is free and
                // no coupon is applied, so an applied coupon can still be removed.
                if (!consultPaymentSummaryViewModel.isCouponApplied() && upsellCard.isAmountToPayZero) {
                    couponGroup.gone()
                } else {
                    couponGroup.visible()
                }
                if (upsellCard.isAmountToPayZero) {
                    breakupViews.gone()
                    layoutQuickPay.gone()
                    freeConsultationGroup.visible()
                    cta.visible()
                } else {
                    freeConsultationGroup.gone()
                    if (quickPayUtil.get().isQuickPayEnabled) {
                        updateQuickPayVisibility(true, false)
                    } else {
                        breakupViews.visible()
                    }
                }
            }
            if (insuranceUpsellEnabled) {
                cardInsuranceUpsell.root.visible()
                trackInteraction("Insurance Offer Viewed")
            }
            footerText.text = upsellCard.footerText
            val ctaType = if (isInsuranceAdded && insuranceUpSellCard?.isNomineeFormUrlValid() == true) {
                "insurance_added"
            } else {
                upsellCard.type
            }
            cta.text = consultPaymentSummaryViewModel.getCtaText(ctaType)
        }
        // The last argument reports whether the quick pay layout is hidden at the moment of
        // selection.
        ConsultPelManager.trackPlusUpsellInteracted(
            upsellCard.type,
            upsellCard.variation,
            position,
            quickPayUtil.get().getQuickPayPelPayload(
                consultPaymentSummaryViewModel.quickPayAvailablePaymentOptions.getAvailableUpiName(),
                consultPaymentSummaryViewModel.repeatUser,
                paymentResponse?.amount?.toString() ?: "",
                consultPaymentSummaryViewModel.lastSelectedPaymentOption,
                binding.layoutQuickPay.visibility != View.VISIBLE
            )
        )
    }

    /**
     * Reloads the summary so the insurance card shows the edited details.
     */
    fun onUserDetailsPatchSuccess() {
        trackInteraction("Profile_save")
        consultPaymentSummaryViewModel.getPaymentSummary()
    }

    private fun openKnowMore(position: Int) {
        trackInteraction("Doctor Know More")
        binding.rlChatWithVerifiedDoctorDetails.scrollToPosition(position)
        binding.doctorDetailsView.visibility = View.VISIBLE
    }

    /**
     * An empty message keeps PaymentWebResponse's default message. The overload below logs the
     * error, shows the error view and routes the response to request code 13389.
     */
    fun sendError(message: String?, status: String?, orderId: String) {
        val response = PaymentWebResponse()
        if (!StringUtils.isEmptyString(message)) {
            response.message = message
        }
        response.status = status
        sendError(response, orderId)
    }

    fun setPreferredLanguage(preferredLanguage: PreferredLanguageDto) {
        binding.preferredLanguageError.gone()
        consultPaymentSummaryViewModel.preferredLanguage = preferredLanguage
    }

    /**
     * hide is a suspending call, hence the coroutine. False does nothing and never shows the
     * sheet.
     */
    private fun setShouldDismissBottomSheet(shouldDismiss: Boolean) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            if (shouldDismiss) {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * Replaces whatever composable the quick pay layout held with the first-time sheet, which
     * receives this fragment to read the flows above.
     */
    fun showQuickPayFirstTimeUserUI() {
        binding.layoutQuickPay.setContent {
            QuickPayFirstTimeUserSheetContent(this@PaymentSummaryFragment)()
        }
    }

    private var isFollowUpConsult: Boolean = false

    /**
     * False sets empty content, which removes the spinner.
     */
    fun showQuickPayLoading(isLoading: Boolean) {
        binding.layoutQuickPayLoader.setContent {
            if (isLoading) {
                CircularProgressIndicator()
            }
        }
    }

    /**
     * Closes the more-options layout and stops the redirect animation before reporting. hasCta is
     * "true" only when the deeplink is valid and the CTA text is non-empty. If getInstance returns
     * null, nothing is shown.
     */
    fun showDoctorNotFoundDialog(lodDnfDialogData: LoDnfDialogData?) {
        ViewUtils.gone(binding.layoutQuickSeeMoreOption)
        setQuickPayRedirectAnimation(false)

        dialogDataTrackProperties = dialogDataTrackProperties.copy(
            pageName = "Payment Summary",
            dnfMessage = "Doctor Not Found",
            type = "Lost Opportunity",
            deeplink = lodDnfDialogData?.deeplink ?: "",
            hasCta = (internalLinkManager.get().isValidDeeplink(lodDnfDialogData?.deeplink) && !lodDnfDialogData?.ctaText.isNullOrEmpty()).toString()
        )
        ConsultPelManager.trackDnfErrorViewed(
            getPaymentTypeLabel(),
            consultDescription,
            consultId,
            consultPaymentSummaryViewModel.isCouponApplied(),
            dialogDataTrackProperties.plusUpsellCardVariation,
            dialogDataTrackProperties.isVerifiedDoctorUrlAvailable,
            dialogDataTrackProperties.isValuePropsAvailable,
            dialogDataTrackProperties.isSymptomCardVisible,
            dialogDataTrackProperties.isDoctorListVisible,
            dialogDataTrackProperties.isSingleDoctorVisible,
            dialogDataTrackProperties.isProblemAreaCardVisible,
            dialogDataTrackProperties.isCouponApplicable,
            dialogDataTrackProperties.isPlusAvailable,
            consultPaymentSummaryViewModel.languagesAvailable,
            consultPaymentSummaryViewModel.languageSelected,
            quickPayUtil.get().quickPayVariant,
            "Payment Summary",
            "Doctor Not Found",
            "Lost Opportunity",
            lodDnfDialogData?.deeplink ?: "",
            (internalLinkManager.get().isValidDeeplink(lodDnfDialogData?.deeplink) && !lodDnfDialogData?.ctaText.isNullOrEmpty()).toString()
        )
        GenericBottomSheetDialog.getInstance(
            header = lodDnfDialogData?.header,
            subtext = lodDnfDialogData?.subtext,
            imageUrl = lodDnfDialogData?.imageUrl,
            ctaText = lodDnfDialogData?.ctaText,
            deeplink = lodDnfDialogData?.deeplink,
            onDismissListener = { trackDnfErrorInteracted("Close") },
            onCtaClickListener = { trackDnfErrorInteracted("Find Doctor") },
            ctaIntent = internalLinkManager.get().getIntentByUrl(lodDnfDialogData?.deeplink)
        )?.show(requireFragmentManager(), "DoctorsNotAvailableBottomSheet")
    }

    /**
     * Both buttons go to listeners that receive this fragment and the value 1. The message is set
     * on the created dialog, so the builder itself carries none.
     */
    fun showChatNowDialog(message: String) {
        AlertDialog.Builder(requireContext()).apply {
            setPositiveButton(
                getString(R.string.str_chat_now),
                SettingsOrSummaryClickListener(this@PaymentSummaryFragment, 1)
            )
            setNegativeButton(
                getString(R.string.cancel), DialogActionClickListener(
                    this@PaymentSummaryFragment, 1
                )
            )
            setCancelable(false)
        }.create().apply {
            setMessage(message)
            show()
        }
    }

    /**
     * Unlike the public showErrorView, this overload leaves the summary views visible and only
     * replaces the spinner with the titled error.
     */
    private fun showErrorView(errorTitle: String, errorMessage: String) {
        ViewUtils.gone(binding.progressBar.root)
        binding.errorView.apply {
            title.text = errorTitle
            message.text = errorMessage
            ViewUtils.visible(root)
        }
    }

    /**
     * A null revised amount shows 0 and missing texts show empty. On next, the FUP is marked
     * accepted so the next request carries it, then the summary reloads or the consult restarts
     * depending on reloadSummary. Dismissing finishes the whole activity only in the reload case.
     */
    fun showFupBottomSheet(paymentError: PaymentError, reloadSummary: Boolean) {
        setProgressBarVisible(false)
        val fupBottomSheet = FupBottomSheet.getInstance(
            cost = paymentError.revisedAmount ?: 0f,
            title = paymentError.message?.title ?: "",
            subtitle = paymentError.message?.subtitle ?: "",
            errorCode = paymentError.errorCode ?: ""
        )
        fupBottomSheet.listener = object : FupBottomSheet.FupHandler {
            override fun onNext() {
                consultPaymentSummaryViewModel.userHasAcceptedFup = true
                if (reloadSummary) {
                    loadPaymentSummary()
                } else {
                    startConsult()
                }
            }

            override fun onDismiss() {
                if (reloadSummary) activity?.finish() else fupBottomSheet.dismiss()
            }
        }
        fupBottomSheet.show(requireFragmentManager(), "")
    }

    fun showProfileEditSheet(userDetails: UserDetails?) {
        ProfileEditBottomSheetFragment.newInstance(userDetails, UserDetailsPatchSuccessCallback(this))
            .show(childFragmentManager, "ProfileEditBottomSheetFragment")
    }

    /**
     * Entry point of the CTA and the quick pay handlers. With a follow-up prompt it builds the
     * request inline and retries through PaymentRequestRetryHandler. Otherwise it either opens the
     * nominee form or posts buildPaymentRequestJson through MakePaymentRequestCallback. Offline,
     * only a toast is shown.
     */
    internal fun startConsult() {
        if (this@PaymentSummaryFragment.isNetConnected) {
            if (!quickPayUtil.get().isQuickPayEnabled) setProgressBarVisible(true)

            if (needsFollowUpPrompt()) {
                val paymentHelper = paymentHelper.get()
                val token = accountsRepository.get().profileToken
                val sourceAttribution = preferenceUtils.get().getStringPreference("source_attribution", "")
                val transactionAttributes = marketingRepository.get().getTransactionAttributes()
                val campaign = if (transactionAttributes != null) transactionAttributes.campaign else ""
                val source = if (transactionAttributes != null) transactionAttributes.source else ""
                val medium = if (transactionAttributes != null) transactionAttributes.medium else ""
                val subscription = Subscription(lastPaymentStatus)
                // userId must be numeric here, because toInt throws otherwise.
                val accountId = accountsRepository.get().userId.toInt()
                val name = userInfo?.name ?: ""
                val email = userInfo?.email ?: ""
                val phoneNumber = accountsRepository.get().mobileNumber
                // -1 and "-1" stand in as doctor account and plan when there is no paid doctor.
                val priridexAccountId = paidDoctor?.priridexAccountId ?: -1
                // Null if bundleDoctorId is null or not numeric.
                val doctorId = bundleDoctorId?.toIntOrNull()
                val subscriptionId = (paidDoctor?.subscriptionId ?: -1).toString()
                val patientInfo = userInfo ?: buildUserInfo()
                // A blank coupon is sent as an empty string.
                val couponCode = if (consultPaymentSummaryViewModel.couponCode.isNotBlank()) consultPaymentSummaryViewModel.couponCode else ""
                val paymentRequest = PaymentRequest(
                    true,
                    accountId,
                    "",
                    name,
                    email,
                    phoneNumber,
                    priridexAccountId,
                    subscriptionId,
                    patientInfo,
                    couponCode,
                    consultDescription,
                    consultId,
                    sourceAttribution,
                    isFollowUpConsult,
                    accountsRepository.get().city,
                    accountsRepository.get().city,
                    source,
                    medium,
                    campaign,
                    uhid,
                    consultPaymentSummaryViewModel.userHasAcceptedFup,
                    serviceId,
                    subscriptionPlanId = if (uhid.isNullOrEmpty() && !isFromBackPress && !isCouponApplied) {
                        if (subscriptionPlanId.isNotEmpty()) {
                            subscriptionPlanId.toInt()
                        } else 0
                    } else 4,
                    preferredLanguageFabricId = consultPaymentSummaryViewModel.preferredLanguage?.languageFabricId,
                    dynamicPricingExperimentVariant = consultPaymentSummaryViewModel.dynamicPricingExperimentVariant
                )
                val paymentJson = JSONObject(Gson().toJson(PaymentPostObject(paymentRequest, subscription)))
                // Drops the "uhid" key from the nested "consult" object when uhid is null or
                // empty, so an empty uhid is never posted. JSONObject.remove is a no-op when the
                // key is absent.
                if (uhid.isNullOrEmpty()) {
                    paymentJson.getJSONObject("consult").remove("uhid")
                }
                populateUserPayload(paymentJson.getJSONObject("consult"))
                // initiatePayment takes a Gson JsonObject, so the org.json payload is re-parsed
                // from its string form.
                val jsonObject = JsonParser().parse(paymentJson.toString()).asJsonObject
                paymentHelper.initiatePayment(
                    token, jsonObject, isInstantFlow,
                    PaymentRequestRetryHandler(this@PaymentSummaryFragment)
                )
            } else {
                // With a valid nominee form, payment waits for that web view. Its result returns
                // as REQUEST_CODE_INSURANCE_APPLY (1005), and onActivityResult then initiates
                // payment on "insurance_success".
                if (insuranceUpsellEnabled && insuranceUpSellCard?.isNomineeFormUrlValid() == true) {
                    insuranceUpSellCard?.nomineeFormUrl?.let {
                        PlusCommonActivity.startForWebViewForResult(
                            requireActivity(),
                            it,
                            "",
                            1005,
                            lastPaymentStatus
                        )
                    }
                    return
                }

                val token = accountsRepository.get().profileToken
                val jsonObject = JsonParser().parse(buildPaymentRequestJson().toString())
                    .asJsonObject

                paymentHelper.get().initiatePayment(
                    token, jsonObject, isInstantFlow,
                    MakePaymentRequestCallback(this@PaymentSummaryFragment)
                )
            }
        } else {
            this@PaymentSummaryFragment.showShortToast(R.string.no_internet_msg)
        }
    }

    var campaignName: String? = null

    var paymentRequestResponse: PaymentRequestResponse? = null

    /**
     * Dispatches on the chosen option. MORE_OPTIONS pays against the existing order or reruns
     * proceedToPayment's checks, SAVED_CARDS does nothing, UPI opens UpiActivity under request
     * 1000, and every other type, including none, goes through the quick pay helper.
     */
    fun startPaymentFlow() {
        when (selectedPaymentOption?.type) {
            PaymentOptionType.MORE_OPTIONS -> {
                if ((paymentRequestResponse != null && paymentRequestResponse!!.orderId.isNotNullAndEmpty())) {
                    paymentHelper.get().startPaymentFlowWithCreatedOrder(paymentResponseObject, paymentRequestResponse!!)
                } else {
                    proceedToPayment()
                }
            }
            PaymentOptionType.SAVED_CARDS -> {
            }
            PaymentOptionType.UPI -> {
                setQuickPayRedirectAnimation(false)
                paymentRequestResponse?.let {
                    UpiActivity.startUpiActivityForResult(
                        requireActivity(),
                        it.orderId,
                        it,
                        paymentResponseObject,
                        false,
                        false,
                        it.finalAmount.toDouble(),
                        1000
                    )
                }
            }
            else -> {
                if (!quickPayUtil.get().isQuickPayFlag) {
                    setProgressBarVisible(true)
                }
                // Health cash counts only when its usable balance parses to a number above zero.
                // "12.5" gives true, while "0", "abc" or a missing balance give false.
                val isHealthCashPresent =
                    paymentRequestResponse?.payload?.healthCash?.usableBalance?.toDoubleOrNull()?.let {
                        if (it > 0) {
                            return@let true
                        }
                        return@let false
                    } ?: false
                quickPayPaymentHelper.initPaymentHelper(
                    "upi",
                    UpiIntentType.fromValue(selectedPaymentOption?.type?.type ?: "UPI"),
                    selectedPaymentOption?.vpa,
                    isHealthCashPresent,
                )
            }
        }
    }

    /**
     * Gathers the current selection, language, coupon, insurance and quick pay state into one
     * interaction event. clickItemPosition is passed through unchanged.
     */
    fun trackInteraction(clickId: String, clickItemPosition: Boolean? = null) {
        val from = getPaymentTypeLabel()
        val amountToPay = summaryViewModel.amountToPay
        val plusSelectedOption = plusUpsellAdapter.selectedCardName
        val plusVariation = summaryViewModel.firstPlusUpsellCardVariation
        val plusSelectedPosition = plusUpsellAdapter.selectedIndex
        val languagesAvailable = summaryViewModel.languagesAvailable
        val preferredLanguages = summaryViewModel.preferredLanguage?.language
        val quickPayVariant = quickPayUtil.get().quickPayVariant
        val insuranceData = summaryViewModel.insuranceData
        val appliedCoupon = appliedCouponCode
        val healthScanCampaignName = campaignName
        val trackingData = summaryViewModel.trackingData
        val quickPayPelPayload = quickPayUtil.get().getQuickPayPelPayload(
            summaryViewModel.quickPayAvailablePaymentOptions.getAvailableUpiName(),
            summaryViewModel.repeatUser,
            paymentRequestResponse?.amount?.toString() ?: "",
            summaryViewModel.lastSelectedPaymentOption,
            binding.layoutQuickPay.visibility != View.VISIBLE,
        )
        ConsultPelManager.trackPaymentSummaryInteracted(
            from,
            clickId,
            amountToPay,
            plusSelectedOption,
            plusVariation,
            plusSelectedPosition,
            languagesAvailable,
            preferredLanguages,
            quickPayVariant,
            insuranceData,
            appliedCoupon,
            healthScanCampaignName,
            trackingData,
            quickPayPelPayload,
            clickItemPosition,
            paymentRequestResponse?.payload?.healthCash != null,
            summaryViewModel.isCouponApplied(),
            consultDescription,
        )
    }

    /**
     * Sends nothing until the view model holds a summary value. ShowMoreOptions passes true to
     * mark the event as coming from the quick pay sheet.
     */
    fun trackSummaryViewed(isQuickPayShow: Boolean = false) {
        // pel summary viewed analytics event
        summaryViewModel.summaryResponse.value?.getOutputValue()?.let { data: ConsultPaymentSummaryDto ->
            val cardVariation = data.firstPlusUpsellCardVariation
            val isVerifiedDoctorSectionAvailable = data.isVerifiedDoctorUrlAvailable()
            val isChatWithDrunavailable = data.valueProps.isNullOrEmpty()
            val isAdditionalDetailAvailable = data.symptom != null
            val isDoctorListAvailable = doctorListAvailable
            val isDoctorDetailPresent = data.doctor != null
            val isSpecialDoctorInfoPresent = data.specialities.isNullOrEmpty()
            val isCouponCodeBlank = summaryViewModel.couponCode.isBlank()
            val isPlusUser = summaryViewModel.isPlusUser()
            val upsellCardAvailable = !data.upsellCards.isNullOrEmpty()
            val quickPayVariant = quickPayUtil.get().quickPayVariant
            val appliedCoupon = appliedCouponCode
            val healthScanCampaignName = campaignName
            val quickPayPelPayload = quickPayUtil.get().getQuickPayPelPayload(
                summaryViewModel.quickPayAvailablePaymentOptions.getAvailableUpiName(),
                summaryViewModel.repeatUser,
                paymentRequestResponse?.amount?.toString() ?: "",
                summaryViewModel.lastSelectedPaymentOption,
                binding.layoutQuickPay.visibility != View.VISIBLE,
            )
            val isAmountToPayAreZero = data.isAmountToPayZero()

            // apps flyer event added for consult payment summary
            AppsFlyerUtils.trackEvent(context, "Consult_payment_summary")

            ConsultPelManager.trackPaymentSummaryViewed(
                context,
                getPaymentTypeLabel(),
                consultDescription,
                consultId,
                summaryViewModel.isCouponApplied(),
                cardVariation,
                isVerifiedDoctorSectionAvailable,
                isChatWithDrunavailable,
                isAdditionalDetailAvailable,
                isDoctorListAvailable,
                isDoctorDetailPresent,
                isSpecialDoctorInfoPresent,
                isCouponCodeBlank,
                isPlusUser,
                upsellCardAvailable,
                summaryViewModel.languagesAvailable,
                summaryViewModel.languageSelected,
                quickPayVariant,
                appliedCoupon,
                healthScanCampaignName,
                summaryViewModel.trackingData,
                quickPayPelPayload,
                isQuickPayShow,
                paymentRequestResponse?.payload?.healthCash != null,
                plusRepository.get().getSelectedUhid().isNotEmpty(),
                isAmountToPayAreZero,
            )
        }
    }

    /**
     * A blank code shows the "apply coupon" label and returns without reloading. Otherwise it
     * shows the code and reloads the summary. A true second argument shows invalid_coupon in error
     * style, and false shows coupon_message in success style: handleCouponValidationResponse
     * passes false for an active coupon.
     */
    fun applyCouponResult(couponCode: String?, isValidCoupon: Boolean) {
        val layoutCoupon = binding.layoutCoupon
        if (couponCode.isNullOrBlank()) {
            layoutCoupon.label.visible()
            layoutCoupon.couponCodeViews.gone()
        } else {
            layoutCoupon.label.gone()
            layoutCoupon.couponCode.text = couponCode
            layoutCoupon.couponCodeViews.visible()
            if (isValidCoupon) {
                layoutCoupon.message.text = getString(R.string.invalid_coupon)
                layoutCoupon.message.setTextAppearance(R.style.AppTheme_Text_Error)
            } else {
                layoutCoupon.message.text = getString(R.string.coupon_message)
                layoutCoupon.message.setTextAppearance(R.style.AppTheme_Text_Small_Success)
            }
            loadPaymentSummary()
        }
    }

    /**
     * Goes through the same DismissDialogue handling as the quick pay close button, so the user
     * confirms before the order is cancelled.
     */
    fun cancelOrder(isFromBackPress: Boolean) {
        proceedWithSelectedQuickPayOption(BottomCta.DismissDialogue, isFromBackPress)
    }

    /**
     * Adds a user_info object and the account name and email to the consult object. JSONObject.put
     * replaces any existing key of the same name. A DOB that fails to parse is logged and age is
     * omitted. Gender is sent as its first character, so "Male" becomes "M". A JSONException stops
     * the remaining puts and is only logged.
     */
    fun populateUserPayload(payload: JSONObject) {
        val userInfo = JSONObject()
        val isRelative: Boolean = this.userInfo?.is_relative ?: false
        try {
            userInfo.put("name", accountsRepository.get().userName)
            userInfo.put("email", accountsRepository.get().email)
            userInfo.put("user_phone", accountsRepository.get().mobileNumber)
            userInfo.put("is_relative", isRelative)
            if (!StringUtils.isEmptyString(accountsRepository.get().userDOB)) {
                try {
                    val dob = ConsultDateUtils.displayDateFormat.parse(
                        accountsRepository.get().userDOB,
                    )
                    userInfo.put("age", ConsultUtils.getAge(dob))
                } catch (e: ParseException) {
                    LogUtils.logException(e)
                }
            }
            if (!StringUtils.isEmptyString(accountsRepository.get().userGender)) {
                userInfo.put("gender", accountsRepository.get().userGender.substring(0, 1))
            }
            payload.put("user_info", userInfo)
            payload.put("first_name", accountsRepository.get().userName)
            payload.put("user_email", accountsRepository.get().email)
        } catch (e: JSONException) {
            LogUtils.logException(e)
        }
    }

    /**
     * Runs the CTA recorded by proceedWithSelectedQuickPayOption. Null does nothing,
     * ShowMoreOptions reports the summary view and stops its loader, PayAndConsult starts the
     * payment flow, and any other value shows the doctor-not-found sheet.
     */
    fun onQuickPayOptionSelected() {
        when (summaryViewModel.selectedQuickPayPaymentOption) {
            null -> {
            }
            is BottomCta.ShowMoreOptions -> {
                trackSummaryViewed(true)
                setQuickPayMoreOptionsLoading(false)
            }
            is BottomCta.PayAndConsult -> {
                startPaymentFlow()
            }
            else -> {
                showDoctorNotFoundDialog(summaryViewModel.loDnfDialogData)
            }
        }
    }

    /**
     * Fallback patient info with only name and email from the account, used when no profile has
     * been loaded.
     */
    fun buildUserInfo() = ConsultProfile.UserInfo().apply {
        name = accountsRepository.get().name
        email = accountsRepository.get().email
    }

    /**
     * The order of checks sets priority: a retry with a coupon applied still reads "Restart".
     */
    fun getPaymentTypeLabel(): String {
        return when {
            isPaymentFlowActive -> {
                "Restart"
            }
            isCouponApplied -> {
                "On Demand"
            }
            else -> {
                "Paid"
            }
        }
    }

    val summaryViewModel: ConsultPaymentSummaryViewModel get() = viewModel

    /**
     * Fragment-scoped, so order creation, cancellation and verification state does not outlive
     * this fragment.
     */
    val paymentOptionsViewModel: PaymentOptionsViewModel by viewModels { viewModelFactory.get() }

    /**
     * Builds the non-follow-up payment body. The when block picks service and plan by priority:
     * back press, then coupon, then the stored values. An order id and a uhid are applied after
     * it, so a uhid always ends with plan 4.
     */
    @Throws(JSONException::class)
    fun buildPaymentRequestJson(): JSONObject {
        val prefs = preferenceUtils.get()
        val attribution =
            prefs.getStringPreference("source_attribution", "")
        val attributes: MarketingAttributes? = marketingRepository.get().getTransactionAttributes()
        val utmCampaign = if (attributes != null) attributes.campaign else ""
        val utmSource = if (attributes != null) attributes.source else ""
        val utmMedium = if (attributes != null) attributes.medium else ""
        val subscription = Subscription(lastPaymentStatus)
        // userId is converted to a string and then to Int, so a non-numeric id throws
        // NumberFormatException here.
        val refId =
            accountsRepository.get().userId.toString().toInt()
        val paymentRequest = PaymentRequest(
            priridexAccountId = refId,
            firstName = userInfo?.name ?: "",
            userEmail = userInfo?.email ?: "",
            userPhone = accountsRepository.get().mobileNumber,
            doctorAccountId = paidDoctor?.priridexAccountId,
            doctorSubscriptionPlanId = paidDoctor?.subscriptionId?.toString(),
            user_info = userInfo ?: buildUserInfo(),
            couponCode = summaryViewModel.couponCode,
            serviceId = serviceId,
            problemAreaId = consultDescription,
            symptomId = consultId,
            sourceAttribution = attribution,
            city =  accountsRepository.get().city,
            location =  accountsRepository.get().city,
            utmSource = utmSource,
            utmMedium = utmMedium,
            utmCampaign = utmCampaign,
            uhid = uhid,
            hasAcceptedFup = summaryViewModel.userHasAcceptedFup,
            preferredLanguageFabricId = summaryViewModel.preferredLanguage?.languageFabricId,
            dynamicPricingExperimentVariant = summaryViewModel.dynamicPricingExperimentVariant
        )

        when {
            isFromBackPress -> {
                paymentRequest.serviceId = 1
                paymentRequest.questionId = bundleQuestionId.toString()
                paymentRequest.subscriptionPlanId = 4
            }

            isCouponApplied -> {
                if (uhid.isNullOrBlank() || summaryViewModel.userHasAcceptedFup) {
                    // This also rewrites the fragment's serviceId field, so later requests from
                    // this screen keep sending 3.
                    serviceId = 3
                    paymentRequest.serviceId = serviceId
                }
                paymentRequest.subscriptionPlanId = 4
            }
            else -> {
                // A coupon with a uhid and no FUP acceptance skips the change and keeps the
                // constructor's service id, while still sending plan 4.
                if (serviceId != 0) paymentRequest.serviceId = serviceId
                if (!StringUtils.isEmptyString(subscriptionPlanId)) {
                    paymentRequest.subscriptionPlanId = Integer.valueOf(subscriptionPlanId)
                }
            }
        }
        if (orderId.isNotBlank()) {
            paymentRequest.orderId = orderId
            paymentRequest.partnerId = partnerId
        }

        if (!StringUtils.isEmptyString(uhid)) {
            paymentRequest.subscriptionPlanId = 4
        }

        val payload = PaymentPostObject(paymentRequest, subscription)
        val payloadString: String = Gson().toJson(payload)
        val payloadJson = JSONObject(payloadString)
        if (StringUtils.isEmptyString(uhid)) {
            payloadJson.getJSONObject("consult").remove("uhid")
        }
        populateUserPayload(payloadJson.getJSONObject("consult"))
        return payloadJson
    }

    /**
     * Must run after onCreate has built quickPayPaymentHelper and while the view exists, because
     * both observers are tied to the view lifecycle. A cancel error ends the activity, and a
     * successful cancel from back press ends it too. Loading shows either the progress bar or the
     * redirect animation, depending on whether the quick pay loading animation is skipped.
     */
    fun initQuickPayObserver() {
        paymentOptionsViewModel.cancelOrderState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CancelOrderState.Error -> {
                    setProgressBarVisible(false)
                    setQuickPayRedirectAnimation(false)
                    this@PaymentSummaryFragment.showLongToast(state.quickPayException?.message.toString())
                    requireActivity().finish()
                }
                is CancelOrderState.Loading -> {
                    if(!quickPayUtil.get().isLoadingAnimationSkipped)
                        setProgressBarVisible(true)
                    else
                        setQuickPayRedirectAnimation(true)
                }
                is CancelOrderState.Success -> {
                    // Clears the payload's order id after a successful cancel.
                    if (paymentRequestResponse?.payload != null) paymentRequestResponse?.payload?.orderId =
                        null
                    quickPayEvent.canceledPayment(selectedPaymentOption?.title)
                    ViewUtils.gone(binding.layoutQuickSeeMoreOption)
                    setProgressBarVisible(false)
                    setQuickPayRedirectAnimation(false)
                    // A null isFromBackPress counts as false, so the screen stays open.
                    if (state.isFromBackPress == true) {
                        requireActivity().finish()
                    }
                }
            }
        }
        // Quick-pay gateway results go through the regular activity-result handling
        quickPayPaymentHelper.paymentWebResponse.observe(viewLifecycleOwner) {
            it?.let { response ->
                val resultIntent = Intent()
                resultIntent.putExtra("gateway_response", response)
                onActivityResult(13389, Activity.RESULT_OK, resultIntent)
            }
        }
    }

    /**
     * True when both a doctor and a thread id are present, or during a payment retry without a
     * coupon. For example, doctor "12" with a blank thread id and no retry gives false.
     */
    fun needsFollowUpPrompt(): Boolean {
        return !(bundleDoctorId.isNullOrBlank() || bundleThreadId.isNullOrBlank()) ||
                (isPaymentFlowActive && !isCouponApplied)
    }

    /**
     * Without an order nothing is verified. A null intent is replaced with an empty one so the
     * result handler always receives one.
     */
    fun handleIntentPaymentResult(intent: Intent?) {
        paymentRequestResponse?.let { paymentResponse ->
            paymentOptionsViewModel.verifyPayment(paymentResponse.orderId,
                onSuccess = IntentPaymentResultHandler(intent ?: Intent(), this@PaymentSummaryFragment, paymentResponse)) {
                // Only a failed verification call reports an error.
                sendError("network error", "failure")
            }
        }
    }

    var attachedContext: Context? = null

    private var isSummaryLoaded = false

    private var bundleServiceId: Int = 0

    /**
     * The outcome arrives through the summaryResponse observer. Offline, it shows the titled error
     * and leaves the current views alone.
     */
    fun loadPaymentSummary() {
        if (isNetConnected) {
            binding.progressBar.root.visible()
            summaryViewModel.getPaymentSummary()
        } else {
            showErrorView(
                getString(R.string.no_internet_title),
                getString(R.string.no_internet_msg)
            )
        }
    }

    /**
     * Gates run in a fixed order: insurance added without user details opens the profile sheet, a
     * required language not chosen shows its error, and offline stops with a toast. Insurance and
     * declaration mismatches scroll back to the card. A selected Plus card opens the Plus web view
     * under REQUEST_CODE_PAYMENT_UPSELL_CARD. Otherwise doctor availability is requested, and its
     * answer arrives through isDoctorAllocationAllowedResponse.
     */
    fun proceedToPayment() {
        val insuranceUpSellCardView = binding.cardInsuranceUpsell
        if (insuranceUpSellCardView.buttonAdd.isChecked && insuranceUpSellCard?.userDetails == null) {
            showProfileEditSheet(null)
            return
        }
        if (summaryViewModel.isPreferredLanguageAvailableAndNotSelected()) {
            binding.preferredLanguageError.visible()
            return
        } else {
            binding.preferredLanguageError.gone()
        }
        val networkConnected = isNetConnected

        if (networkConnected) {
            try {
                lastPaymentStatus =
                    if (insuranceUpsellEnabled || isDeclarationChecked) insuranceSlug else null
                val layoutPaymentSummary =
                    binding.layoutPaymentSummary
                // Scroll targets are the card's edges offset by the scroll container's top. A
                // container top of 40 and a card top of 600 give 640.
                val insuranceTop: Int =
                    layoutPaymentSummary.top + insuranceUpSellCardView.root.top
                val insuranceBottom: Int =
                    layoutPaymentSummary.top + insuranceUpSellCardView.root.bottom
                // Insurance added without the declaration points to the bottom of the card, where
                // the declaration sits. A declaration ticked without insurance only scrolls to the
                // top of the card.
                if (insuranceUpsellEnabled && !isDeclarationChecked) {
                    insuranceUpSellCardView.textError.text =
                        resources.getString(R.string.declaration_error)
                    insuranceUpSellCardView.textError.visible()
                    layoutPaymentSummary.smoothScrollTo(0, insuranceBottom)
                    return
                } else if (isDeclarationChecked && !insuranceUpsellEnabled) {
                    layoutPaymentSummary.smoothScrollTo(0, insuranceTop)
                    return
                } else if (insuranceUpSellCard?.isNomineeFormUrlValid() == false) {
                    if (insuranceUpsellEnabled && !isDeclarationChecked) {
                        insuranceUpSellCardView.textError.text =
                            resources.getString(R.string.declaration_error)
                        insuranceUpSellCardView.textError.visible()
                        layoutPaymentSummary.smoothScrollTo(0, insuranceBottom)
                        return
                    } else if (isDeclarationChecked && !insuranceUpsellEnabled) {
                        insuranceUpSellCardView.textError.text =
                            resources.getString(R.string.insurance_add_error)
                        insuranceUpSellCardView.textError.visible()
                        layoutPaymentSummary.smoothScrollTo(0, insuranceTop)
                        return
                    }
                }
                // invisible rather than gone keeps the error's space, so the card does not jump.
                insuranceUpSellCardView.textError.invisible()
                if (plusUpsellAdapter.isPlusCardSelected) {
                    val plusRedirectUrl = plusUpsellAdapter.getPlusRedirectUrl()
                    plusRedirectUrl?.let {
                        PlusCommonActivity.startForWebViewForResult(
                            requireActivity(),
                            summaryViewModel.getPlusUrlWithPricingVariant(it),
                            "",
                            REQUEST_CODE_PAYMENT_UPSELL_CARD,
                            lastPaymentStatus
                        )
                    }
                } else {
                    if (isNetConnected) {
                        summaryViewModel.getDoctorsAreAvailableForConsult(3)
                    } else {
                        showShortToast(R.string.no_internet_msg)
                    }
                }
            } catch (jsonException: JSONException) {
                LogUtils.logException(jsonException)
            }
        } else {
            setQuickPayRedirectAnimation(false)
            showShortToast(R.string.no_internet)
        }
    }

    /**
     * Replaces the whole summary with the error view and hides the CTA, breakup and spinner.
     */
    fun showErrorView() {
        binding.errorView.root.visible()
        binding.layoutPaymentSummary.gone()
        binding.breakupViews.gone()
        binding.freeConsultationGroup.gone()
        binding.cta.gone()
        binding.progressBar.root.gone()
    }

    /**
     * Handles every result this screen starts or injects: UPI (1000), the offers list (1001), the
     * Plus upsell, the insurance form, and gateway outcomes routed in under 13389. Other codes go
     * to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            1000 -> {
                // UPI results count only when the intent marks itself as a callback and the flag
                // is true. Otherwise the result is ignored.
                if (intent != null &&
                    intent.hasExtra("extra_is_from_dortarix_callback") &&
                    intent.getBooleanExtra("extra_is_from_dortarix_callback", false)
                ) {
                    handleIntentPaymentResult(intent)
                }
            }
            1001 -> {
                // Result code 1 from the offers list re-validates the coupon that list applied.
                if (resultCode == 1) {
                    summaryViewModel.validateCouponCode()
                }
            }
            REQUEST_CODE_PAYMENT_UPSELL_CARD -> {
                intent?.getStringExtra("uhid")?.let {
                    // A blank uhid is ignored. A real one is stored for later requests and the
                    // summary is reloaded with the Plus membership applied.
                    if (it.isNotBlank()) {
                        uhid = it
                        summaryViewModel.onUpsellSuccess(uhid)
                        loadPaymentSummary()
                        AppsFlyerUtils.trackEvent(
                            activity, "Plus_Purchase_Successful",
                            mapOf(
                                "Type" to "Upsell"
                            )
                        )

                        trackEvent(PlusPurchaseTracker)
                    }
                }
            }
            REQUEST_CODE_INSURANCE_APPLY -> {
                intent?.let {
                    it.getStringExtra("insurance_application_status")?.let {
                        if ("insurance_success" == it) {
                            paymentHelper.get().initiatePayment(
                                accountsRepository.get().profileToken,
                                JsonParser.parseString(buildPaymentRequestJson().toString())
                                    .asJsonObject,
                                isInstantFlow,
                                MakePaymentRequestCallback(this)
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.insurance_application_fail),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                setProgressBarVisible(false)
            }

            13389 -> {
                setQuickPayRedirectAnimation(false)
                setProgressBarVisible(false)
                val response =
                    intent?.getParcelableExtra<PaymentWebResponse>("gateway_response")
                // A null or cancelled response stops here with loaders already reset. Success
                // posts the result to the server and clears the retarget reminder. Failure and
                // pending both show the failure toast. Any other status does nothing further.
                when {
                    response == null -> return
                    response.status == "cancel" -> return
                    response.status == "success" -> {
                        handlePaymentResponse(response)
                        retargetSchedulerHelper.get().cancelReminder()
                        retargetSchedulerHelper.get().clearPaymentSummaryBundlePreference()
                    }
                    response.status == "failure" -> {
                        LogUtils.logBreadcrumbs("Dortarix process error:" + response.message)
                        showLongToast(getString(R.string.payment_failed_message))
                        summaryViewModel.onPaymentFailure()
                    }
                    response.status == "pending" -> {
                        LogUtils.logBreadcrumbs("Dortarix process error:" + response.message)
                        showLongToast(getString(R.string.payment_failed_message))
                        summaryViewModel.onPaymentFailure()
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Keeps the attached context for callers that run between onAttach and onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onDetach() {
        attachedContext = null
        super.onDetach()
    }

    // Returns true when the screen may close right away.
    fun onBackPressed(): Boolean {
        var moveBack = true
        // With an open order the close first goes through the cancel alert. The activity then
        // finishes only from the Success state of the cancel observer, so the back press returns
        // false.
        if (paymentRequestResponse?.getOrderId().isNotNullAndEmpty()) {
            cancelOrder(isFromBackPress = true)
            moveBack = false
        } else if (isPaymentFlowActive && !summaryViewModel.isPlusUser()) {
            showChatNowDialog(getString(R.string.exit_intent_instant))
            moveBack = false
        }
        return moveBack
    }

    /**
     * Reads every navigation argument before any view or view model work. onViewCreated relies on
     * these fields being set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        quickPayPaymentHelper = QuickPayPaymentHelper(requireActivity(), paymentRepository)
        arguments?.let {
            // Keeps the default problem area when the argument is absent or "0".
            if (it.get("problem_area_id") != null && "${it["problem_area_id"]}" != "0") {
                consultDescription = "${it["problem_area_id"]}"
            }
            if (it.get("symptom_id") != null) {
                consultId = "${it["symptom_id"]}"
            }
            bundleDoctorId = it.get("bundle_doctor_id")?.toString()
            uhid = it.getString("subscription_uhid")
            userInfo = it.getParcelable("user_info")
            if (it.get("is_instant") != null) {
                // Only the string "true", ignoring case, becomes true, and any other value becomes
                // false.
                isCouponApplied = "${it["is_instant"]}".toBoolean()
            }
            // The thread id from arguments is read only for non-coupon flows. A paid doctor can
            // still set it just below.
            if (!isCouponApplied) {
                bundleThreadId = it.getString("bundle_thread_id")
            }
            paidDoctor = it.getParcelable("paid_doc_object")
            // The paid doctor's account id always replaces bundleDoctorId. A private thread id of
            // 0 keeps the argument's thread id.
            paidDoctor?.let { pd ->
                bundleDoctorId = "${pd.getPriridexAccountId()}"
                if (pd.privateThreadId != 0) bundleThreadId = "${pd.privateThreadId}"
            }
            isFromBackPress = it.getBoolean("bundle_is_from_qna", false)
            bundleQuestionId =
                it.getInt("bundle_question", -1)
            bundleServiceId =
                it.getInt("bundle_service_id", 0)
            if (bundleServiceId != 0) serviceId = bundleServiceId
            // Bundle.getString with a default returns "" only when the key is missing.
            orderId = it.getString("orderId", "")
            partnerId = it.getString("partnerId", "")
            isPaymentFlowActive =
                it.getBoolean("is_payment_retry", false)

            // Receive experiment variant bundle params
            appliedCouponCode =
                it.getString("experiment_variant", "")
            campaignName =
                it.getString(
                    "choice_fallback_experiment_variant",
                    ""
                )
        }
        isConfirmed = if (bundleDoctorId.isNullOrBlank()) true else false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_consult_payment_summary,
                container,
                false
            )
        return binding.root
    }

    /**
     * Wires adapters and listeners, then fixes plan and service ids, inits the payment helper and
     * view model, registers the observers, and validates any coupon. The summary load comes last.
     * The observers are registered before the load so its result is not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            rlChatWithVerifiedDr.adapter = chatWithVerifiedDrAdapter
            val dividerItemDecoration = DividerItemDecoration(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.divider_pale_grey
                )
            )
            rlChatWithVerifiedDr.addItemDecoration(dividerItemDecoration)
            rlChatWithVerifiedDoctorDetails.adapter = chatWithVerifiedDrSecondaryAdapter
            errorView.retry.setOnClickListener {
                errorView.root.visibility = View.GONE
                setProgressBarVisible(true)
                loadPaymentSummary()
            }
            footerRv.adapter = footerLinksAdapter
        }

        binding.valueProps.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                // Prefetches four horizontal value props when the list is nested.
                initialPrefetchItemCount = 4
            }
            adapter = valuePropsAdapter
        }
        binding.specialityRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(HomeDefaultGridMarginDecoration())
            adapter = specialityAdapter
        }

        binding.preferredLanguageRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = preferredLanguageAdapter
        }

        binding.layoutCoupon.label.setOnClickListener {
            // The offers list checks a typed code for this consult; an applied one comes back as request 1001.
            homeNavigator.get().startOffersActivity(this, summaryViewModel.getCouponParams(), "Consult Summary", 1001)
        }
        binding.layoutCoupon.removeCoupon.setOnClickListener {
            // The applied coupon is cleared and the summary is loaded again without it.
            summaryViewModel.removeCoupon()
            applyCouponResult(null, true)
            loadPaymentSummary()
        }

        binding.upsellRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val dividerItemDecoration = DividerItemDecoration(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.fabric_separator_16
                )
            )
            addItemDecoration(dividerItemDecoration)
            adapter = plusUpsellAdapter
        }

        // The pay button starts the consult: payment (or the follow-up prompt) for the summary shown.
        binding.cta.setOnClickListener {
            startConsult()
        }

        // Loads the profile only when none was passed in. A failed or empty response leaves
        // userInfo null, so the request builders fall back to buildUserInfo.
        if (userInfo == null) {
            val headers = ArrayMap<String, String>()
            headers["priridex_account_id"] = accountsRepository.get().userId
            consultRequestHelper.get().makeGetUserProfileRequest(headers, object : BaseResponseListener<ConsultProfile> {
                override fun onResponse(response: BaseResponse<ConsultProfile>?) {
                    this@PaymentSummaryFragment.userInfo = response?.result?.user_info
                }
            })
        }

        // Uses the SubscriptionPlan values: QNA "1" for back press or non-coupon flows, INSTANT
        // "4" for a coupon without back press.
        subscriptionPlanId = if (isFromBackPress || !isCouponApplied) "1" else "4"
        // Binds the payment helper to the view lifecycle, with callbacks into this fragment,
        // before any CTA can call initiatePayment.
        paymentHelper.get().init(requireActivity(), PaymentHelperCallbacks(this), viewLifecycleOwner.lifecycle)
        // A positive service id wins. Otherwise back press gives 1 and the rest 3, so
        // bundle_service_id 5 gives 5, and no id with no back press gives 3.
        summaryViewModel.serviceId = if (serviceId > 0) serviceId else if (isFromBackPress) 1 else 3
        initQuickPayObserver()
        summaryViewModel.init(subscriptionPlanId, consultDescription, consultId, bundleDoctorId, uhid)

        arguments?.let {
            // An argument coupon is set on the view model before validateCouponCode below runs.
            val couponCode = it.getString("coupon_code", "")
            if (couponCode.isNullOrEmpty().not())
                summaryViewModel.setCouponCode(couponCode)
        }
        summaryViewModel.scheduleRetargetNotification(doctor = paidDoctor, privateThreadID = bundleThreadId)

        summaryViewModel.titleSubTitleVerifiedDoctor.observe(viewLifecycleOwner) { VerifiedDoctorsTextBinder(this).invoke(it) }
        summaryViewModel.verifiedDoctorsResponse.observe(viewLifecycleOwner) { DoctorListObserver(this).invoke(it) }
        summaryViewModel.summaryResponse.observe(viewLifecycleOwner) { SummaryObserver(this).invoke(it) }
        summaryViewModel.summeryErrorResponse.observe(viewLifecycleOwner) {
            setProgressBarVisible(false)
            FupErrorObserver(this).invoke(it)
        }
        summaryViewModel.insuranceErrorMessage.observe(viewLifecycleOwner) { InsuranceUpsellErrorObserver(this).invoke(it) }
        summaryViewModel.couponValidationResponse.observe(viewLifecycleOwner) { CouponValidationObserver(this).invoke(it) }
        summaryViewModel.isDoctorAllocationAllowedResponse.observe(viewLifecycleOwner) { DoctorAllocationObserver(this).invoke(it) }
        paymentHelper.get().uhid.observe(viewLifecycleOwner, PaymentSummaryStringObserver(this))

        summaryViewModel.validateCouponCode()

        // Without a doctor id the summary loads at once. Otherwise it loads only after the
        // paid-doctor request answers, so the fetched doctor is available first.
        if (bundleDoctorId.isNullOrBlank()) {
            loadPaymentSummary()
        } else {
            val headersHashMap: MutableMap<String, String> = ArrayMap()
            // The doctor fetch hides the progress bar. The paid-doctor listener receives this
            // fragment to continue from there.
            setProgressBarVisible(false)
            headersHashMap["doctor_account_id"] = bundleDoctorId.toString()
            headersHashMap["subscription_plan_id"] = subscriptionPlanId
            val priridexAccountId = accountsRepository.get().userId
            // The account id header is added only when the user id is not empty.
            if (TextUtils.isEmpty(priridexAccountId).not()) {
                headersHashMap["priridex_account_id"] = priridexAccountId
            }
            val request = ConsultGsonRequest<ConsultPaidDoctors>(
                Request.Method.GET,
                "https://consult.example/api/paid_consultation_doctors",
                ConsultPaidDoctors::class.java,
                0,
                accountsRepository.get().profileToken, headersHashMap,
                PaidDoctorsResponseListener(this),
                DoctorFetchErrorListener(this),
                context
            )
            ConsultApplication.appInstance.addToRequestQueue(request)
        }

        // The three insurance benefit rows are static, so their icons and texts are set once per
        // view.
        binding.cardInsuranceUpsell.layoutInstantIssuance.imgBenefits.setImageResource(R.drawable.vc_instant_issuance)
        binding.cardInsuranceUpsell.layoutInstantIssuance.txtBenefits.setText(getString(R.string.instant_issuance))
        binding.cardInsuranceUpsell.layoutNoMedicalRequired.imgBenefits.setImageResource(R.drawable.vc_no_medical_required)
        binding.cardInsuranceUpsell.layoutNoMedicalRequired.txtBenefits.setText(getString(R.string.no_medicals_required))
        binding.cardInsuranceUpsell.layoutComprehensiveCover.imgBenefits.setImageResource(R.drawable.vc_comprehensive_cover)
        binding.cardInsuranceUpsell.layoutComprehensiveCover.txtBenefits.setText(getString(R.string.comprehensive_cover))
    }

    /**
     * Opens a link in a web view sheet that carries the profile token, the Plus subscription token
     * and the selected member uhid as headers.
     */
    fun showWebViewBottomSheet(url: String) {
        val headersMap = HashMap<String, String>()
        headersMap["X-PROFILE-TOKEN"] = accountsRepository.get().profileToken
        headersMap["X-SUBSCRIPTION-AUTH-TOKEN"] = plusLocalSource.token
        headersMap["member_uhid"] = plusLocalSource.selectedUhid
        WebViewBottomSheetFragment.newInstance(url, headersMap)
            .show(childFragmentManager, "WebViewBottomSheet")
    }

    /**
     * Posts the gateway result to its success URL when the status is "success" and to its failure
     * URL otherwise, with the form params built from the same response. Both listeners receive the
     * response.
     */
    fun handlePaymentResponse(paymentWebResponse: PaymentWebResponse) {
        if (retryCount < 3) {
            val request: ConsultGsonRequest<ConsultPaymentResponse> = ConsultGsonRequest(
                Request.Method.POST,
                if (paymentWebResponse.status
                    == "success"
                )
                    paymentWebResponse.surl
                else paymentWebResponse.furl,
                ConsultPaymentResponse::class.java,
                0,
                accountsRepository.get().profileToken,
                ConsultUtils.getParamsForPaymentWebResponse(paymentWebResponse),
                PaymentSummaryResponseListener(this, paymentWebResponse),
                PaymentSummaryErrorListener(this, paymentWebResponse),
                context
            )
            ConsultApplication.appInstance.addToRequestQueue(request)
        } else {
            setProgressBarVisible(false)
        }
    }

  private lateinit var consultPaymentSummaryViewModelLazy: kotlin.Lazy<ConsultPaymentSummaryViewModel>

  private var consultRefId: String? = null

  lateinit var couponCodeFlow: MutableStateFlow<String>

  // Handles the quick pay bottom CTA selected by the user
  fun proceedWithSelectedQuickPayOption(
    bottomCta: BottomCta,
    isFromBackPress: Boolean,
  ) {
    summaryViewModel.selectedQuickPayPaymentOption = bottomCta

    when (bottomCta) {
      // 1. QuickPayCta
      BottomCta.DismissDialogue -> {
        quickPayUtil.get().getQuickPayPelPayload(
          summaryViewModel.quickPayAvailablePaymentOptions.getAvailableUpiName(),
          summaryViewModel.repeatUser,
          paymentRequestResponse?.amount?.toString() ?: "",
          summaryViewModel.lastSelectedPaymentOption,
          !binding.layoutQuickPay.isVisible,
        )

        trackInteraction("Close", true)

        // Nothing happens without an order. Confirming cancels with the order's id and signature.
        // When the callback receives false, the order is kept and payment is retried in the
        // instant flow.
        paymentRequestResponse?.let {
          requireActivity().showCancelTransactionAlert(
            cancelTransaction = {
              paymentOptionsViewModel.cancelOrder(
                it.orderId,
                it.signature,
                isFromBackPress,
              )
            },
            setDismissBottomSheetFlag = { yes ->
              if (!yes) {
              isInstantFlow = true
              startConsult()
              }
            },
          )
        }
      }
      // 2. Change Cta
      BottomCta.CHANGE -> {
        setQuickPayRedirectAnimation(true)

        // The analytics label depends on the user: "Change" for a repeat user, "More Options"
        // otherwise.
        val clickedNudge =
          when (summaryViewModel.repeatUser) {
            true -> "Change"
            false -> "More Options"
          }

        quickPayUtil.get().getQuickPayPelPayload(
          summaryViewModel.quickPayAvailablePaymentOptions.getAvailableUpiName(),
          summaryViewModel.repeatUser,
          paymentRequestResponse?.amount?.toString() ?: "",
          lastSelectedPaymentOption = null,
          !binding.layoutQuickPay.isVisible,
        )

        trackInteraction(clickedNudge, false)

        // The change CTA restarts payment outside the instant flow.
        isInstantFlow = false
        startConsult()
      }
      // 3. PayAndConsult
      is BottomCta.PayAndConsult -> {
        isInstantFlow = true

        val isRepeatUser = bottomCta.isRepeatUser
        val selectedPaymentOption = bottomCta.selectedPaymentOption

        // A repeat user pays immediately with the remembered option through startConsult. A new
        // user pays only after an availability answer exists.
        if (isRepeatUser) {
          // 3.1 Pay and consult cta for repeat user
          val clickedNudge = selectedPaymentOption.type.getSelectedPaymentType().orEmpty()

          quickPayUtil.get().getQuickPayPelPayload(
            summaryViewModel.quickPayAvailablePaymentOptions.getAvailableUpiName(),
            summaryViewModel.repeatUser,
            paymentRequestResponse?.amount?.toString() ?: "",
            lastSelectedPaymentOption = null,
            !binding.layoutQuickPay.isVisible,
          )

          trackInteraction(clickedNudge, false)

          this.selectedPaymentOption = selectedPaymentOption

          setQuickPayRedirectAnimation(false)

          startConsult()
        } else {
          // 3.2. Pay and consult cta for new user
          setQuickPayRedirectAnimation(true)

          val clickedNudge = selectedPaymentOption.type.getSelectedPaymentType().orEmpty()

          quickPayUtil.get().getQuickPayPelPayload(
            summaryViewModel.quickPayAvailablePaymentOptions.getAvailableUpiName(),
            summaryViewModel.repeatUser,
            paymentRequestResponse?.amount?.toString() ?: "",
            lastSelectedPaymentOption = null,
            !binding.layoutQuickPay.isVisible,
          )

          trackInteraction(clickedNudge, true)

          // If the availability LiveData has never received a value, the tap does nothing. A false
          // isTransactionPossible without a follow-up prompt shows the doctor-not-found sheet.
          summaryViewModel.isDoctorAllocationAllowedResponse.run {
            if (isInitialized) {
              // doctorListAvailable = true unless the response says the transaction is not possible
              val doctorListAvailable = !(value?.getOutputValue()?.isTransactionPossible == false)

              if (doctorListAvailable || needsFollowUpPrompt()) {
                this@PaymentSummaryFragment.selectedPaymentOption = selectedPaymentOption

                startPaymentFlow()
              } else {
                showDoctorNotFoundDialog(summaryViewModel.loDnfDialogData)
              }
            }
          }
        }
      }
      // 4. ShowMoreOptions
      is BottomCta.ShowMoreOptions -> {
        val finalData =
          quickPayUtil.get().getQuickPayPelPayload(
            summaryViewModel.quickPayAvailablePaymentOptions.getAvailableUpiName(),
            summaryViewModel.repeatUser,
            paymentRequestResponse?.amount?.toString() ?: "",
            lastSelectedPaymentOption = null,
            !binding.layoutQuickPay.isVisible,
          )

        // The payload is computed only for this breadcrumb. The more-options sheet is then shown
        // and payment starts in the instant flow.
        LogUtils.logBreadcrumbs("Quick Pay $finalData")

        setQuickPayMoreOptionsLoading(true)

        binding.layoutQuickSeeMoreOption.run {
          visible()

          setContent {
            SeeMorePaymentOptionsContent(this@PaymentSummaryFragment)()
          }
        }

        isInstantFlow = true

        startConsult()
      }
    }
  }

  /**
   * Clears the coupon flow when it has been created, then the view model's coupon.
   * applyCouponResult with null only restores the label, so the explicit reload is what refreshes
   * the prices.
   */
  fun removeCoupon() {
    viewLifecycleOwner.lifecycle.coroutineScope.launch {
      if (::couponCodeFlow.isInitialized) couponCodeFlow.emit("")
    }
    summaryViewModel.removeCoupon()
    applyCouponResult(null, false)
    loadPaymentSummary()
  }

  /**
   * Logs every gateway field with the order id, replaces the summary with a "Payment failed"
   * error, and routes the response into the 13389 handling.
   */
  fun sendError(
    errorResponse: PaymentWebResponse,
    orderId: String,
  ) {
    val data =
      java.util.HashMap<String, String>().apply {
        put("productTransactionId", errorResponse.productTransactionId)
        put("source", errorResponse.paymentSource)
        put("message", errorResponse.message)
        put("status", errorResponse.status)
        put("mappedStatus", errorResponse.mappedStatus)
        put("orderId", orderId)
      }

    LogUtils.logException(Exception(), data)

    showErrorView("Payment failed", errorResponse.message)

    val responseIntent = Intent()
    responseIntent.putExtra("gateway_response", errorResponse)

    onActivityResult(13389, Activity.RESULT_OK, responseIntent)
  }

    private var isPlusMember = false

    private var isQuickPayEnabled = false

    private val consultSpecialityAdapter = ConsultSpecialityAdapter()

    private var isPaymentInProgress = false

    private var isPageTracked = false

    private val mutableIsQuickPayMoroptionLoading = MutableStateFlow(false)

    private val mutableIsQuickPayRedirectAnimating = MutableStateFlow(false)

    fun setProgressBarVisible(isVisible: Boolean) {
        binding.progressBar.root.isVisible = isVisible
    }

    fun trackDnfErrorInteracted(interaction: String) {
        ConsultPelManager.trackDnfErrorInteracted(dialogDataTrackProperties, interaction)
    }

    /**
     * repeatOnLifecycle re-runs the emit each time the view reaches CREATED. Because the target is
     * a StateFlow, repeating the same value changes nothing.
     */
    fun setQuickPayLoading(isLoading: Boolean) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mutableIsQuickPayLoading.emit(isLoading)
            }
        }
    }

    fun setQuickPayMoreOptionsLoading(isLoading: Boolean) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            _isQuickPayMoroptionLoading.emit(isLoading)
        }
    }

    fun setQuickPayRedirectAnimation(isAnimating: Boolean) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            _isQuickPayRedirectAnimating.emit(isAnimating)
        }
    }

    /**
     * Makes each link item's first occurrence in the text clickable. A click tracks the link text
     * and opens it in the web view sheet. Items whose text does not occur are skipped. Link text
     * must be non-null, because it is force-unwrapped. A null text or list leaves the TextView
     * untouched.
     */
    fun setLinkifiedText(
        textView: TextView,
        text: String?,
        linkTexts: List<LinkItem>?,
        textColor: Int? = null
    ) {
        if (text != null && linkTexts != null) {
            val ss = SpannableString(text)
            linkTexts.forEach {
                val linkText = it.text!!
                // Only the first match gets a span. In "Read our Terms and Terms", the link
                // "Terms" covers indices 9 to 14 only.
                val linkTextStartIndex = if (text.contains(linkText)) {
                    text.indexOf(linkText)
                } else {
                    null
                }
                val linkTextEndIndex = linkTextStartIndex?.plus(linkText.length)
                if (linkTextStartIndex != null && linkTextEndIndex != null) {
                    val span = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            trackInteraction(it.text.orEmpty())
                            showWebViewBottomSheet(it.link!!)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.typeface = Typeface.DEFAULT_BOLD
                            // Links are drawn bold, in the given colour or charcoal grey by
                            // default.
                            ds.color = textColor ?: ContextCompat.getColor(
                                binding.context,
                                R.color.charcoal_grey
                            )
                        }
                    }

                    ss.setSpan(
                        span,
                        linkTextStartIndex,
                        linkTextEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            textView.text = ss
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setInsuranceUpsellVisible(isVisible: Boolean) {
        binding.cardInsuranceUpsell.userDetailsNDeclaration.isVisible = isVisible
    }

    /**
     * Showing quick pay hides the breakup and CTA. Hiding it restores the CTA, and shows the
     * breakup only when hideBreakup is false and the consult is not free, so (false, false) on a
     * paid consult shows the breakup.
     */
    fun updateQuickPayVisibility(isQuickPayVisible: Boolean, hideBreakup: Boolean) {
        if (isQuickPayVisible) {
            binding.layoutQuickPay.visible()
            binding.breakupViews.gone()
            binding.cta.gone()
        } else {
            binding.layoutQuickPay.gone()
            if (hideBreakup.not() && !isAmountToPayZero) {
                binding.breakupViews.visible()
            } else {
                binding.breakupViews.gone()
            }
            binding.cta.visible()
        }
    }

    // Reports a failed payment back through onActivityResult as a gateway response
    fun sendError(message: String?, status: String?) {
        // Clears the payload's order id and closes the more-options layout. -1 is
        // Activity.RESULT_OK.
        paymentRequestResponse?.payload?.orderId = null
        setQuickPayMoreOptionsLoading(false)
        binding.layoutQuickSeeMoreOption.gone()
        val response = PaymentWebResponse()
        if (!StringUtils.isEmptyString(message)) {
            response.message = message
        }
        response.status = status
        val intent = Intent()
        intent.putExtra("gateway_response", response)
        onActivityResult(13389, -1, intent)
    }

    companion object {
        private const val REQUEST_CODE_PAYMENT_UPSELL_CARD = 1003
        private const val REQUEST_CODE_INSURANCE_APPLY = 1005
        /**
         * Copies the given arguments, then overwrites "subscription_uhid" with uhid unless it is
         * null. The default "" therefore replaces any uhid inside the bundle with an empty one.
         */
        fun newInstance(bundle: Bundle?, uhid: String? = ""): PaymentSummaryFragment =
            PaymentSummaryFragment().apply {
                arguments = Bundle().apply {
                    bundle?.let { putAll(bundle) }
                    uhid?.let { putString("subscription_uhid", it) }
                }
            }
        /**
         * PAYMENT_RETRY_OR_DOCTOR uses QNA
         */
        object SubscriptionPlan {
            /**
             * onViewCreated assigns the same literal values, "1" and "4", to subscriptionPlanId.
             */
            const val QNA = "1"
            const val PAYMENT_RETRY_OR_DOCTOR = QNA
            const val INSTANT = "4"
        }
    }
}
