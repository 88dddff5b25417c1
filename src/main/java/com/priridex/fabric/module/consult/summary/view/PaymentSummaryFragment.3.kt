package com.priridex.fabric.module.consult.summary.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.paging.PagedList
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.module.consult.model.PlusUpsellCardDto
import com.priridex.fabric.module.consult.model.PreferredLanguageDto
import com.priridex.fabric.module.consult.summary.view.quickpay.ShouldShowQuickPay
import com.priridex.fabric.module.consult.summary.view.quickpay.filterLastSelectedPaymentOption
import com.priridex.fabric.module.consult.summary.view.quickpay.filterWithInstalledApp
import com.priridex.fabric.module.consult.summary.view.quickpay.getAvailableUpiName
import com.priridex.fabric.ui.adapter.LinkTextsAdapter
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.model.UpiIntentType
import com.priridex.payments.model.isPackageInstalled
import com.priridex.payments.model.parseUpiInstalledApps
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

// Shows the consult payment summary and drives the payment, quick pay and upsell flows.
@AndroidEntryPoint
class PaymentSummaryFragment :
    BaseConsultLoadingActionableFragment<PaymentSummaryUiState, PaymentSummaryUiAction>() {
    private var consultId: String? = null
    private var uhid: String? = null

    private lateinit var binding: FragmentConsultPaymentSummaryBinding

    private val consultPaymentSummaryViewModel: ConsultPaymentSummaryViewModel by activityViewModels()

    // Adapters
    private val valuePropsAdapter = ValuePropsAdapter()
    private val specialityAdapter = ConsultSpecialityAdapter(true)
    private val linkTextsAdapter = LinkTextsAdapter()
    private val chatWithVerifiedDrAdapter = ChatWithVerifiedDrAdapter()
    private val chatWithVerifiedDrSecondaryAdapter = ChatWithVerifiedDrAdapter()

    private var paymentResponse: PaymentRequestResponse? = null
    private lateinit var paymentResponseObject: PaymentResponseObject
    private var consultDescription: String = ""
    private var couponCode: String? = null
    private var paymentSource: String = ""

    // Upsell card position waiting on the "coupon not applicable" dialog
    private var pendingUpsellPosition: Int? = null
    private var doctorListAvailable = false
    private var invalidateCouponFlag = false

    private var isCouponAvailable = false
    private var isInsuranceCardShown: Boolean = false
    private var isInsuranceAdded: Boolean = false
    private var insuranceUpsellEnabled: Boolean = false
    private var insuranceUpSellCard: InsuranceUpSellCard? = null

    private var selectedUpsellCard: PlusUpsellCardDto? = null
    private var plusUpsellCards: List<PlusUpsellCardDto> = emptyList()

    private var userInfo: ConsultProfile.UserInfo? = null

    private lateinit var modalBottomSheetState: ModalBottomSheetState

    private val paymentOptions: StateFlow<List<PaymentOption>> = MutableStateFlow(emptyList())

    /**
     * Both adapters receive the same list.
     */
    private fun handleVerifiedDoctorsResponse(list: PagedList<ConsultProfile>) {
        binding.rlChatWithVerifiedDr.visibility = View.VISIBLE
        chatWithVerifiedDrAdapter.submitList(list)
        chatWithVerifiedDrSecondaryAdapter.submitList(list)
    }

    private fun makePaymentRequest(paymentResponseObject: PaymentResponseObject) {
        // Stored before the network check, so it always holds the latest request, even when the
        // device is offline.
        this.paymentResponseObject = paymentResponseObject
        if (DeviceUtils.isNetConnected(activity)) {
            // An order is created only once. When a previous call already stored an order id, the
            // payment restarts on that same order instead of creating a new one.
            if (paymentResponse?.orderId.isNotNullAndEmpty()) {
                startPayment()
            } else {
                // The full-screen loader is shown only on the regular flow. With quick pay
                // enabled, its own loaders stand in for it.
                if (!quickPayUtil.get().isQuickPayEnabled) {
                    setLoading(true)
                }
                paymentOptionsViewModel.createOrderOnConsumerPayment(
                    paymentResponseObject,
                    { response ->
                        paymentResponse = response
                        startPayment()
                    },
                    { error ->
                        setLoading(false)
                        showFupError(error, false)
                    }
                )
            }
        } else {
            showShortToast(R.string.no_internet)
        }
    }

    private fun onDortarixProcessError(requestCode: Int, error: String) {
        val properties = HashMap<String, String>()
        properties["Quick Pay"] = error
        properties["Request code"] = "788"
        paymentResponse?.orderId?.let { properties["Order id"] = it }
        setLoading(false)
        setQuickPayMoreOptionsLoading(false)
        // For 788 only the loaders are reset. Other codes are passed on as a "dortarix_error" extra.
        if (requestCode == 788) {
            setLoading(false)
        } else {
            val intent = Intent()
            intent.putExtra("dortarix_error", error)
            handlePaymentResult(intent)
        }
    }

    private fun onDortarixProcessSuccess(requestCode: Int, response: JSONObject) {
        // Request code 788 only drives the quick pay setup. Any other code forwards the JSON under
        // "response" to the normal payment result handling.
        if (requestCode == 788) {
            setLoading(false)
            setQuickPayLoading(false)
            setQuickPayMoreOptionsLoading(false)
            // Unknown UPI app values are dropped, and only apps reported installed in the response
            // are kept. The fallback below runs only when there is no payment response or no UPI
            // app list.
            paymentResponse?.upiIntentApps
                ?.mapNotNull { UpiIntentType.fromValue(it) }
                ?.filter { isPackageInstalled(it, parseUpiInstalledApps(response)) }
                ?.let { installedApps ->
                    if (ShouldShowQuickPay(installedApps)) {
                        val quickPayOptions = filterWithInstalledApp(paymentOptions.value, installedApps)
                        consultPaymentSummaryViewModel.quickPayAvailablePaymentOptions = quickPayOptions
                        setQuickPayInitLoading(false)
                        if (quickPayUtil.get().isQuickPayEnabled) {
                            // This scope is tied to the view lifecycle, so launched UI updates are
                            // cancelled once the view is destroyed.
                            val scope = viewLifecycleOwner.lifecycle.coroutineScope
                            // A repeat user gets the repeat UI only when the last selected option
                            // matches an installed option. A missing or unmatched option falls
                            // back to the first-time UI.
                            if (consultPaymentSummaryViewModel.repeatUser) {
                                consultPaymentSummaryViewModel.lastSelectedPaymentOption?.let { lastSelected ->
                                    filterLastSelectedPaymentOption(quickPayOptions, lastSelected)?.let { option ->
                                        scope.launch { showQuickPayRepeatUserUI(option) }
                                    } ?: scope.launch { showQuickPayFirstTimeUserUI() }
                                } ?: scope.launch { showQuickPayFirstTimeUserUI() }
                            } else {
                                scope.launch { showQuickPayFirstTimeUserUI() }
                            }
                        } else {
                            quickPayUtil.get().isQuickPayEnabled = false
                            setQuickPayVisibility(false, false)
                            setQuickPayLoading(false)
                            setQuickPayMoreOptionsLoading(false)
                            setLoading(false)
                        }
                    } else {
                        // Turns the quick pay flag off and clears every loader. Later checks in
                        // makePaymentRequest and onUpsellCardSelected then take the regular path.
                        setQuickPayInitLoading(false)
                        quickPayUtil.get().isQuickPayEnabled = false
                        setQuickPayVisibility(false, false)
                        setQuickPayLoading(false)
                        setQuickPayMoreOptionsLoading(false)
                        setLoading(false)
                    }
                } ?: run {
                // Same reset as above, for when there is no UPI app list at all.
                setQuickPayInitLoading(false)
                quickPayUtil.get().isQuickPayEnabled = false
                setQuickPayVisibility(false, false)
                setQuickPayLoading(false)
                setQuickPayMoreOptionsLoading(false)
                setLoading(false)
            }
        } else {
            val intent = Intent()
            intent.putExtra("response", response.toString())
            handlePaymentResult(intent)
        }
    }

    private fun onPaymentSuccess(response: PaymentWithdrawMoneyResponse, intent: Intent) {
        quickPayEvent.trackPayment(response, intent)
        intent.putExtra("gateway_response", response.payload)
        // Success is routed through onActivityResult with RESULT_OK, so it shares the handling of
        // the activity-result path. The gateway payload is added to the intent first.
        onActivityResult(13389, Activity.RESULT_OK, intent)
    }

    private fun onUpsellCardSelected(upsellCard: PlusUpsellCardDto, position: Int) {
        // Read from plusUpsellCards by position, not from the upsellCard argument. Position must
        // be in range of that list.
        selectedUpsellCard = plusUpsellCards[position]
        with(binding) {
            if (upsellCard.isPlusCard()) {
                if (upsellCard.isCouponApplicable()) {
                    couponGroup.visible()
                } else {
                    // The dialog appears only when a coupon is already applied. The position is
                    // kept for the dialog's outcome.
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
                    setQuickPayVisibility(false, true)
                } else {
                    breakupViews.gone()
                }
            } else {
                // A non-plus card hides the coupon group only at zero amount with no coupon
                // applied. An applied coupon keeps it visible.
                if (!consultPaymentSummaryViewModel.isCouponApplied() && upsellCard.isAmountToPayZero()) {
                    couponGroup.gone()
                } else {
                    couponGroup.visible()
                }
                // At zero amount the breakup and quick pay are hidden and the free consultation
                // block and CTA are shown.
                if (upsellCard.isAmountToPayZero()) {
                    breakupViews.gone()
                    layoutQuickPay.gone()
                    freeConsultationGroup.visible()
                    cta.visible()
                } else {
                    freeConsultationGroup.gone()
                    if (quickPayUtil.get().isQuickPayEnabled) {
                        setQuickPayVisibility(true, false)
                    } else {
                        breakupViews.visible()
                    }
                }
            }
            if (insuranceUpsellEnabled) {
                cardInsuranceUpsell.root.visible()
                // Tracked on every card selection while insurance upsell is enabled, not once per
                // screen.
                trackEvent("Insurance Offer Viewed")
            }
            footerText.text = upsellCard.footerText
            // An added insurance with a valid nominee form URL overrides the card type for the CTA
            // text.
            val ctaType = if (isInsuranceAdded && insuranceUpSellCard?.isNomineeFormUrlValid() == true) {
                "insurance_added"
            } else {
                upsellCard.type
            }
            cta.text = consultPaymentSummaryViewModel.getCtaText(ctaType)
        }
        // The last argument reads quick pay visibility after the updates above, so it must stay
        // after them.
        ConsultPelManager.trackPlusUpsellInteracted(
            upsellCard.type,
            upsellCard.variation,
            position,
            quickPayUtil.get().getQuickPayPelPayload(
                getAvailableUpiName(consultPaymentSummaryViewModel.quickPayAvailablePaymentOptions),
                consultPaymentSummaryViewModel.repeatUser,
                paymentResponse?.amount?.toString() ?: "",
                consultPaymentSummaryViewModel.lastSelectedPaymentOption,
                binding.layoutQuickPay.visibility != View.VISIBLE
            )
        )
    }

    private fun onUserDetailsPatchSuccess() {
        trackEvent("Profile_save")
        // Refetches the summary so it reflects the saved profile.
        consultPaymentSummaryViewModel.getPaymentSummary()
    }

    private fun openKnowMore(position: Int) {
        trackEvent("Doctor Know More")
        // Scrolls to the doctor before the details view is shown.
        binding.rlChatWithVerifiedDoctorDetails.scrollToPosition(position)
        binding.doctorDetailsView.visibility = View.VISIBLE
    }

    private fun sendError(message: String?, status: String?, orderId: String) {
        val response = PaymentWebResponse()
        // The message is set only when non-empty. Status is always set, even when null.
        if (!StringUtils.isEmptyString(message)) {
            response.message = message
        }
        response.status = status
        sendError(response, orderId)
    }

    private fun setPreferredLanguage(preferredLanguage: PreferredLanguageDto) {
        // Clears any earlier error before the new language is stored.
        binding.preferredLanguageError.gone()
        consultPaymentSummaryViewModel.setPreferredLanguage(preferredLanguage)
    }

    private fun setShouldDismissBottomSheet(shouldDismiss: Boolean) {
        // hide() suspends, so it runs in the view scope. Passing false does nothing.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            if (shouldDismiss) {
                modalBottomSheetState.hide()
            }
        }
    }

    private fun showQuickPayFirstTimeUserUI() {
        // Replaces any Compose content already set on the quick pay layout.
        binding.layoutQuickPay.setContent {
            QuickPayFirstTimeUserView(consultPaymentSummaryViewModel.quickPayAvailablePaymentOptions)
        }
    }
}
