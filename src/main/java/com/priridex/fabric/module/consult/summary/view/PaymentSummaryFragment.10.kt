package com.priridex.fabric.module.consult.summary.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.getContext
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.FragmentConsultPaymentSummaryBinding
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.module.consult.model.LinkItem
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper
import com.priridex.fabric.module.consult.summary.data.DialogDataTrackProperties
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayEvent
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil
import com.priridex.fabric.ui.adapter.LinkTextsAdapter
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentWebResponse
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentSummaryFragment : Fragment() {

    companion object {
        /**
         * The uhid defaults to "", so subscription_uhid is written unless null is passed. It is
         * put after the copied bundle, so it overrides any same key there.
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
            const val QNA = "1"
            /**
             * This has the same value as QNA, so the two plans cannot be told apart by value.
             */
            const val PAYMENT_RETRY_OR_DOCTOR = QNA
            const val INSTANT = "4"
        }
    }

    private lateinit var binding: FragmentConsultPaymentSummaryBinding

    private lateinit var dialogDataTrackProperties: DialogDataTrackProperties

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var preferenceUtils: Lazy<PreferenceUtils>

    @Inject
    lateinit var quickPayUtil: Lazy<QuickPayUtil>

    @Inject
    lateinit var quickPayEvent: QuickPayEvent

    @Inject
    lateinit var retargetSchedulerHelper: Lazy<RetargetSchedulerHelper>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    private var isPlusMember = false
    private var insuranceUpSellCard: InsuranceUpSellCard? = null
    private var paymentRequestResponse: PaymentRequestResponse? = null
    private var isAmountToPayZero = false
    private var userInfo: ConsultProfile.UserInfo? = null
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    private var isQuickPayEnabled = false

    private val valuePropsAdapter = ValuePropsAdapter()
    private val consultSpecialityAdapter = ConsultSpecialityAdapter()
    private val preferredLanguageAdapter = PreferredLanguageAdapter()
    private val linkTextsAdapter = LinkTextsAdapter()
    private val chatWithVerifiedDrAdapter = ChatWithVerifiedDrAdapter()
    private val chatWithVerifiedDrSecondaryAdapter = ChatWithVerifiedDrAdapter()

    private var isPaymentInProgress = false
    private var isPageTracked = false

    private val mutableIsQuickPayMoroptionLoading = MutableStateFlow(false)
    private val mutableIsQuickPayRedirectAnimating = MutableStateFlow(false)

    /**
     * binding is lateinit, so calling this before the view is bound throws.
     */
    fun setProgressBarVisible(isVisible: Boolean) {
        binding.progressBar.root.isVisible = isVisible
    }

    fun trackDnfErrorInteracted(interaction: String) {
        // dialogDataTrackProperties is lateinit and must be set before this call.
        ConsultPelManager.trackDnfErrorInteracted(dialogDataTrackProperties, interaction)
    }

    fun setQuickPayLoading(isLoading: Boolean) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Re-runs the block each time the view lifecycle reaches CREATED. It needs a view:
            // viewLifecycleOwner throws before onCreateView and after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                setQuickPayLoadingInLifecycle(isLoading)
            }
        }
    }

    fun setQuickPayMoreOptionsLoading(isLoading: Boolean) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // A StateFlow ignores a value equal to its current one, so repeated equal emits do not
            // re-notify collectors.
            mutableIsQuickPayMoroptionLoading.emit(isLoading)
        }
    }

    fun setQuickPayRedirectAnimation(isAnimating: Boolean) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            mutableIsQuickPayRedirectAnimating.emit(isAnimating)
        }
    }

    fun setLinkifiedText(
        textView: TextView,
        text: String?,
        linkTexts: List<LinkItem>?,
        textColor: Int? = null
    ) {
        // If either argument is null, the TextView keeps its current text.
        if (text != null && linkTexts != null) {
            val ss = SpannableString(text)
            linkTexts.forEach {
                // A null link text throws here, and a missing link throws only when the span is
                // tapped. Only the first occurrence of each link text is spanned, and texts not
                // found in the string are skipped.
                val linkText = it.text!!
                val linkTextStartIndex = if (text.contains(linkText)) {
                    text.indexOf(linkText)
                } else {
                    null
                }
                // End index is exclusive. For example, "Read Terms" with link "Terms" gives start
                // 5 and end 10.
                val linkTextEndIndex = linkTextStartIndex?.plus(linkText.length)
                if (linkTextStartIndex != null && linkTextEndIndex != null) {
                    val span = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            trackLinkClick(it.text)
                            showWebViewBottomSheet(it.link!!)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.typeface = Typeface.DEFAULT_BOLD
                            // A null textColor falls back to charcoal_grey.
                            ds.color = textColor ?: ContextCompat.getColor(
                                getContext(binding),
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
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setInsuranceUpsellVisible(isVisible: Boolean) {
        binding.cardInsuranceUpsell.userDetailsNDeclaration.isVisible = isVisible
    }

    /**
     * When quick pay is visible, the breakup and CTA are always hidden. Otherwise the breakup
     * shows only when it is not hidden and the amount to pay is non-zero.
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
    private fun sendError(message: String?, status: String?) {
        // Clears the order id before reporting the error, so the failed order is not reused by
        // this response.
        paymentRequestResponse?.payload?.orderId = null
        setQuickPayMoreOptionsLoading(false)
        binding.layoutQuickSeeMoreOption.gone()
        val response = PaymentWebResponse()
        // An empty or null message leaves the response's default message unset.
        if (!StringUtils.isEmptyString(message)) {
            response.message = message
        }
        response.status = status
        val intent = Intent()
        intent.putExtra("gateway_response", response)
        // Uses result code -1, which is Activity.RESULT_OK, so the failure is delivered as a
        // normal gateway result carrying the error status.
        onActivityResult(13389, -1, intent)
    }
}
