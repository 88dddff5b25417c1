package com.priridex.fabric.module.consult.summary.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.zenvania.droid.plus.common.view.PlusCommonActivity
import com.google.gson.JsonParser
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.invisible
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showLongToast
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.module.consult.summary.data.DialogDataTrackProperties
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayPaymentHelper
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.pel.android.helper.PelHelper
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

@AndroidEntryPoint
class PaymentSummaryFragment : Hilt_PaymentSummaryFragment() {

    private var isCouponApplied = false

    private lateinit var dialogDataTrackProperties: DialogDataTrackProperties
    private var isPaymentFlowActive = false
    private var bundleThreadId: String? = null

    companion object {
        private const val REQUEST_CODE_PAYMENT_UPSELL_CARD = 1003
        private const val REQUEST_CODE_INSURANCE_APPLY = 1005
    }

    private var attachedContext: Context? = null
    private var insuranceUpsellEnabled = false
    private var isDeclarationChecked: Boolean = false
    private var lastPaymentStatus: String? = null
    private var insuranceSlug: String? = null
    private var insuranceUpSellCard: InsuranceUpSellCard? = null
    private var appliedCouponCode: String? = null
    private var campaignName: String? = null
    private lateinit var quickPayPaymentHelper: QuickPayPaymentHelper
    private var paymentRequestResponse: PaymentRequestResponse? = null
    private lateinit var binding: FragmentConsultPaymentSummaryBinding
    private var consultId: String? = null
    private var bundleDoctorId: String? = null
    private var uhid: String? = null
    private var isSummaryLoaded = false
    private var isInstantFlow = false
    private var userInfo: ConsultProfile.UserInfo? = null
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    private var isFromBackPress = false
    private var consultDescription: String = ""
    private val valuePropsAdapter = ValuePropsAdapter()
    private val plusUpsellAdapter = PlusUpsellAdapter()
    private val chatWithVerifiedDrAdapter = ChatWithVerifiedDrAdapter()
    private var isConfirmed = false
    private var orderId: String = ""
    private var partnerId: String = ""
    /**
     * -1 is the default when no question id is passed.
     */
    private var bundleQuestionId: Int = -1
    /**
     * 0 is the default when no service id is passed.
     */
    private var bundleServiceId: Int = 0

    fun loadPaymentSummary() {
        if (isNetConnected) {
            // The spinner is shown only when a request is actually made.
            binding.progressBar.b.visible()
            getSummaryViewModel().getPaymentSummary()
        } else {
            showErrorMessage(
                getString(R.string.no_internet_title),
                getString(R.string.no_internet_msg)
            )
        }
    }

    fun proceedToPayment() {
        val insuranceUpSellCardView = binding.cardInsuranceUpsell
        // Insurance add-on chosen without user details: the profile sheet opens first, before any
        // network or language check.
        if (insuranceUpSellCardView.buttonAdd.isChecked && insuranceUpSellCard?.getUserDetails() == null) {
            showProfileEditSheet(null)
            return
        }
        // A missing preferred language blocks payment. The error is hidden again once it passes.
        if (getSummaryViewModel().isPreferredLanguageAvailableAndNotSelected()) {
            binding.preferredLanguageError.visible()
            return
        } else {
            binding.preferredLanguageError.gone()
        }
        val networkConnected = isNetConnected

        if (networkConnected) {
            try {
                // The insurance slug is carried only when the add-on toggle or the declaration is
                // set. It is passed on to the Plus web view.
                lastPaymentStatus =
                    if (insuranceUpsellEnabled || isDeclarationChecked) insuranceSlug else null
                val layoutPaymentSummary =
                    binding.layoutPaymentSummary
                // Scroll targets are the card's top and bottom offset by the summary layout's own
                // top.
                val insuranceTop: Int =
                    layoutPaymentSummary.top + insuranceUpSellCardView.root.top
                val insuranceBottom: Int =
                    layoutPaymentSummary.top + insuranceUpSellCardView.root.bottom
                // Add-on on without the declaration shows an error and scrolls to the card bottom.
                // Declaration without the add-on scrolls to the card top with no message.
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
                // Reached only after all insurance checks pass, so any earlier error is cleared.
                insuranceUpSellCardView.textError.invisible()
                if (plusUpsellAdapter.isPlusCardSelected()) {
                    val plusRedirectUrl = plusUpsellAdapter.getPlusRedirectUrl()
                    // If the Plus card is selected but has no redirect URL, nothing happens.
                    plusRedirectUrl?.let {
                        PlusCommonActivity.startForWebViewForResult(
                            requireActivity(),
                            getSummaryViewModel().getPlusUrlWithPricingVariant(it),
                            "",
                            REQUEST_CODE_PAYMENT_UPSELL_CARD,
                            lastPaymentStatus
                        )
                    }
                } else {
                    if (isNetConnected) {
                        getSummaryViewModel().getDoctorsAreAvailableForConsult(3)
                    } else {
                        showShortToast(R.string.no_internet_msg)
                    }
                }
            } catch (jsonException: JSONException) {
                LogUtils.logException(jsonException)
            }
        } else {
            // With no network the quick-pay animation is stopped so the CTA does not stay busy.
            setQuickPayRedirectAnimation(false)
            showShortToast(R.string.no_internet)
        }
    }

