package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.fabric.R
import com.priridex.fabric.appointment.AppointmentConfirmedPaymentPendingFragment
import com.priridex.fabric.appointment.AppointmentFailureFragment
import com.priridex.fabric.appointment.AppointmentPaymentFailureFragment
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.getColorCompat
import com.priridex.fabric.core.extensions.launchActivityWithUrl
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.FragmentBookPaymentSummaryV4Binding
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Response
import com.priridex.fabric.patientdetails.models.BpsV4Appointment
import com.priridex.fabric.patientdetails.models.BpsV4PaymentCallback
import com.priridex.fabric.patientdetails.models.FinalBillAndCta
import com.priridex.fabric.patientdetails.utils.ConfigFormCallbacks
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel
import com.priridex.payments.PaymentUtils
import com.priridex.payments.model.PaymentWebResponse
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class BookPaymentSummaryV4Fragment : Hilt_BookPaymentSummaryV4Fragment(),
    ConfigFormCallbacks,
    BpsV4CouponListFragment.CouponAppliedCallback,
    BpsV4AppointmentVerificationFragment.AppointmentVerificationCallback {

    // The view model is shared with the host activity; falls back to a fragment-scoped one
    private val viewModelLazy = lazy {
        try {
            ViewModelProvider(activity as FragmentActivity, viewModelFactory.get()).get(BookPaymentSummaryV4ViewModel::class.java)
        } catch (e: ClassCastException) {
            ViewModelProvider(this, viewModelFactory.get()).get(BookPaymentSummaryV4ViewModel::class.java)
        } catch (e: KotlinNullPointerException) {
            ViewModelProvider(this, viewModelFactory.get()).get(BookPaymentSummaryV4ViewModel::class.java)
        }
    }
    private val adapterLazy = lazy {
        BookPaymentSummaryV4SectionAdapter(viewModelLazy.value)
    }

    /**
     * Both delegates go through the lazies above. The view model is therefore built on first use,
     * after the injected factory is available, and the adapter receives that same instance.
     */
    internal val viewModel by viewModelLazy
    private val adapter by adapterLazy

    internal lateinit var binding: FragmentBookPaymentSummaryV4Binding
    /**
     * Both payment fields are written to the saved state because the payment flow leaves this
     * screen and the fragment may be recreated before the result arrives.
     */
    private var paymentWebResponse: PaymentWebResponse? = null
    internal var paymentsBpsV4Appointment: BpsV4Appointment? = null
    internal var billSplitInfoDialog: BottomSheetDialog? = null
    internal lateinit var billSplitInfoAdapter: BpsV4BillSplitItemInfoAdapter

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    companion object {
        /**
         * Request codes used to route activity results back to this flow.
         */
        const val BPS_V4_BOOK_PAYMENT_REQUEST_CODE = 6294
        const val BPS_V4_UPSELL_PLAN_OPTED_REQUEST_CODE = 6819
        const val BPS_V4_CHANGE_DOCTOR_REQUEST_CODE = 6572
        const val ACTION_APPLY_COUPON = "apply"
        const val ACTION_REMOVE_COUPON = "remove"
        /**
         * Passed with each payment callback post to tell apart a gateway result without a
         * paymentStatus from one that has it.
         */
        const val REQUEST_POST_FOR_EMPTY_PAYMENT_RESPONSE = "post_for_empty_payment_response"
        const val REQUEST_POST_FOR_GOOD_PAYMENT_RESPONSE = "post_for_good_payment_response"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_book_payment_summary_v4,
            container,
            false
        )

        // The binding needs a lifecycle owner for LiveData-backed expressions in the layout to
        // refresh. The view lifecycle is used so updates stop once the view is destroyed.
        binding.bookPaymentSummaryV4ViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar Initialization
        binding.toolbar.toolbarTitle.text = getString(R.string.book_appointment)

        binding.toolbar.fragmentSlidingToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Section Recycler View Initialization
        binding.sectionsRv.layoutManager = LinearLayoutManager(activity)
        binding.sectionsRv.adapter = adapter

        // Observers
        viewModel.bookPaymentSummaryV4Mediator.observe(viewLifecycleOwner, Observer { bookPaymentSummaryV4Response ->
            bookPaymentSummaryV4Response?.let { setPaymentSummaryView(it.first) }
        })
        // Pay-at-clinic bookings go through OTP verification instead of payment. Success comes
        // back through onOtpVerificationSuccess.
        viewModel.postAppointmentPayAtClinicResponse.observe(
            viewLifecycleOwner,
            Observer { bpsV4Appointment ->
                startAppointmentVerification(bpsV4Appointment?.appointment?.referenceId)
            }
        )

        viewModel.postAppointmentPayOnlineResponse.observe(
            viewLifecycleOwner,
            Observer { bpsV4Appointment ->
                paymentsBpsV4Appointment = bpsV4Appointment
                startPaymentsFlow()
            }
        )

        viewModel.responseForPaymentCompleteApi.observe(
            viewLifecycleOwner,
            Observer { paymentCallback ->
                handleResponseOfPaymentCompleteApi(paymentCallback)
            }
        )

        // Pay-later at clinic reuses the payment-complete handling, since both deliver a
        // BpsV4PaymentCallback.
        viewModel.responseForPayLaterClinicApi.observe(
            viewLifecycleOwner,
            Observer { paymentCallback ->
                handleResponseOfPaymentCompleteApi(paymentCallback)
            }
        )

        viewModel.responseForEmptyPaymentApi.observe(
            viewLifecycleOwner,
            Observer { message ->
                showPaymentFailureSnackBar(message)
            }
        )

        // The failure message depends on the last stored gateway response, not on this error's
        // content.
        viewModel.paymentRequestsErrorResponse.observe(
            viewLifecycleOwner,
            Observer {
                handleAppointmentFailure()
            }
        )

        // A server-side form error reopens the selected form with the raw error body, so the form
        // can show the field errors. With no selected form the error is dropped.
        viewModel.formErrorResponse.observe(
            viewLifecycleOwner,
            Observer { errorBody ->
                viewModel.selectedConfigForm.value?.let { config ->
                    showConfigFormFragment(
                        config = config,
                        title = getString(R.string.title_one_last_thing),
                        body = errorBody
                    )
                }
            }
        )

        viewModel.snackBarMessage.observe(
            viewLifecycleOwner,
            Observer { message ->
                showSnackBar(message)
            }
        )

        // Interaction Listeners
        binding.selectedPatientSection.buttonChangePatient.setOnClickListener {
            // The second argument is the free-booking flag, always false for this action.
            viewModel.trackUserAction(getString(R.string.change_patient), false)
            // The owner-less form is the one for adding a new patient.
            BpsV4PatientListBottomSheetFragment.show(
                parentFragmentManager, ArrayList(viewModel.getConfigForms()),
                viewModel.bpsV4Response.value?.fabricDoctorId?.toInt(),
                viewModel.bpsV4Response.value?.fabricPracticeId?.toInt(),
                this, viewModel.getConfigForms().firstOrNull { it.owner == null }
            )
        }

        binding.finalBillAndCtaView.viewBillTv.setOnClickListener {
            viewModel.updateCtaSectionExpansion()
        }

        binding.finalBillAndCtaView.confirmButton.setOnClickListener {
            viewModel.invokeAppointmentConfirm()
        }

        binding.errorLayout.retry.setOnClickListener {
            // Retry refetches all checkout data, not only the summary.
            fetchCheckoutRemoteData()
        }

        // Events from all the sections
        viewModel.blockedAppointmentData.observe(viewLifecycleOwner, Observer { bpsV4Appointment ->
            paymentsBpsV4Appointment = bpsV4Appointment
        })

        // The form selection is part of the section list, so the whole list is rebuilt when it
        // changes.
        viewModel.selectedConfigForm.observe(viewLifecycleOwner, Observer {
            adapter.update(viewModel.getPaymentSummarySections())
        })

        // Another doctor or time is picked on the screen this checkout was opened from.
        viewModel.onChangeDoctorAction.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressed()
        })

        viewModel.onChangeTimeAction.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressed()
        })

        viewModel.onCancellationDisclaimerKnowMoreAction.observe(viewLifecycleOwner, Observer { knowMoreUrl ->
            context?.let {
                showThemedAlertDialog(
                    getString(R.string.online_consult_serve_urgent_prompt),
                    showTitle = false,
                    positiveButtonTextId = R.string.ok,
                    negativeButtonTextId = R.string.know_more,
                    onNegativeButtonClick = {
                        launchActivityWithUrl(requireActivity(), knowMoreUrl)
                    },
                    isStyledTitleCase = false,
                    dialogTag = getString(R.string.consultation_cancellation_prompt)
                )
            }
        })

        viewModel.onPriridexCareInfoAction.observe(viewLifecycleOwner, Observer { priridexCareInfo ->
            context?.let {
                viewModel.trackUserAction(
                    eventName = getString(R.string.tips),
                    isFreeBooking = viewModel.bpsV4Response.value?.isFreeAppointment ?: false
                )
                showThemedAlertDialog(
                    message = priridexCareInfo,
                    showTitle = false
                )
            }
        })

        // Switching the bill section changes which final bill and CTA are shown.
        viewModel.selectedBillSection.observe(viewLifecycleOwner, Observer {
            setFinalBillAndCtaView(viewModel.getSelectedFinalBillAndCta())
        })

        viewModel.onPlanDetailsAction.observe(viewLifecycleOwner, Observer {
            scrollToInsuranceUpsell()
        })

        viewModel.onInsuranceUpsellSelectAction.observe(viewLifecycleOwner, Observer {
            adapter.getInsuranceUpsellPosition().takeIf { it != -1 }?.let { adapter.notifyItemChanged(it) }
        })

        viewModel.onUserDetailsEditAction.observe(viewLifecycleOwner, Observer { config ->
            showConfigFormFragment(
                config = config,
                title = getString(R.string.title_one_last_thing),
                body = null
            )
        })

        viewModel.onCouponSectionAction.observe(viewLifecycleOwner, Observer { couponAction ->
            when (couponAction?.first) {
                ACTION_APPLY_COUPON -> { // Coupon not yet applied
                    BpsV4CouponListFragment.addFragment(
                        parentFragmentManager,
                        bundleOf(
                            BpsV4CouponListFragment.PROVIDER_FABRIC_ID to viewModel.bpsV4Response.value?.fabricDoctorId,
                            BpsV4CouponListFragment.ESTABLISHMENT_FABRIC_ID to viewModel.bpsV4Response.value?.fabricPracticeId,
                            BpsV4CouponListFragment.APPOINTMENT_TYPE to viewModel.bpsV4InitData.value?.appointmentTypeOfScheduler
                        ),
                        R.id.fragment_container,
                        this
                    )
                }

                ACTION_REMOVE_COUPON -> {
                    showRemoveCouponPromptDialog()
                }
            }
        })

        viewModel.onBillSplitInfoClickAction.observe(
            viewLifecycleOwner,
            Observer { listOfBpsV4ItemInfo ->
                if (billSplitInfoDialog == null) {
                    billSplitInfoAdapter = BpsV4BillSplitItemInfoAdapter()
                    billSplitInfoDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
                        setContentView(R.layout.bps_v4_card_bill_split)
                        setCanceledOnTouchOutside(true)
                        setCancelable(true)
                        findViewById<RecyclerView>(R.id.bpsV4BillSplitInfoRv)?.apply {
                            layoutManager = LinearLayoutManager(context)
                            adapter = billSplitInfoAdapter
                        }
                    }
                }
                billSplitInfoAdapter.update(listOfBpsV4ItemInfo?.splitInDetail ?: emptyList())
                billSplitInfoDialog?.show()
            }
        )

        // The consents are part of the section list, so it is rebuilt when one changes.
        viewModel.onPlusInfinitySignUpAction.observe(viewLifecycleOwner, Observer {
            adapter.update(viewModel.getPaymentSummarySections())
        })

        viewModel.onWhatsAppConsentAction.observe(viewLifecycleOwner, Observer {
            adapter.update(viewModel.getPaymentSummarySections())
        })

        // On failure the content is hidden and the error layout shown. Retry progress is cleared
        // so the retry button is usable again.
        viewModel.showRetryScreen.observe(viewLifecycleOwner, Observer { isFailed ->
            if (isFailed) {
                binding.bpsContentView.isVisible = false
                binding.errorLayout.root.isVisible = true

                binding.errorLayout.retry.isVisible = true
                viewModel.retryButtonProgress.value = false

                viewModel.trackFetchBpsV4DataFailed()
            }
        })

        // Fetch
        viewModel.fetchAllBpsV4RemoteData()
    }

    /**
     * A null referenceId makes navigation fall back to the appointment's own reference id.
     */
    override fun onOtpVerificationSuccess(bpsV4Appointment: BpsV4Appointment?) {
        navigateAfterConfirmation(bpsV4Appointment = bpsV4Appointment, referenceId = null)
    }

    /**
     * A null bundle resets both payment fields to null rather than keeping their current values.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        paymentsBpsV4Appointment = savedInstanceState?.getParcelable("payment_appointment_object")
        paymentWebResponse = savedInstanceState?.getParcelable("payment_web_response")
    }

    /**
     * A message in an alert dialog. The tag is shown as the title when showTitle is set; the
     * negative button is added only with a text id.
     */
    private fun showThemedAlertDialog(
        message: String?,
        showTitle: Boolean = true,
        positiveButtonTextId: Int = R.string.ok,
        negativeButtonTextId: Int? = null,
        onNegativeButtonClick: (() -> Unit)? = null,
        isStyledTitleCase: Boolean = true,
        dialogTag: String? = null
    ) {
        AlertDialog.Builder(requireContext()).apply {
            if (showTitle && dialogTag != null) {
                setTitle(if (isStyledTitleCase) dialogTag.split(" ").joinToString(" ") { word ->
                    word.replaceFirstChar { it.titlecase(Locale.getDefault()) } } else dialogTag)
            }
            setMessage(message)
            setPositiveButton(positiveButtonTextId) { dialog, _ -> dialog.dismiss() }
            negativeButtonTextId?.let {
                setNegativeButton(it) { dialog, _ ->
                    dialog.dismiss()
                    onNegativeButtonClick?.invoke()
                }
            }
        }.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("payment_appointment_object", paymentsBpsV4Appointment)
        outState.putParcelable("payment_web_response", paymentWebResponse)
    }

    /**
     * commitAllowingStateLoss lets this run even after state was saved, at the cost of the
     * transaction possibly being lost if the activity is restored.
     */
    fun show(fm: FragmentManager?) {
        fm ?: return

        fm.beginTransaction()?.apply {
            val enterAnim = R.anim.slide_in_right
            val exitAnim = R.anim.slide_out_right
            val popEnterAnim = R.anim.slide_in_right
            val popExitAnim = R.anim.slide_out_right

            setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
            // The tag matches the back-stack name, so both lookup and popping use the same string.
            replace(R.id.fragment_container, this@BookPaymentSummaryV4Fragment, "BookPaymentSummaryV4Fragment")
            addToBackStack("BookPaymentSummaryV4Fragment")
            commitAllowingStateLoss()
        }
    }

    /**
     * Two shapes of gateway result are handled. With an empty paymentStatus, only a "failure" or
     * "cancel" status is posted, to the furl of the booked appointment. With a paymentStatus, only
     * success, failure or pending (any case) is posted, to the response's own surl. Anything else
     * shows the generic error.
     */
    fun handlePaymentGatewayResponse(paymentWebResponse: PaymentWebResponse) {
        // Kept so that handleAppointmentFailure can later choose its message from this response's
        // paymentStatus.
        this.paymentWebResponse = paymentWebResponse

        if (TextUtils.isEmpty(paymentWebResponse.paymentStatus)) {
            if (paymentWebResponse.status.equals("failure", ignoreCase = true) ||
                paymentWebResponse.status.equals("cancel", ignoreCase = true)
            ) {
                if (paymentsBpsV4Appointment?.appointment?.paymentPayload?.furl.isNotNullAndEmpty()) {
                    viewModel.postPaymentCallbackWithDynamicUrl(
                        paymentsBpsV4Appointment?.appointment?.paymentPayload?.furl!!,
                        paymentWebResponse,
                        REQUEST_POST_FOR_EMPTY_PAYMENT_RESPONSE
                    )
                } else {
                    showSnackBar(getString(R.string.something_broke))
                }
            } else {
                showSnackBar(getString(R.string.something_broke))
            }
        } else {
            val paymentStatus = paymentWebResponse.paymentStatus?.lowercase(Locale.ROOT)
            when (paymentStatus) {
                "success", "failure", "pending" -> {
                    viewModel.postPaymentCallbackWithDynamicUrl(
                        paymentWebResponse.surl,
                        paymentWebResponse,
                        REQUEST_POST_FOR_GOOD_PAYMENT_RESPONSE
                    )
                }

                else -> {
                    showSnackBar(getString(R.string.something_broke))
                }
            }
        }
    }

    /**
     * The chosen code is written into the init data that the summary request reads, and the
     * summary is then refetched with it.
     */
    override fun onCouponSelected(couponCode: String) {
        viewModel.bpsV4InitData.value?.couponCode = couponCode
        viewModel.fetchBookPaymentSummaryV4()
    }

    private fun fetchCheckoutRemoteData() {
        viewModel.fetchAllBpsV4RemoteData()
    }

    internal fun handleAppointmentFailure() {
        // String?.equals returns false for a null receiver, so with no stored gateway response
        // this falls through to the generic snackbar.
        if (paymentWebResponse?.paymentStatus.equals("pending", ignoreCase = true)) {
            showAppointmentFailure(
                getString(R.string.payment_pending_appointment_failed_message),
                paymentWebResponse?.productTransactionId ?: ""
            )
        } else if (paymentWebResponse?.paymentStatus.equals("success", ignoreCase = true)) {
            showAppointmentFailure(
                getString(R.string.payment_success_apppointment_failed_message),
                paymentWebResponse?.productTransactionId ?: ""
            )
        } else {
            showSnackBar(getString(R.string.something_broke))
        }
    }

    internal fun handleResponseOfPaymentCompleteApi(paymentCallback: BpsV4PaymentCallback) {
        // Statuses other than PAID, PENDING and FAILED (compared upper-cased) are ignored with no
        // feedback.
        when (paymentCallback.paymentStatus.uppercase(Locale.ROOT)) {
            "PAID" -> {
                // PAID navigates only when the callback's reference id equals the one saved from
                // the pay-online booking. A callback for any other appointment falls through to
                // the error snackbar.
                if (paymentCallback.isAppointmentStatusInitiatedOrConfirmed() &&
                    paymentCallback.referenceId == paymentsBpsV4Appointment?.appointment?.referenceId
                ) {
                    navigateAfterConfirmation(paymentsBpsV4Appointment, paymentCallback.referenceId)
                } else {
                    showSnackBar(getString(R.string.something_broke))
                }
            }

            "PENDING" -> {
                if (paymentCallback.isAppointmentStatusInitiatedOrConfirmed()) {
                    // The pending-payment screen is opened with an empty bundle.
                    AppointmentConfirmedPaymentPendingFragment.show(parentFragmentManager, Bundle())
                } else if (paymentCallback.isAppointmentStatusFailed()) {
                    showAppointmentFailure(getString(R.string.payment_pending_appointment_failed_message), "")
                } else {
                    showSnackBar(getString(R.string.something_broke))
                }
            }

            "FAILED" -> {
                if (paymentCallback.isAppointmentStatusInitiatedOrConfirmed()) {
                    val bundle = Bundle()
                    bundle.putString(
                        "bundle_pel_book_object_context",
                        viewModel.bpsV4InitData.value?.pelObjectContext
                    )
                    AppointmentPaymentFailureFragment.show(parentFragmentManager, bundle)
                } else {
                    showSnackBar(getString(R.string.something_broke))
                }
            }
        }
    }

    internal fun setPaymentSummaryView(response: BookPaymentSummaryV4Response) {
        binding.toolbar.toolbarTitle.text =
            response.navigationBar?.headerText ?: getString(R.string.book_appointment)
        Glide.with(this)
            .load(response.navigationBar?.headerIcon)
            .into(binding.toolbar.toolbarIconImage)
        setFinalBillAndCtaView(viewModel.getSelectedFinalBillAndCta())
        adapter.update(viewModel.getPaymentSummarySections())

        // The applied-coupon dialog appears on every summary response whose selected bill has a
        // non-empty coupon code, not only right after applying one.
        viewModel.selectedBillSection.value?.couponDetails?.appliedCoupon?.let { appliedCoupon ->
            val couponCode = appliedCoupon.metaData?.couponCode ?: ""
            if (couponCode.isNotEmpty()) {
                viewModel.trackCouponCodeApplied(appliedCoupon.metaData?.couponCode)
                CouponAppliedDialogFragment.show(
                    parentFragmentManager,
                    appliedCoupon.metaData?.couponCode ?: "",
                    "\u20b9",
                    appliedCoupon.metaData?.couponAmount.toString()
                )
            }
        }
    }

    internal fun showPaymentFailureSnackBar(message: String?) {
        if (!message.isNullOrBlank()) {
            // The retry action only dismisses the snackbar.
            Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(resources.getColorCompat(R.color.red_error, null))
                .setTextColor(resources.getColorCompat(R.color.white, null))
                .setAction(resources.getString(R.string.retry)) { }
                .setActionTextColor(resources.getColorCompat(R.color.white, null))
                .show()
        }
    }

    internal fun showRemoveCouponPromptDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_generic, null)
        dialogBuilder.setView(dialogView)

        val title = dialogView?.findViewById<TextView>(R.id.title)
        val subtext = dialogView?.findViewById<TextView>(R.id.subtext)
        val positiveButton = dialogView?.findViewById<Button>(R.id.button_positive)
        val negativeButton = dialogView?.findViewById<Button>(R.id.button_negative)

        title?.text = resources.getString(R.string.remove_coupon_dialog_title)
        subtext?.text = resources.getString(R.string.remove_coupon_dialog_subtext)
        positiveButton?.text = resources.getString(R.string.confirm)
        negativeButton?.text = resources.getString(R.string.cancel)

        // The dialog is created before the listeners are set so that both buttons can dismiss it.
        val dialog = dialogBuilder.create()
        positiveButton?.setOnClickListener {
            // Removal works by refetching the summary with the remove action instead of calling a
            // separate endpoint.
            viewModel.fetchBookPaymentSummaryV4(ACTION_REMOVE_COUPON)
            dialog.dismiss()
        }
        negativeButton?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun startAppointmentVerification(referenceId: String?) {
        BpsV4AppointmentVerificationFragment.addFragment(
            parentFragmentManager,
            Bundle().apply {
                putString("appointment_reference_id", referenceId)
                putString("user_mobile_number", accountsRepository.get().mobileNumber)
            },
            R.id.fragment_container,
            this
        )
    }

    internal fun startPaymentsFlow() {
        val bundle = Bundle()
        // The payment payload of the booked appointment is the gateway request. The result returns
        // under BPS_V4_BOOK_PAYMENT_REQUEST_CODE to the host activity.
        bundle.putParcelable("request", paymentsBpsV4Appointment?.appointment?.paymentPayload)
        PaymentUtils.startPayment(requireActivity(), bundle, BPS_V4_BOOK_PAYMENT_REQUEST_CODE)
    }

    private fun setFinalBillAndCtaView(cta: FinalBillAndCta?) {
        // A null CTA hides the whole bottom bar.
        if (cta == null) {
            ViewUtils.gone(binding.finalBillAndCtaView.root)
            return
        }
        ViewUtils.visible(binding.finalBillAndCtaView.root)

        val confirmButtonText = cta.ctaInfo?.displayText
        val viewBillAndCta = cta.viewBillBreakup
        // An empty CTA text hides the confirm button. Online consults get a purple button.
        if (confirmButtonText.isNotNullAndEmpty()) {
            binding.finalBillAndCtaView.confirmButton.text = confirmButtonText
            ViewUtils.visible(binding.finalBillAndCtaView.confirmButton)
            if (viewModel.bpsV4InitData.value?.isAnyTypeOfOnlineConsult() == true) {
                binding.finalBillAndCtaView.confirmButton.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.purple)
                )
            }
        } else {
            ViewUtils.gone(binding.finalBillAndCtaView.confirmButton)
        }

        // The total and the view-bill link are shown or hidden together, driven only by whether a
        // payable total is present.
        if (viewBillAndCta?.totalPayableAmount.isNotNullAndEmpty()) {
            binding.finalBillAndCtaView.totalAmountTv.text = viewBillAndCta?.totalPayableAmount
            ViewUtils.visible(binding.finalBillAndCtaView.totalAmountTv)

            val viewBillText = viewBillAndCta?.viewBillPlaceholderText
            binding.finalBillAndCtaView.viewBillTv.text = viewBillText
            ViewUtils.visible(binding.finalBillAndCtaView.viewBillTv)
        } else {
            ViewUtils.gone(binding.finalBillAndCtaView.totalAmountTv)
            ViewUtils.gone(binding.finalBillAndCtaView.viewBillTv)
        }
    }

    private fun showAppointmentFailure(headerMessage: String, transactionId: String) {
        AppointmentFailureFragment.show(
            parentFragmentManager,
            bundleOf(
                "bundle_pel_book_object_context" to viewModel.bpsV4InitData.value?.pelObjectContext,
                "appt_failure_fragment_header_message" to headerMessage,
                "appt_failure_fragment_transaction_id" to transactionId
            )
        )
    }

    fun showConfigFormFragment(
        config: ConfigurableForm,
        title: String,
        body: ResponseBody?
    ) {
        // Both ids are converted to Int because the form fragment takes Int ids. A missing
        // response passes null for both.
        val doctorId = viewModel.bpsV4Response.value?.fabricDoctorId?.toInt()
        val fabricPracticeId = viewModel.bpsV4Response.value?.fabricPracticeId?.toInt()

        BpsV4ConfigurableFormFragment.show(
            parentFragmentManager,
            config,
            title,
            doctorId,
            fabricPracticeId,
            this,
            position = -1,
            responseBody = body
        )
    }

    fun scrollToInsuranceUpsell() {
        // A position of -1 means the adapter has no insurance upsell section, and then nothing
        // happens. The progress bar goes on before the scroll, and the runnable fires 600 ms later
        // with the same position.
        adapter.getInsuranceUpsellPosition().takeIf { it != -1 }?.let { insuranceUpsellPosition ->
            binding.sectionsRv.run {
                viewModel.setProgressBarVisibility(true)
                smoothScrollToPosition(insuranceUpsellPosition)
                postDelayed(
                    HideDeclarationErrorRunnable(this@BookPaymentSummaryV4Fragment, insuranceUpsellPosition),
                    600
                )
            }
        }
    }

    internal fun showSnackBar(message: String?) {
        if (!message.isNullOrBlank()) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Nothing happens unless the appointment carries a reference id. Both branches set result 201
     * and finish the host activity after starting the next screen.
     */
    internal fun navigateAfterConfirmation(
        bpsV4Appointment: BpsV4Appointment?,
        referenceId: String?
    ) {
        bpsV4Appointment?.appointment?.referenceId?.let {
            viewModel.trackDoctorAppointmentConfirmed(bpsV4Appointment)

            // Restart or choice online consults open the consult detail, preferring the
            // referenceId argument over the appointment's own.
            if (viewModel.bpsV4InitData.value?.isRestartOrChoiceOnlineConsult == true) {
                UpcomingConsultDetailActivity.start(requireContext(), referenceId
                        ?: bpsV4Appointment.appointment?.referenceId, null)
                activity?.setResult(201)
                activity?.finish()
            } else {
                Intent(activity, AppointmentsDetailActivity::class.java).apply {
                    putExtra("reference_id", bpsV4Appointment.appointment?.referenceId)
                    putExtra("appointment_id", bpsV4Appointment.appointment?.id.toString())
                    startActivity(this)
                }
                activity?.setResult(201)
                activity?.finish()
            }
        }
    }

    /**
     * Only a position of exactly -1 takes the submit path below; any other value, null included,
     * just updates the selected form in the list and returns.
     */
    override fun onConfigSelected(config: ConfigurableForm, position: Int?) {
        if (position != -1) {
            viewModel.updateSelectedConfigForm(config, position)
            return
        }

        viewModel.selectedConfigForm.value = config

        // An invalid mandatory field reopens the form instead of booking. Otherwise tracking, the
        // appointment post and the WhatsApp consent post run in this order.
        if (!config.isMandatoryFieldValid) {
            val title = getString(R.string.title_one_last_thing)
            showConfigFormFragment(
                config = config,
                title = title,
                body = null
            )
        } else {
            viewModel.trackAppointmentPatientDetailsCompleted()
            viewModel.postAppointmentTask()
            viewModel.postWhatsAppConsent()
        }
    }
}
