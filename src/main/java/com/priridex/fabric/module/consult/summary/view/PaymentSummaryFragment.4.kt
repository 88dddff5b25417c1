package com.priridex.fabric.module.consult.summary.view

import androidx.appcompat.app.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.fragment.app.viewModels
import com.zenvania.droid.plus.common.view.PlusCommonActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.priridex.fabric.consult.connect.sendbird.SettingsOrSummaryClickListener
import com.priridex.fabric.core.extensions.FragmentExtensions
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.ui.dialogs.GenericBottomSheetDialog
import com.priridex.fabric.core.utils.DialogActionClickListener
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.module.consult.model.LoDnfDialogData
import com.priridex.fabric.module.consult.model.PaymentPostObject
import com.priridex.fabric.module.consult.model.PaymentRequest
import com.priridex.fabric.module.consult.model.Subscription
import com.priridex.fabric.module.consult.model.UserDetails
import com.priridex.fabric.module.consult.paid.ask.FupBottomSheet
import com.priridex.fabric.module.consult.summary.data.DialogDataTrackProperties
import com.priridex.fabric.ui.adapter.LinkTextsAdapter
import com.priridex.payments.model.PaymentError
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class PaymentSummaryFragment : GenericDialogListener() {

    private lateinit var binding: FragmentConsultPaymentSummaryBinding
    private lateinit var dialogDataTrackProperties: DialogDataTrackProperties

    private val consultPaymentSummaryViewModel: ConsultPaymentSummaryViewModel by viewModels()
    private val linkTextsAdapter = LinkTextsAdapter()
    private val chatWithVerifiedDrAdapter = ChatWithVerifiedDrAdapter()

    private var uhid: String? = null
    private var lastPaymentStatus: String? = null

    private var insuranceUpsellEnabled: Boolean = false
    private var insuranceUpSellCard: InsuranceUpSellCard? = null

    private var orderId: String = ""
    private var partnerId: String = ""
    private var consultDescription: String = ""

    private var userInfo: ConsultProfile.UserInfo? = null
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null

    private var consultId: String? = null
    private var serviceId: Int = 0
    private var subscriptionPlanId: String = ""

    private var isInstantFlow: Boolean = false
    private var isFollowUpConsult: Boolean = false
    private var isFromBackPress: Boolean = false
    private var isCouponApplied: Boolean = false

    private var bundleThreadId: String? = null
    private var bundleDoctorId: String? = null
    private var bundleQuestionId: Int = 0

    private fun showQuickPayLoading(isLoading: Boolean) {
        // Each call replaces the composed content. Passing false leaves the loader empty.
        binding.layoutQuickPayLoader.setContent {
            if (isLoading) {
                CircularProgressIndicator()
            }
        }
    }

    fun showDoctorNotFoundDialog(lodDnfDialogData: LoDnfDialogData?) {
        ViewUtils.gone(binding.layoutQuickSeeMoreOption)
        setQuickPayRedirectAnimation(false)

        // dialogDataTrackProperties must already be initialized, or this throws
        // UninitializedPropertyAccessException. isCtaAvailable is the string "true" only when the
        // deeplink is valid and ctaText is non-empty.
        dialogDataTrackProperties = dialogDataTrackProperties.copy(
            pageOrigin = "Payment Summary",
            pageName = "Doctor Not Found",
            pageCategory = "Lost Opportunity",
            deeplink = lodDnfDialogData?.deeplink ?: "",
            isCtaAvailable = (getInternalLinkManager().get().isValidDeeplink(lodDnfDialogData?.deeplink) && !lodDnfDialogData?.ctaText.isNullOrEmpty()).toString()
        )
        // The page labels, deeplink and CTA flag here are recomputed with the same values as the
        // copy above, so the two must be changed together.
        ConsultPelManager.trackDnfErrorViewed(
            getPaymentTypeLabel(),
            consultDescription,
            consultId,
            consultPaymentSummaryViewModel.isCouponApplied,
            dialogDataTrackProperties.consultType,
            dialogDataTrackProperties.isFreeConsult,
            dialogDataTrackProperties.isReturningUser,
            dialogDataTrackProperties.isPlusMember,
            dialogDataTrackProperties.isInsured,
            dialogDataTrackProperties.isInstantConsult,
            dialogDataTrackProperties.isForRelative,
            dialogDataTrackProperties.isLanguagePreferred,
            dialogDataTrackProperties.isSubscribed,
            consultPaymentSummaryViewModel.languagesAvailable,
            consultPaymentSummaryViewModel.languageSelected,
            getQuickPayUtil().get().quickPayVariant,
            "Payment Summary",
            "Doctor Not Found",
            "Lost Opportunity",
            lodDnfDialogData?.deeplink ?: "",
            (getInternalLinkManager().get().isValidDeeplink(lodDnfDialogData?.deeplink) && !lodDnfDialogData?.ctaText.isNullOrEmpty()).toString()
        )
        // If getInstance returns null, no dialog is shown.
        GenericBottomSheetDialog.getInstance(
            header = lodDnfDialogData?.header,
            subtext = lodDnfDialogData?.subtext,
            imageUrl = lodDnfDialogData?.imageUrl,
            ctaText = lodDnfDialogData?.ctaText,
            deeplink = lodDnfDialogData?.deeplink,
            onClose = { trackDnfErrorInteracted("Close") },
            onCtaClick = { trackDnfErrorInteracted("Find Doctor") },
            intent = getInternalLinkManager().get().getIntentByUrl(lodDnfDialogData?.deeplink)
        )?.show(requireFragmentManager(), "DoctorsNotAvailableBottomSheet")
    }

    private fun showChatNowDialog(message: String) {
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
            // The dialog cannot be dismissed by back press or an outside tap, so one of the two
            // buttons must be chosen.
            setCancelable(false)
        }.create().apply {
            setMessage(message)
            show()
        }
    }

    private fun showErrorView(errorTitle: String, errorMessage: String) {
        // The progress bar is hidden first so it does not stay on top of the error view.
        ViewUtils.gone(binding.progressBar.root)
        binding.errorView.apply {
            title.text = errorTitle
            message.text = errorMessage
            ViewUtils.visible(root)
        }
    }

    private fun showFupBottomSheet(paymentError: PaymentError, reloadSummary: Boolean) {
        setProgressBarVisible(false)
        // Missing error fields fall back to an amount of 0f and empty strings.
        val fupBottomSheet = FupBottomSheet.getInstance(
            amount = paymentError.revisedAmount ?: 0f,
            title = paymentError.message?.title ?: "",
            subtitle = paymentError.message?.subtitle ?: "",
            rxFupCode = paymentError.errorCode ?: ""
        )
        fupBottomSheet.listener = object : FupBottomSheet.FupHandler {
            override fun onNext() {
                // Set before reloading or starting, so the next PaymentRequest carries
                // userHasAcceptedFup = true.
                consultPaymentSummaryViewModel.userHasAcceptedFup = true
                if (reloadSummary) {
                    loadPaymentSummary()
                } else {
                    startConsult()
                }
            }

            override fun onDismiss() {
                // When the summary is being reloaded, closing the sheet finishes the activity.
                // Otherwise it only dismisses the sheet and keeps the current summary.
                if (reloadSummary) activity?.finish() else fupBottomSheet.dismiss()
            }
        }
        fupBottomSheet.show(requireFragmentManager(), "")
    }

    private fun showProfileEditSheet(userDetails: UserDetails) {
        ProfileEditBottomSheetFragment.newInstance(userDetails, InsuranceUserDetailsCallback(this))
            .show(childFragmentManager, "ProfileEditBottomSheetFragment")
    }

    private fun startConsult() {
        if (FragmentExtensions.isNetConnected(this@PaymentSummaryFragment)) {
            // When quick pay is enabled, the full-screen progress bar stays hidden.
            if (!getQuickPayUtil().get().isQuickPayEnabled) setProgressBarVisible(true)

            if (needsFollowUpPrompt()) {
                val paymentHelper = getPaymentHelper().get()
                val token = getAccountsRepository().get().profileToken
                val sourceAttribution = getPreferenceUtils().get().getStringPreference("source_attribution", "")
                val transactionAttributes = getMarketingRepository().get().transactionAttributes
                // Campaign, source and medium all fall back to "" when there are no transaction
                // attributes.
                val campaign = if (transactionAttributes != null) transactionAttributes.campaign else ""
                val source = if (transactionAttributes != null) transactionAttributes.source else ""
                val medium = if (transactionAttributes != null) transactionAttributes.medium else ""
                val subscription = Subscription(lastPaymentStatus)
                val accountId = getAccountsRepository().get().userId.toInt()
                val name = userInfo?.name ?: ""
                val email = userInfo?.email ?: ""
                val phoneNumber = getAccountsRepository().get().mobileNumber
                // -1 is sent for both the account id and the subscription id when no paid doctor
                // is set. The subscription id becomes the string "-1".
                val priridexAccountId = paidDoctor?.priridexAccountId ?: -1
                // Throws if bundleDoctorId is null or not numeric.
                val doctorId = bundleDoctorId!!.toInt()
                val subscriptionId = (paidDoctor?.subscriptionId ?: -1).toString()
                val patientInfo = userInfo ?: buildUserInfo()
                // A whitespace-only coupon code is sent as "".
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
                    getAccountsRepository().get().city,
                    getAccountsRepository().get().city,
                    source,
                    medium,
                    campaign,
                    uhid,
                    consultPaymentSummaryViewModel.userHasAcceptedFup,
                    serviceId,
                    planId = if (uhid.isNullOrEmpty() && !isFromBackPress && !isCouponApplied) {
                        // The plan id comes from subscriptionPlanId only when there is no uhid,
                        // the screen was not reached by back press and no coupon is applied. In
                        // every other case it is fixed at 4. An empty subscriptionPlanId gives 0,
                        // and a non-numeric one throws NumberFormatException.
                        if (subscriptionPlanId.isNotEmpty()) {
                            subscriptionPlanId.toInt()
                        } else 0
                    } else 4,
                    languageFabricId = consultPaymentSummaryViewModel.preferredLanguage?.languageFabricId,
                    doctorId = doctorId,
                    dynamicPricingExperimentVariant = consultPaymentSummaryViewModel.dynamicPricingExperimentVariant
                )
                val paymentJson = JSONObject(Gson().toJson(PaymentPostObject(paymentRequest, subscription)))
                // Drops the top-level "uhid" key when uhid is null or empty, so an empty uhid is
                // never posted. JSONObject.remove is a no-op when the key is absent.
                if (uhid.isNullOrEmpty()) {
                    paymentJson.remove("uhid")
                }
                // This edits the nested "consult" object in place, so it must run before the
                // conversion below. getJSONObject throws JSONException if the serialized
                // PaymentPostObject has no "consult" object.
                populateUserPayload(paymentJson.getJSONObject("consult"))
                // The payload is built with org.json and then re-parsed, because initiatePayment
                // takes a Gson JsonObject.
                val jsonObject = JsonParser().parse(paymentJson.toString()).asJsonObject
                paymentHelper.initiatePayment(
                    token, jsonObject, isInstantFlow,
                    RetryPaymentCallback(this@PaymentSummaryFragment)
                )
            } else {
                // When the nominee form URL is valid, the web view opens with request code 1005
                // and this method returns without starting payment.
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

                val token = getAccountsRepository().get().profileToken
                val jsonObject = JsonParser().parse(buildPaymentRequestJson().toString())
                    .asJsonObject

                getPaymentHelper().get().initiatePayment(
                    token, jsonObject, isInstantFlow,
                    HandleInsuranceNomineeOrPaymentFlowCallback(this@PaymentSummaryFragment)
                )
            }
        } else {
            // When offline, only a toast is shown and no payment is started.
            FragmentExtensions.showShortToast(this@PaymentSummaryFragment, R.string.no_internet_msg)
        }
    }
}
