package com.priridex.fabric.module.consult.summary.view

import android.view.View
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.network.ConsultRequestHelper
import com.priridex.fabric.module.consult.summary.view.quickpay.BottomCta
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayPaymentHelper
import com.priridex.fabric.module.consult.summary.view.quickpay.getAvailableUpiName
import com.priridex.fabric.module.consult.utils.ConsultDateUtils
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.UpiIntentType
import com.priridex.payments.upi.view.UpiActivity
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * Consult payment summary screen. It starts payment for the selected option, applies coupon
 * results, builds the user payload and sends the summary analytics events.
 */
@AndroidEntryPoint
class PaymentSummaryFragment : Hilt_PaymentSummaryFragment() {

    var isCouponApplied: Boolean = false

    var isPaymentFlowActive: Boolean = false

    var appliedCouponCode: String? = null

    var campaignName: String? = null

    lateinit var quickPayPaymentHelper: QuickPayPaymentHelper

    var paymentRequestResponse: PaymentRequestResponse? = null

    lateinit var paymentResponseObject: PaymentResponseObject

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    var selectedPaymentOption: PaymentOption? = null

    @Inject
    lateinit var consultRequestHelper: Lazy<ConsultRequestHelper>

    @Inject
    lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

    lateinit var binding: FragmentConsultPaymentSummaryBinding

    var consultId: String? = null

    var doctorListAvailable: Boolean = false

    var userInfo: ConsultProfile.UserInfo? = null

    var consultDescription: String = ""

    val plusUpsellAdapter = PlusUpsellAdapter()

    val amountToPay: StateFlow<String> = MutableStateFlow("")

    val discountedAmount: StateFlow<String> = MutableStateFlow("")

    var compositeDisposable: CompositeDisposable? = null

