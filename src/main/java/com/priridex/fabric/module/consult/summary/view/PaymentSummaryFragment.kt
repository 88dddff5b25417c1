package com.priridex.fabric.module.consult.summary.view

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
import com.priridex.fabric.module.consult.model.ConsultCouponResponse
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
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

@AndroidEntryPoint
class PaymentSummaryFragment : Hilt_PaymentSummaryFragment() {

    private lateinit var binding: FragmentConsultPaymentSummaryBinding

    /**
     * Scoped to the activity, so fragments in the same activity share this instance. The first
     * access needs the fragment attached and injected; it throws if the activity is not an
     * AppCompatActivity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            activity as AppCompatActivity, viewModelFactory.get() as ViewModelProvider.Factory
        ).get(ConsultPaymentSummaryViewModel::class.java)
    }
    private var consultDescription: String = "22"

    private var userInfo: ConsultProfile.UserInfo? = null

    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null

    private val valuePropsAdapter = ValuePropsAdapter()
    private val specialityAdapter = ConsultSpecialityAdapter()
    /**
     * These adapters are built with the fragment, so their callbacks run on this instance's state.
     */
    private val upsellAdapter = PlusUpsellAdapter { onUpsellCardClicked(it) }
    private var bundleThreadId: String? = null
    private val preferredLanguageAdapter = PreferredLanguageAdapter { onPreferredLanguageSelected(it) }
    private val footerLinksAdapter = LinkTextsAdapter { handleDeepLinks(it) }
    private var invalidateCouponFlag = true
    /**
     * Inside this class this field hides Fragment.getContext(), so `context` means this value and
     * not the host's context.
     */
    private var context: Context? = null
    private var isConfirmed = true

    private var bundleDoctorId: String = ""

    private var isFromBackPress: Boolean = false

    private var doctorListAvailable: Boolean = false

    private var orderId: String = ""

    private var consultId: String? = null

    private var consultDoctorId: String? = null

    private lateinit var quickPayPaymentHelper: QuickPayPaymentHelper

    private var partnerId: String? = null

    private var bundleQuestionId = -1

    private var serviceId = -1

    private var subscriptionPlanId = ""

    private var uhid: String? = null

	private var retryCount = 0

    private var upsellCards: MutableList<PlusUpsellCardDto> = mutableListOf()

    private var paymentResponse: PaymentRequestResponse? = null
    private lateinit var paymentResponseObject: PaymentResponseObject
    private var selectedUpsellCard: PlusUpsellCardDto? = null
    private var couponDiscountAmount: Int? = null
    private var isInsuranceCardShown = false
    private var insuranceData: InsuranceUpSellCard? = null
    private var selectedPaymentOption: PaymentOption? = null
    private var isPaymentFlowActive = false
    private lateinit var modalBottomSheetState: ModalBottomSheetState
    private var isPaymentOptionsVisible = true
    private var insuranceSlug: String? = null
    private var isAmountToPayZero: Boolean = false
    private var lastPaymentStatus: String? = null


    private var appliedCouponCode: String? = null
    private var isCouponApplied = false

    @Inject
	lateinit var paymentHelper: dagger.Lazy<PaymentHelper>

    @Inject
    lateinit var consultRequestHelper: dagger.Lazy<ConsultRequestHelper>

    @Inject
    lateinit var homeNavigator: dagger.Lazy<HomeNavigator>

    private var isQuickPayFailedFromGateway: Boolean = false

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var plusRepository: dagger.Lazy<IPlusRepository>

    @Inject
    lateinit var homeAttributionRepository: dagger.Lazy<HomeAttributionRepository>

    /**
     * Same activity scope and first-access rules as viewModel above.
     */
    private val paymentOptionViewModel by lazy {
        ViewModelProvider(
            activity as AppCompatActivity, viewModelFactory.get() as ViewModelProvider.Factory
        ).get(PaymentOptionsViewModel::class.java)
    }

    /**
     * These flows start with empty or false values. Collectors get those before any data arrives.
     */
    private val _paymentOptions = MutableStateFlow<List<PaymentOption>>(emptyList())
    val paymentOptionsFlow: StateFlow<List<PaymentOption>> = _paymentOptions.asStateFlow()

