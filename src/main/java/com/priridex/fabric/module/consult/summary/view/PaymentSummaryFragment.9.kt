package com.priridex.fabric.module.consult.summary.view

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import com.zenvania.droid.plus.common.data.PlusLocalSource
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.network.ConsultRequestHelper
import com.priridex.fabric.module.consult.summary.PaymentHelper
import com.priridex.fabric.module.consult.summary.view.quickpay.BottomCta
import com.priridex.fabric.module.consult.summary.view.quickpay.getAvailableUpiName
import com.priridex.fabric.module.consult.summary.view.quickpay.getSelectedPaymentType
import com.priridex.fabric.module.consult.summary.view.quickpay.showCancelTransactionAlert
import com.priridex.fabric.ui.adapter.LinkTextsAdapter
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentWebResponse
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentSummaryFragment : Hilt_PaymentSummaryFragment() {
  private var retryCount = 0

  @Inject
  lateinit var consultRequestHelper: Lazy<ConsultRequestHelper>

  private var paymentRequestResponse: PaymentRequestResponse? = null
  private var couponDiscountAmount: Int? = null
  private var isCouponApplied = false
  private var userInfo: ConsultProfile.UserInfo? = null

  @Inject
  lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

  @Inject
  lateinit var paymentHelper: Lazy<PaymentHelper>

  @Inject
  lateinit var internalLinkManager: Lazy<InternalLinkManager>

  @Inject
  lateinit var homeAttributionRepository: Lazy<HomeAttributionRepository>

  @Inject
  lateinit var homeNavigator: Lazy<HomeNavigator>

  @Inject
  lateinit var marketingRepository: Lazy<MarketingRepository>

  @Inject
  lateinit var plusLocalSource: PlusLocalSource

  @Inject
  lateinit var paymentRepository: PaymentRepository

  @Inject
  lateinit var accountsRepository: Lazy<AccountsRepository>

  var compositeDisposable: CompositeDisposable? = null

  private lateinit var binding: FragmentConsultPaymentSummaryBinding
  private lateinit var consultPaymentSummaryViewModelLazy: kotlin.Lazy<ConsultPaymentSummaryViewModel>
  private lateinit var consultDescription: String
  private lateinit var valuePropsAdapter: ValuePropsAdapter
  private lateinit var preferredLanguageAdapter: PreferredLanguageAdapter
  private var selectedPaymentOption: PaymentOption? = null
  private var uhid: String? = null
  private var consultRefId: String? = null
  private var invalidateCouponFlag = false
  private lateinit var linkTextsAdapter: LinkTextsAdapter
  private var doctorListAvailable = false
  private var isPaymentFlowActive = false

  private lateinit var orderId: String
  private lateinit var subscriptionPlanId: String

  private lateinit var couponCodeFlow: MutableStateFlow<String>

  private var isInstantFlow = false

  // Handles the quick pay bottom CTA selected by the user
  fun proceedWithSelectedQuickPayOption(
    bottomCta: BottomCta,
    isFromBackPress: Boolean,
  ) {
    // Stored before branching so every path below, and any later step that reads the view model,
    // sees the CTA the user picked.
    summaryViewModel.selectedQuickPayPaymentOption = bottomCta

    when (bottomCta) {
      // 1. QuickPayCta
      BottomCta.DismissDialogue -> {
        quickPayUtil.get().getQuickPayPelPayload(
          getAvailableUpiName(summaryViewModel.quickPayAvailablePaymentOptions),
          summaryViewModel.repeatUser,
          paymentRequestResponse?.amount?.toString() ?: "",
          summaryViewModel.lastSelectedPaymentOption,
          !binding.layoutQuickPay.isVisible,
        )

        trackInteraction("Close", true)

        // With no payment request response the cancel alert is never shown, even though the
        // payload and tracking above have already run.
        paymentRequestResponse?.let {
          showCancelTransactionAlert(
            activity = requireActivity(),
            onYesClick = {
              paymentOptionsViewModel.cancelOrder(
                it.orderId,
                it.signature,
                isFromBackPress,
              )
            },
            onNoClick = {
              isInstantFlow = true
              getQuickPayDataAndProceedToPayment()
            },
          )
        }
      }
      // 2. Change Cta
      BottomCta.CHANGE -> {
        setQuickPayRedirectAnimation(true)

        val clickedNudge =
          when (summaryViewModel.repeatUser) {
            true -> "Change"
            false -> "More Options"
          }

        quickPayUtil.get().getQuickPayPelPayload(
          getAvailableUpiName(summaryViewModel.quickPayAvailablePaymentOptions),
          summaryViewModel.repeatUser,
          paymentRequestResponse?.amount?.toString() ?: "",
          lastSelectedPaymentOption = null,
          !binding.layoutQuickPay.isVisible,
        )

        trackInteraction(clickedNudge, false)

        // This is the only branch that clears the instant flag before proceeding.
        isInstantFlow = false
        getQuickPayDataAndProceedToPayment()
      }
      // 3. PayAndConsult
      is BottomCta.PayAndConsult -> {
        isInstantFlow = true

        val isRepeatUser = bottomCta.repeatUser
        val selectedPaymentOption = bottomCta.selectedPaymentOption

        if (isRepeatUser) {
          // 3.1 Pay and consult cta for repeat user
          val clickedNudge = getSelectedPaymentType(selectedPaymentOption.type).orEmpty()

          quickPayUtil.get().getQuickPayPelPayload(
            getAvailableUpiName(summaryViewModel.quickPayAvailablePaymentOptions),
            summaryViewModel.repeatUser,
            paymentRequestResponse?.amount?.toString() ?: "",
            lastSelectedPaymentOption = null,
            !binding.layoutQuickPay.isVisible,
          )

          trackInteraction(clickedNudge, false)

          // Written to the field, since the local of the same name hides it.
          this.selectedPaymentOption = selectedPaymentOption

          setQuickPayRedirectAnimation(false)

          getQuickPayDataAndProceedToPayment()
        } else {
          // 3.2. Pay and consult cta for new user
          setQuickPayRedirectAnimation(true)

          val clickedNudge = getSelectedPaymentType(selectedPaymentOption.type).orEmpty()

          quickPayUtil.get().getQuickPayPelPayload(
            getAvailableUpiName(summaryViewModel.quickPayAvailablePaymentOptions),
            summaryViewModel.repeatUser,
            paymentRequestResponse?.amount?.toString() ?: "",
            lastSelectedPaymentOption = null,
            !binding.layoutQuickPay.isVisible,
          )

          trackInteraction(clickedNudge, true)

          summaryViewModel.isDoctorAllocationAllowedResponse.run {
            // If the allocation response has not been set yet, this branch does nothing: no
            // payment starts and no dialog is shown.
            if (isInitialized) {
              // doctorListAvailable = true unless the response says the transaction is not possible
              val doctorListAvailable = !(value?.let { getOutputValue(it) }?.isTransactionPossible == false)

              // A follow-up prompt lets payment go ahead even when no doctor is available.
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
        // This payload is logged rather than discarded as on the other paths.
        val finalData =
          quickPayUtil.get().getQuickPayPelPayload(
            getAvailableUpiName(summaryViewModel.quickPayAvailablePaymentOptions),
            summaryViewModel.repeatUser,
            paymentRequestResponse?.amount?.toString() ?: "",
            lastSelectedPaymentOption = null,
            !binding.layoutQuickPay.isVisible,
          )

        logPaymentOption("Quick Pay", finalData)

        setQuickPayMoreOptionsLoading(true)

        binding.layoutQuickSeeMoreOption.run {
          visible()

          setContent {
            seeMorePaymentOptionsContent(this@PaymentSummaryFragment)
          }
        }

        isInstantFlow = true

        // The see-more content is made visible and loading starts before payment data is fetched.
        getQuickPayDataAndProceedToPayment()
      }
    }
  }

  fun removeCoupon() {
    // Needs a live view, since viewLifecycleOwner throws when there is none.
    viewLifecycleOwner.lifecycle.coroutineScope.launch {
      couponCodeFlow.emit("")
    }
    // Coupon state is cleared first so the summary reload below reflects no coupon.
    summaryViewModel.removeCoupon()
    applyCouponResult(couponCode = null, isRemoved = false)
    loadPaymentSummary()
  }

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

    // The bare exception only carries a stack trace; the failure details travel in the data map.
    LogUtils.logException(Exception(), data)

    showErrorView("Payment failed", errorResponse.message)

    val responseIntent = Intent()
    responseIntent.putExtra("gateway_response", errorResponse)

    // The failure is fed through onActivityResult with RESULT_OK, so one path handles it like a
    // gateway result; the failure details are in the gateway_response extra.
    onActivityResult(13389, Activity.RESULT_OK, responseIntent)
  }
}