    fun showErrorView() {
        binding.errorView.root.visible()
        binding.layoutPaymentSummary.gone()
        binding.breakupViews.gone()
        binding.freeConsultationGroup.gone()
        binding.cta.gone()
        binding.progressBar.b.gone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // Handled only when the extra is present and true; results without the flag are
            // ignored.
            1000 -> {
                if (intent != null &&
                    intent.hasExtra("extra_is_from_dortarix_callback") &&
                    intent.getBooleanExtra("extra_is_from_dortarix_callback", false)
                ) {
                    handleIntentPaymentResult(intent)
                }
            }
            1001 -> {
                // The coupon is revalidated only when the result code is exactly 1.
                if (resultCode == 1) {
                    getSummaryViewModel().validateCouponCode()
                }
            }
            REQUEST_CODE_PAYMENT_UPSELL_CARD -> {
                // A missing or blank uhid is ignored. Otherwise the summary is reloaded so it
                // reflects the upsell purchase.
                intent?.getStringExtra("uhid")?.let {
                    if (it.isNotBlank()) {
                        uhid = it
                        getSummaryViewModel().onUpsellSuccess(uhid)
                        loadPaymentSummary()
                        AppsFlyerUtils.trackEvent(
                            activity, "Plus_Purchase_Successful",
                            mapOf(
                                "Type" to "Upsell"
                            )
                        )

                        PelHelper.trackEvent(firebaseAnalyticsManager.get(), UpsellPurchaseTracker)
                    }
                }
            }
            REQUEST_CODE_INSURANCE_APPLY -> {
                intent?.let {
                    it.getStringExtra("insurance_application_status")?.let {
                        // Only the exact status "insurance_success" starts payment. Any other
                        // status shows the failure toast, and a missing status does nothing.
                        if ("insurance_success" == it) {
                            paymentHelper.get().initiatePayment(
                                accountsRepository.get().getProfileToken(),
                                JsonParser.parseString(buildPaymentRequestJson().toString())
                                    .asJsonObject,
                                isInstantFlow,
                                InsuranceInitiatePaymentCallback(this)
                            )
                        } else {
                            Toast.makeText(
                                context,
                                getString(R.string.insurance_application_fail),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                // Runs for every insurance result, whether payment starts, fails or no intent
                // arrives.
                setProgressBarVisible(false)
            }

            // Animation and spinner are cleared before the response is inspected, so every
            // outcome, including a null or cancelled response, leaves the screen idle.
            13389 -> {
                setQuickPayRedirectAnimation(false)
                setProgressBarVisible(false)
                val response =
                    intent?.getParcelableExtra<PaymentWebResponse>("gateway_response")
                when {
                    // A missing response or a user cancel returns quietly, with no toast and no
                    // view-model call.
                    response == null -> return
                    response.status == "cancel" -> return
                    response.status == "success" -> {
                        handlePaymentResponse(response)
                        // On success the pending reminder is cancelled and the saved
                        // payment-summary bundle is cleared.
                        retargetSchedulerHelper.get().cancelReminder()
                        retargetSchedulerHelper.get().clearPaymentSummaryBundlePreference()
                    }
                    response.status == "failure" -> {
                        LogUtils.logBreadcrumbs("Dortarix process error:" + response.message)
                        showLongToast(getString(R.string.payment_failed_message))
                        getSummaryViewModel().onPaymentFailure()
                    }
                    response.status == "pending" -> {
                        LogUtils.logBreadcrumbs("Dortarix process error:" + response.message)
                        showLongToast(getString(R.string.payment_failed_message))
                        getSummaryViewModel().onPaymentFailure()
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

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Held only between attach and detach, so it is null whenever the fragment is detached.
        attachedContext = context
    }

    override fun onDetach() {
        attachedContext = null
        super.onDetach()
    }

    // Returns true when the screen may close right away.
    fun onBackPressed(): Boolean {
        var moveBack = true
        // An order id means an order is already open. Back press cancels it, and the screen does
        // not close now.
        if (isNotNullAndEmpty(paymentRequestResponse?.getOrderId())) {
            cancelOrder(isFromBackPress = true)
            moveBack = false
        } else if (isPaymentFlowActive && !getSummaryViewModel().isPlusUser()) {
            showChatNowDialog(getString(R.string.exit_intent_instant))
            moveBack = false
        }
        return moveBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // requireActivity is valid here because onCreate runs after onAttach.
        quickPayPaymentHelper = QuickPayPaymentHelper(requireActivity(), paymentRepository)
        arguments?.let {
            // Any non-null value is stringified, so an Int 12 becomes "12". The string "0" is
            // treated as no problem area.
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
                // toBoolean gives true only for "true", ignoring case. Any other value leaves this
                // false.
                isCouponApplied = "${it["is_instant"]}".toBoolean()
            }
            // The thread id is read from the bundle only when the flag above is false.
            if (!isCouponApplied) {
                bundleThreadId = it.getString("bundle_thread_id")
            }
            paidDoctor = it.getParcelable("paid_doc_object")
            // A paid doctor overrides the bundle doctor id. Its thread id is used only when it is
            // non-zero.
            paidDoctor?.let { pd ->
                bundleDoctorId = "${pd.getPriridexAccountId()}"
                if (pd.privateThreadId != 0) bundleThreadId = "${pd.privateThreadId}"
            }
            isFromBackPress = it.getBoolean("bundle_is_from_qna", false)
            bundleQuestionId =
                it.getInt("bundle_question", -1)
            bundleServiceId =
                it.getInt("bundle_service_id", 0)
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
        // No doctor id means there is nothing left to confirm.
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

}