    private val _amountToPay = MutableStateFlow("")
    val amountToPay: StateFlow<String> = _amountToPay.asStateFlow()

    private val _isRepeatUser = MutableStateFlow(false)
    val isRepeatUser: StateFlow<Boolean> = _isRepeatUser.asStateFlow()

    private val _isQuickPayLoading = MutableStateFlow(false)
    val isQuickPayLoading: StateFlow<Boolean> = _isQuickPayLoading.asStateFlow()

    private val _isQuickPayMoroptionLoading = MutableStateFlow(false)
    val isQuickPayMoroptionLoading: StateFlow<Boolean> = _isQuickPayMoroptionLoading.asStateFlow()

    private val _isQuickPayRedirectAnimating = MutableStateFlow(false)
    val isQuickPayRedirectAnimating: StateFlow<Boolean> = _isQuickPayRedirectAnimating.asStateFlow()

    private val _discountedAmount = MutableStateFlow("")
    val discountedAmount: StateFlow<String> = _discountedAmount.asStateFlow()

    /**
     * StateFlow drops a value equal to the current one, so this must go back to false before
     * another true can signal a new dismissal.
     */
    private val _shouldDismissBottomSheet = MutableStateFlow(false)
    val shouldDismissBottomSheet: StateFlow<Boolean> = _shouldDismissBottomSheet.asStateFlow()

    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    private var isInstantFlow: Boolean = false
    private var isDeclarationChecked: Boolean = false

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

    /**
     * Both adapters send clicks to the same handler and differ only in the constructor argument.
     */
    private val verifiedDoctorAdapter = ChatWithVerifiedDrAdapter(0) { onVerifiedDoctorClicked(it) }
    private val verifiedDoctorBottomAdapter = ChatWithVerifiedDrAdapter(1) { onVerifiedDoctorClicked(it) }

    /**
     * This raises the loading flag; nothing here lowers it. viewLifecycleOwner throws if there is
     * no view, so call this only between onCreateView and onDestroyView.
     */
    private fun fetchConsumerSupportedPaymentOptions(state: PaymentOptionsViewModel.SupportedPaymentsState) {
        setPaymentOptionsLoading(true)
        viewLifecycleOwner.lifecycleScope.launch {
            _paymentOptions.value = state.paymentOptions
        }
    }

    /**
     * This does nothing when there is no payment response or no UPI payload. The result callback
     * is ignored, and quickPayPaymentHelper must be set before this call.
     */
    private fun getAllInstalledUPIApps() {
        paymentResponse?.let { response ->
            quickPayPaymentHelper.getUpiAppsPayload("", false)?.let { upiAppsPayload ->
                quickPayPaymentHelper.processDortaRix(788, upiAppsPayload, response) { }
            }
        }
    }

    /**
     * Only isActive == true counts as valid. A null output, a null value or an inactive coupon all
     * take the removal branch.
     */
    private fun handleCouponValidationResponse(output: Output<ConsultCouponResponse>?) {
        if (output?.getOutputValue()?.isActive == true) {
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                // A null discount is published as an empty string, not "0".
                _discountedAmount.value = output.getOutputValue()?.discountAmount?.toString().orEmpty()
            }
            updateCouponStatus(viewModel.couponCode, false)
        } else {
            // couponCode is read as an argument before removeCoupon runs, so the status shows the
            // rejected code rather than the cleared one.
            updateCouponStatus(viewModel.couponCode, true)
            viewModel.removeCoupon()
        }
    }

    /**
     * An unresolvable link is logged, not thrown, so a tap on a bad footer link has no visible
     * effect.
     */
    private fun handleDeepLinks(url: String) {
        internalLinkManager.get().getIntentByUrl(url)?.let {
            startActivity(it)
        } ?: LogUtils.logException(Throwable("footer link is invalid for consult payment summary: $url"))
    }

    private fun handleDoctorAllocationAllowed(output: Output<AvailableDoctorsForAllocationResponse>?) {
        val response = output?.getOutputValue()
        // Only an explicit "transaction not possible" blocks the payment
        if (response?.isTransactionPossible != false || canSkipDoctorAllocationCheck()) {
            proceedWithPayment()
        } else {
            showLoDnfDialog(viewModel.loDnfDialogData)
        }
    }
}