    fun startPaymentFlow() {
        when (selectedPaymentOption?.type) {
            PaymentOptionType.MORE_OPTIONS -> {
                // An order counts as already created only when the response exists and its orderId
                // is not null or empty. That order is passed to the payment helper, and
                // proceedToPayment runs only when there is none.
                if ((paymentRequestResponse != null && paymentRequestResponse!!.orderId.isNotNullAndEmpty())) {
                    paymentHelper.get().startPaymentFlowWithCreatedOrder(paymentResponseObject, paymentRequestResponse!!)
                } else {
                    proceedToPayment()
                }
            }
            // Saved cards start nothing from this method.
            PaymentOptionType.SAVED_CARDS -> {
            }
            PaymentOptionType.UPI -> {
                setQuickPayRedirectAnimation(false)
                // With no payment request response, the UPI screen is not opened, although the
                // redirect animation has already been switched off.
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
                // The progress bar is shown only when the quick pay flag is off.
                if (!quickPayUtil.get().isQuickPayFlag) {
                    setProgressBarVisible(true)
                }
                // Health cash counts as present only when usableBalance parses as a number above
                // zero. For example "25.5" gives true, while "0", "abc" or a missing balance give
                // false.
                val isHealthCashPresent =
                    paymentRequestResponse?.payload?.healthCash?.usableBalance?.toDoubleOrNull()?.let {
                        if (it > 0) {
                            return@let true
                        }
                        return@let false
                    } ?: false
                // The intent type comes from the selected option's type string and falls back to
                // "UPI" when no option or type is set.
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
     * clickItemPosition is optional and is passed to the event as null when the caller leaves it
     * out.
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
        // The last argument is true whenever the quick pay layout is not visible, whether it is
        // invisible or gone.
        val quickPayPelPayload = quickPayUtil.get().getQuickPayPelPayload(
            getAvailableUpiName(summaryViewModel.quickPayAvailablePaymentOptions),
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
            summaryViewModel.isCouponApplied,
            consultDescription,
        )
    }

    /**
     * Neither the AppsFlyer event nor the summary viewed event is sent while the summary response
     * has no output value.
     */
    fun trackSummaryViewed(isQuickPayShow: Boolean = false) {
        // pel summary viewed analytics event
        summaryViewModel.summaryResponse.value?.getOutputValue()?.let { data: ConsultPaymentSummaryDto ->
            val cardVariation = data.firstPlusUpsellCardVariation
            val isVerifiedDoctorSectionAvailable = data.isVerifiedDoctorUrlAvailable
            val isChatWithDrunavailable = data.valueProps.isNullOrEmpty()
            val isAdditionalDetailAvailable = data.symptom != null
            val isDoctorListAvailable = doctorListAvailable
            val isDoctorDetailPresent = data.doctor != null
            val isSpecialDoctorInfoPresent = data.specialities.isNullOrEmpty()
            val isCouponCodeBlank = summaryViewModel.couponCode.isBlank()
            val isPlusUser = summaryViewModel.isPlusUser
            val upsellCardAvailable = !data.upsellCards.isNullOrEmpty()
            val quickPayVariant = quickPayUtil.get().quickPayVariant
            val appliedCoupon = appliedCouponCode
            val healthScanCampaignName = campaignName
            val quickPayPelPayload = quickPayUtil.get().getQuickPayPelPayload(
                getAvailableUpiName(summaryViewModel.quickPayAvailablePaymentOptions),
                summaryViewModel.repeatUser,
                paymentRequestResponse?.amount?.toString() ?: "",
                summaryViewModel.lastSelectedPaymentOption,
                binding.layoutQuickPay.visibility != View.VISIBLE,
            )
            val isAmountToPayAreZero = data.isAmountToPayZero

            // apps flyer event added for consult payment summary
            AppsFlyerUtils.trackEvent(context, "Consult_payment_summary")

            ConsultPelManager.trackPaymentSummaryViewed(
                context,
                getPaymentTypeLabel(),
                consultDescription,
                consultId,
                summaryViewModel.isCouponApplied,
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
                plusRepository.get().selectedUhid.isNotEmpty(),
                isAmountToPayAreZero,
            )
        }
    }

    fun applyCouponResult(couponCode: String?, isValidCoupon: Boolean) {
        val layoutCoupon = binding.layoutCoupon
        // A null or blank code brings back the label and hides the code views. The summary is not
        // reloaded in this case.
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
            // The summary is reloaded only after a non-blank coupon code has been shown.
            loadPaymentSummary()
        }
    }

    fun cancelOrder(isFromBackPress: Boolean) {
        // Cancelling goes through the quick pay handler as DismissDialogue and forwards whether
        // the cancel came from back press.
        proceedWithSelectedQuickPayOption(BottomCta.DismissDialogue, isFromBackPress)
    }

    /**
     * Writes into the given payload in place. A JSONException stops the remaining puts, but keys
     * already added stay in the payload.
     */
    fun populateUserPayload(payload: JSONObject) {
        val userInfo = JSONObject()
        // is_relative is false when no user info has been set.
        val isRelative: Boolean = this.userInfo?.is_relative ?: false
        try {
            userInfo.put("name", accountsRepository.get().userName)
            userInfo.put("email", accountsRepository.get().email)
            userInfo.put("user_phone", accountsRepository.get().mobileNumber)
            userInfo.put("is_relative", isRelative)
            // Age is added only when the date of birth is non-empty and parses with the display
            // date format. A parse failure only drops the age, and the other fields are still
            // written.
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
                // Only the first character of the gender is sent, so "Male" becomes "M".
                userInfo.put("gender", accountsRepository.get().userGender.substring(0, 1))
            }
            payload.put("user_info", userInfo)
            payload.put("first_name", accountsRepository.get().userName)
            payload.put("user_email", accountsRepository.get().email)
        } catch (e: JSONException) {
            LogUtils.logException(e)
        }
    }

    fun onQuickPayOptionSelected() {
        // A null selection does nothing. Any option other than ShowMoreOptions or PayAndConsult
        // shows the doctor-not-found dialog.
        when (summaryViewModel.selectedQuickPayPaymentOption) {
            null -> {
            }
            is BottomCta.ShowMoreOptions -> {
                // Passing true records the summary view as shown with quick pay.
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
     * Only name and email are filled in. Other fields keep their defaults.
     */
    fun buildUserInfo() = ConsultProfile.UserInfo().apply {
        name = accountsRepository.get().name
        email = accountsRepository.get().email
    }

    fun getPaymentTypeLabel(): String {
        // Order matters here. An active payment flow gives "Restart" even when a coupon is
        // applied, so both flags true gives "Restart".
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
}
