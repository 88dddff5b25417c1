/*
 * Runs the appointment checkout screen. It binds a BookPaymentSummaryViewModel to a sectioned
 * RecyclerView, starts the remote checkout fetch, and reacts to the view model's LiveData events
 * for coupons, patient choice, payment method, progress and booking results. The confirm button
 * goes through onConfigSelected with position -1. That call opens the patient form, posts a new
 * booking, or retries payment for an appointment that already exists. A booking that needs payment
 * is kept in paymentsAppointmentObject and starts the payment flow, and the payment result is kept
 * in paymentWebResponse and sent back through the view model. Both fields are saved and restored
 * with the instance state, and the outcome either opens an appointment screen and finishes the
 * activity or shows a failure fragment, toast or snackbar.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.AsyncQueryHandler
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.fabric.R
import com.priridex.fabric.appointment.AppointmentConfirmationActivity
import com.priridex.fabric.appointment.AppointmentConfirmedPaymentPendingFragment
import com.priridex.fabric.appointment.AppointmentFailureFragment
import com.priridex.fabric.appointment.AppointmentPaymentFailureFragment
import com.priridex.fabric.appointment.MultipleAppointmentFragment
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.configurable.fields.model.Consent
import com.priridex.fabric.configurable.fields.model.FormData
import com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.launchActivityWithUrl
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.extensions.getColorCompat
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.databinding.FragmentNewPatientDetailsBinding
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.CouponListResponse
import com.priridex.fabric.patientdetails.utils.ConfigFormCallbacks
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import com.priridex.fabric.patientdetails.viewmodels.PaymentSummaryMediator
import com.priridex.payments.PaymentUtils
import com.priridex.payments.model.PaymentWebResponse
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements CouponAppliedCallback so CouponListFragment can return a chosen code through
 * onCouponSelected. Implements ConfigFormCallbacks so the patient list sheet and the form
 * fragment, which both receive this fragment as their callback, report a chosen or edited form
 * through onConfigSelected.
 */
@AndroidEntryPoint
@Suppress("unused")
class BookPaymentSummaryFragment : Hilt_BookPaymentSummaryFragment(),
    CouponListFragment.CouponAppliedCallback,
    ConfigFormCallbacks {

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Resolved only when viewModel is first read, which happens when the binding is given the view
     * model in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    /**
     * Assigned in onCreateView, so any code that touches it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentNewPatientDetailsBinding

    // Shares the activity's view model, falling back to a fragment scoped one
    internal val viewModel: BookPaymentSummaryViewModel by lazy {
        // The same factory is used for both scopes, so either branch builds the same view model
        // type.
        val factory = viewModelFactory.get() as ViewModelProvider.Factory
        try {
            // Activity scope makes any other fragment of this activity that asks the
            // activity-scoped provider get this same instance and its LiveData.
            ViewModelProvider(activity as FragmentActivity, factory).get(BookPaymentSummaryViewModel::class.java)
        } catch (e: ClassCastException) {
            ViewModelProvider(this, factory).get(BookPaymentSummaryViewModel::class.java)
        } catch (e: KotlinNullPointerException) {
            ViewModelProvider(this, factory).get(BookPaymentSummaryViewModel::class.java)
        }
    }

    /**
     * Built on first use in onViewCreated. The lambda sends the consent toggle of the section list
     * into onPlusInfinityConsentClick, which stores it in plusInfinityConsent for the next booking
     * post.
     */
    internal val adapter by lazy {
        BookPaymentSummarySectionAdapter(
            viewModel,
            { onPlusInfinityConsentClick(it) }
        )
    }

    /**
     * Evaluated once and then cached. If the init data has no value at first read, the result
     * stays false for the life of the fragment even after data arrives. The type comparison
     * ignores case, so "online_consult" also matches.
     */
    internal val isSubTypeOnlineConsultation: Boolean by lazy {
        viewModel.bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type?.equals("ONLINE_CONSULT", true) == true
    }

    /**
     * Cached like the field above; a missing init data value yields false.
     */
    internal val isChoiceOnlineConsult: Boolean by lazy {
        viewModel.bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() ?: false
    }

    /**
     * Null until a booking comes back needing payment, or until a payment, lookup or pay-later
     * result stores one. While it is non-null, confirming does not post a new booking and instead
     * retries with the selected payment method.
     */
    private var paymentsAppointmentObject: AppointmentObject? = null

    /**
     * Last payment result handed to handlePaymentResponse. handleAppointmentFailure reads its
     * paymentStatus to pick the failure message.
     */
    private var paymentWebResponse: PaymentWebResponse? = null
    /**
     * Shown when the view model emits onBillSplitInfoClickAction; while it is null the click does
     * nothing.
     */
    internal var billSplitInfoDialog: BottomSheetDialog? = null
    internal lateinit var billSplitInfoAdapter: BillSplitInfoAdapter
    /**
     * Set by the adapter's consent callback. When true, postPatientDetails attaches
     * Consent("true") to the booking; when false, it sends null.
     */
    internal var plusInfinityConsent = false

    /**
     * Read from the "uhid" argument and passed to getBookingParams. It stays an empty string when
     * there are no arguments or no such key.
     */
    private var patientUhid = ""
    /**
     * Read from the "has_cashback_available" argument and passed to getBookingParams; false by
     * default.
     */
    private var hasCashbackAvailable = false

    /**
     * Values compared against the strings emitted by the view model's coupon and
     * change-doctor/time action LiveData.
     */
    companion object {
        const val ACTION_APPLY_COUPON = "apply"
        const val ACTION_REMOVE_COUPON = "remove"
        const val ACTION_CHANGE_DOCTOR = "action_change_doctor"
        const val ACTION_CHANGE_APPOINTMENT_TIME = "action_change_appointment_time"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when show was called with a null bundle, and then both fields keep
        // their defaults.
        arguments?.let {
            hasCashbackAvailable = it.getBoolean(
                "has_cashback_available",
                false
            )
            // Bundle.getString with a default also returns the default when the key maps to null,
            // so patientUhid is never null.
            patientUhid = it.getString("uhid", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_patient_details, container, false)
        // This is the first read of the lazy viewModel, so the view model is created or fetched at
        // this point.
        binding.patientDetailsViewModel = viewModel
        // Uses the view lifecycle rather than the fragment's, so binding updates stop when the
        // view is destroyed while the fragment sits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, including when the fragment returns from the back
        // stack.
        viewModel.trackViewed()
        initViewModelObservers()

        // The adapter is attached before the fetch starts, so the first init data emission can
        // update it.
        binding.rvSections.layoutManager = LinearLayoutManager(activity)
        binding.rvSections.adapter = adapter

        // Also started again by the retry button that the showRetryScreen observer sets up.
        viewModel.fetchCheckoutRemoteData()
        // The toolbar's back arrow finishes the whole activity instead of popping this fragment
        // off the back stack.
        binding.toolbar.fragmentSlidingToolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // The patients to choose from, and the form to add one (the summary is the activity's only page).
        binding.changePatientSection.buttonChangePatient.setOnClickListener {
            PatientListBottomSheetFragment.show(
                parentFragmentManager, viewModel.configFormList,
                viewModel.bookPaymentSummaryInitData.value?.doctorObject?.doctor_id,
                viewModel.bookPaymentSummaryInitData.value?.doctorObject?.practice_id,
                this, viewModel.getAddNewPatientConfigForm()
            )
        }

        // Only an online-consult slot type that is not a choice online consult gets the purple
        // confirm button; every other type keeps the layout's color.
        if (!isChoiceOnlineConsult && isSubTypeOnlineConsultation) {
            binding.confirmAppointmentSection.buttonConfirm.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.medium_purple
                )
            )
        }
        binding.confirmAppointmentSection.buttonConfirm.setOnClickListener {
            // Position -1 marks the confirm action in onConfigSelected. With no selected form, the
            // tap does nothing.
            viewModel.selectedConfigForm.value?.let { onConfigSelected(it, -1) }
        }

        // Payment Api
        viewModel.postAppointmentResponse.observe(viewLifecycleOwner) {
            // A booking that needed no payment step goes straight to the appointment screen. A
            // response without an appointment is ignored.
            it?.appointment?.let { appointment ->
                startAppointmentDetailsActivity(appointment)
            }
        }

        viewModel.postAppointmentForPaymentResponse.observe(viewLifecycleOwner) {
            it?.let {
                // Stored before startPaymentsFlow, which reads the payment request from this
                // field.
                paymentsAppointmentObject = it
                startPaymentsFlow()
            }
        }

        viewModel.postAppointmentErrorResponse.observe(viewLifecycleOwner) {
            // The error body is parsed and consumed in processErrorResponse.
            it?.let { processErrorResponse(it) }
        }

        viewModel.responseForPaymentCompleteApi.observe(viewLifecycleOwner) {
            // Shares its handler with the empty-payment response below. The appointment and
            // payment statuses decide whether payment restarts or a result screen appears.
            it?.let { handleResponseOfPaymentCompleteApi(it) }
        }

        viewModel.responseForPayLaterClinicApi.observe(viewLifecycleOwner) {
            it?.let {
                // A pay-later response that is neither confirmed nor failed changes nothing on
                // screen.
                if (it.appointment.isConfirmed()) {
                    startAppointmentDetailsActivity(it.appointment)
                } else if (it.appointment.isFailed()) {
                    handleAppointmentFailure()
                }
            }
        }

        viewModel.responseForEmptyPaymentApi.observe(viewLifecycleOwner) {
            it?.let {
                handleResponseOfPaymentCompleteApi(it)
            }
        }

        viewModel.paymentRequestsErrorResponse.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage != null) {
                // Any non-null message leads to handleAppointmentFailure. The branch taken depends
                // on the stored paymentWebResponse, not on the message text.
                handleAppointmentFailure()
            }
        }

        viewModel.formErrorResponse.observe(viewLifecycleOwner) { errorBody ->
            // The view model clears the error with null (a loaded form, a booking made): only an error body reopens the form.
            if (errorBody == null) return@observe
            viewModel.selectedConfigForm.value?.let {
                showConfigFormFragment(it, getString(R.string.title_one_last_thing), errorBody)
            }
        }

        viewModel.snackBarMessage.observe(viewLifecycleOwner) {
            // showSnackBar drops null and blank messages.
            showSnackBar(it)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // savedInstanceState is null on first creation, so both fields keep whatever onCreate and
        // the observers set. The keys match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            paymentsAppointmentObject = savedInstanceState.getParcelable("payment_appointment_object")
            paymentWebResponse = savedInstanceState.getParcelable("payment_web_response")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending appointment and the last payment result across process death or
        // configuration change, so a returning payment can still be matched to its booking.
        outState.putParcelable("payment_appointment_object", paymentsAppointmentObject)
        outState.putParcelable("payment_web_response", paymentWebResponse)
    }

    override fun onCouponSelected(couponCode: String) {
        // Re-fetches the summary with the chosen code. Whether the code applied is reported
        // through couponDetailsSection, which setPaymentSummaryUI reads.
        viewModel.fetchBookPaymentSummary(couponCode)
    }

    private fun initViewModelObservers() {
        viewModel.bookPaymentSummaryInitData.observe(viewLifecycleOwner) {
            // Every change of the init data rebuilds all sections from the view model rather than
            // patching single rows.
            adapter.update(viewModel.getPaymentSummarySections())
        }
        viewModel.changeDoctorTimeAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                // Both actions go back one step, to the previous back-stack entry or out of the
                // activity. Any other action string is ignored.
                ACTION_CHANGE_DOCTOR, ACTION_CHANGE_APPOINTMENT_TIME -> activity?.onBackPressed()
            }
        }
        viewModel.couponSectionAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                ACTION_APPLY_COUPON ->
                    viewModel.couponListViewModel.couponListResponse.value?.let {
                        if (it.payload.isNotEmpty()) {
                            // Passing this lets the list return the chosen code through
                            // onCouponSelected.
                            CouponListFragment.addFragment(requireFragmentManager(), Bundle(), R.id.fragment_container, this)
                        }
                    }
                ACTION_REMOVE_COUPON -> showRemoveCouponPromptDialog()
            }
        }
        viewModel.onBillSplitInfoClickAction.observe(viewLifecycleOwner) {
            billSplitInfoDialog?.show()
        }

        viewModel.infoAction.observe(viewLifecycleOwner) {
            this.launchActivityWithUrl(requireActivity(), it)
        }

        viewModel.cancellationMsgKnowMoreAction.observe(viewLifecycleOwner) {
            this.launchActivityWithUrl(requireActivity(), getString(R.string.book_cancellation_tc_link_1))
        }

        viewModel.confirmAppointmentSectionViewModel.viewBillClicked.observe(viewLifecycleOwner) {
            // A new observer object is built for each emission and called with the emitted value.
            ScrollToBillingSectionObserver(this).invoke(it)
        }

        viewModel.selectedPaymentMethod.observe(viewLifecycleOwner) {
            ConfirmAppointmentObserver(this).invoke(it)
            // Forces a redraw of the confirm button after the observer may have changed its look
            // for the new payment method.
            binding.confirmAppointmentSection.buttonConfirm.invalidate()
        }

        viewModel.couponNotApplicableSwitch.observe(viewLifecycleOwner) { data ->
            showCouponNotApplicableDialog(data)
        }

        viewModel.progressBarVisible.observe(viewLifecycleOwner) {
            val indeterminateBar = binding.indeterminateBar
            // The bar is shown for true and removed from layout for false, and the observer object
            // then handles the rest of the progress state.
            indeterminateBar.visibility =
                if (it)
                    View.VISIBLE
                else View.GONE
            ProgressBarObserver(this).invoke(it)
        }

        PaymentSummaryMediator(viewModel).observe(viewLifecycleOwner) {
            binding.confirmAppointmentSection.let { confirmAppointmentSectionBinding ->
                confirmAppointmentSectionBinding.invalidateAll()
                confirmAppointmentSectionBinding.executePendingBindings()
            }
        }

        viewModel.showRetryScreen.observe(viewLifecycleOwner) {
            // Each emission shows the retry group and sets the listener again. A tap hides the
            // group and repeats the checkout fetch.
            binding.groupRetry.visibility = View.VISIBLE
            binding.buttonRetry.apply {
                text =
                    getString(R.string.retry_payment_button_text)
                setOnClickListener {
                    binding.groupRetry.visibility = View.GONE
                    viewModel.fetchCheckoutRemoteData()
                }
            }
        }

        viewModel.selectedConfigForm.observe(viewLifecycleOwner) {
            // A new selected patient form refreshes the confirm section's bindings before the
            // change-patient section is redrawn.
            binding.confirmAppointmentSection.invalidateAll()
            ChangePatientSectionObserver(this).invoke(it)
        }
    }

    fun postPatientDetails(config: ConfigurableForm) {
        // Tracking fires before the booking request, even if the request fails later.
        viewModel.trackAppointmentPatientDetailsCompletedEvent()
        // The form's owner, id and values are combined with the booking params built from the
        // cashback flag and uhid. A missing experiment variant is sent as an empty string.
        viewModel.postAppointmentTask(
            FormData(
                config.owner,
                config.id,
                config.toMap(),
                viewModel.getBookingParams(hasCashbackAvailable, patientUhid),
                viewModel.bookPaymentSummaryInitData.value?.experimentVariant ?: "",
                if (plusInfinityConsent) Consent("true") else null
            )
        )
        // Posted right after the booking request is started, without waiting for the booking
        // result.
        viewModel.whatsAppConsentViewModel.postWhatsAppConsent()
    }

    /**
     * Any position other than -1, including null, only records a pick from the patient list or
     * form; for example, picking row 2 calls updateSelectedConfigForm(config, 2). Position -1 is
     * the confirm action. It stores the form, then opens the form if mandatory fields are missing,
     * otherwise posts a booking when none exists. If an appointment already exists, it retries
     * payment by the selected method's key, and an unknown or missing key does nothing.
     */
    override fun onConfigSelected(config: ConfigurableForm, position: Int?) {
        if (position == null || position != -1) {
            viewModel.updateSelectedConfigForm(config, position)
        } else {
            viewModel.selectedConfigForm.value = config
            when {
                !config.isMandatoryFieldValid -> {
                    showConfigFormFragment(
                        config,
                        getString(R.string.title_one_last_thing),
                        null
                    )
                }

                paymentsAppointmentObject == null -> {
                    postPatientDetails(config)
                }

                else -> {
                    when (viewModel.selectedPaymentMethod.value?.first?.key) {
                        "online_payment" -> onActionPayNow()
                        "in_clinic_payment" -> onActionRetryBookApptPayLater()
                    }
                }
            }
        }
    }

    /**
     * errorBody is the server's rejection when the form is reopened by formErrorResponse, and null
     * when it is opened because mandatory fields are missing. The form reports back through this
     * fragment's onConfigSelected.
     */
    private fun showConfigFormFragment(form: ConfigurableForm, title: String, errorBody: ResponseBody?) {
        ConfigurableFormFragment.show(
            requireFragmentManager(),
            form,
            title,
            viewModel.bookPaymentSummaryInitData.value?.doctorObject?.doctor_id,
            viewModel.bookPaymentSummaryInitData.value?.doctorObject?.practice_id,
            this,
            -1,
            responseBody = errorBody
        )
    }

    private fun startPaymentsFlow() {
        // The request is the payment response object of the stored appointment, and it is null
        // when nothing is stored.
        val bundle = Bundle()
        bundle.putParcelable("request",
            paymentsAppointmentObject?.appointment?.paymentResponseObject)
        PaymentUtils.startPayment(requireActivity(), bundle, 616)
    }

    /**
     * Example: a payload of 3 coupons picks the plural text for 3 and formats it with 3. An empty
     * payload shows the generic apply-coupons text instead.
     */
    internal fun setCouponSubText(couponListResponse: CouponListResponse) {
        val subText: String
        if (couponListResponse.payload.isNotEmpty()) {
            subText = resources.getQuantityString(
                R.plurals.n_coupons_available,
                couponListResponse.payload.size,
                couponListResponse.payload.size
            )
        } else subText = getString(R.string.apply_fav_coupons)
        adapter.updateCouponDetailsSubText(subText)
    }

    internal fun setPaymentSummaryUI(response: BookPaymentSummaryResponse) {
        // A non-empty coupon error wins over a coupon code, so an error shows only the toast. When
        // both are empty, no toast or dialog appears, and the sections are rebuilt in every case.
        response.couponDetailsSection?.let { couponDetails ->
            when {
                (couponDetails.error ?: "").isNotEmpty() -> {
                    Toast.makeText(activity, couponDetails.error, Toast.LENGTH_SHORT).show()
                }

                (couponDetails.couponCode ?: "").isNotEmpty() -> {
                    viewModel.trackCouponApplied(couponDetails.couponCode!!)
                    // show coupon applied dialog
                    if (couponDetails.isVoucher()) {
                        // Voucher
                        VoucherAppliedDialogFragment.show(
                            requireFragmentManager(),
                            couponDetails.couponCode ?: "",
                            viewModel.currency ?: "",
                            resources.getString(
                                R.string.cashback_without_code,
                                couponDetails.couponCashBack.toString()
                            )
                        )
                    } else {
                        CouponAppliedDialogFragment.show(
                            requireFragmentManager(),
                            couponDetails.couponCode ?: "",
                            viewModel.currency ?: "",
                            couponDetails.couponDiscount.toString()
                        )
                    }
                }
            }
        }
        val sections = viewModel.getPaymentSummarySections()
        adapter.update(sections)
    }

    // payment status - success, failure, pending
    fun handlePaymentResponse(webResponse: PaymentWebResponse?) {
        paymentWebResponse = webResponse
        when {
            TextUtils.isEmpty(webResponse?.paymentStatus) -> {
                if ("failure".equals(webResponse?.status, ignoreCase = true) || "cancel".equals(webResponse?.status, ignoreCase = true)) {
                    if (!paymentsAppointmentObject?.appointment?.paymentResponseObject?.surl.isNullOrBlank()) {
                        viewModel.postWithDynamicUrl(
                            paymentsAppointmentObject?.appointment?.paymentResponseObject?.surl!!,
                            viewModel.getParamsForPatchAfterPayment(
                                paymentWebResponse,
                                paymentsAppointmentObject
                            ),
                            3
                        )
                    } else {
                        showSnackBar(getString(R.string.something_broke))
                    }
                } else {
                    showSnackBar(getString(R.string.something_broke))
                }
            }

            "success".equals(webResponse?.paymentStatus, ignoreCase = true) ||
                "failure".equals(webResponse?.paymentStatus, ignoreCase = true) ||
                "pending".equals(webResponse?.paymentStatus, ignoreCase = true) -> {
                viewModel.postWithDynamicUrl(
                    webResponse?.surl,
                    viewModel.getParamsForPatchAfterPayment(paymentWebResponse, paymentsAppointmentObject),
                    4
                )
            }

            else -> {
                showSnackBar(getString(R.string.something_broke))
            }
        }
    }

    /**
     * Retries payment only for a stored appointment whose status is "INITIATED" in any case and
     * whose id is non-zero. A null id counts as 0 and is skipped.
     */
    fun onActionPayNow() {
        if ("INITIATED".equals(
                paymentsAppointmentObject?.appointment?.status,
                ignoreCase = true
            )
        ) {
            if ((paymentsAppointmentObject?.appointment?.id ?: 0) != 0) {
                val arrayMap = ArrayMap<String, Any?>().apply {
                    put("retry_payment", "true")
                    put("payment_source", "android")
                }

                val surl = paymentsAppointmentObject?.appointment?.paymentResponseObject?.surl ?: ""
                var txId = ""
                if (surl.isNotBlank()) {
                    try {
                        // The surl is URL-decoded before parsing, so an encoded query string
                        // exposes its parameters. Decoding also turns '+' into spaces.
                        val uri = Uri.parse(URLDecoder.decode(surl, "utf-8"))
                        // Example: an encoded surl whose decoded query holds transaction_id=T1
                        // adds "T1" to the patch params. A missing or blank parameter leaves the
                        // params without a transaction id.
                        if (!uri.getQueryParameter("transaction_id").isNullOrBlank()) {
                            txId = uri.getQueryParameter("transaction_id") ?: ""
                            if (txId.isNotBlank()) {
                                arrayMap["transaction_id"] = txId
                            }
                        }
                    } catch (ex: UnsupportedEncodingException) {
                        LogUtils.logException(ex)
                    }
                }
                viewModel.patchAppointmentTask(
                    paymentsAppointmentObject?.appointment?.id.toString(),
                    arrayMap,
                    1
                )
            }
        }
    }

    fun onActionPaymentPendingAppointmentConfirm() {
        // Does nothing when no appointment is stored, since startAppointmentDetailsActivity
        // ignores null.
        startAppointmentDetailsActivity(paymentsAppointmentObject?.appointment)
    }

    fun onActionRetryBookApptPayLater() {
        // payLaterAtClinic case
        val arrayMap = ArrayMap<String, Any?>().apply {
            // Asks the server to switch the stored appointment to paying at the clinic; the flag
            // is sent as the string "true".
            put("pay_later_at_clinic", "true")
        }
        viewModel.patchAppointmentTask(
            paymentsAppointmentObject?.appointment?.id.toString(),
            arrayMap,
            2
        )
    }

    internal fun handleAppointmentFailure() {
        // Picks the message from the last stored payment status. Pending and success each get
        // their own failure header with the product transaction id, or an empty id. Any other
        // status, including no payment result yet, only shows a snackbar.
        when {
            "pending".equals(paymentWebResponse?.paymentStatus, ignoreCase = true) -> {
                showAppointmentFailure(
                    getString(R.string.payment_pending_appointment_failed_message),
                    paymentWebResponse?.productTransactionId ?: ""
                )
            }

            "success".equals(paymentWebResponse?.paymentStatus, ignoreCase = true) -> {
                showAppointmentFailure(
                    getString(R.string.payment_success_apppointment_failed_message),
                    paymentWebResponse?.productTransactionId ?: ""
                )
            }

            else -> {
                showSnackBar(getString(R.string.something_broke))
            }
        }
    }

    private fun showAppointmentFailure(header: String, transactionId: String) {
        val bundle = Bundle()
        // The book context from the init data is passed to the failure fragment and is null when
        // no init data has loaded.
        bundle.putString(
            "bundle_pel_book_object_context",
            viewModel.bookPaymentSummaryInitData.value?.bookPelObjectContext
        )
        bundle.putString("appt_failure_fragment_header_message", header)
        bundle.putString("appt_failure_fragment_transaction_id", transactionId)
        AppointmentFailureFragment.show(requireFragmentManager(), bundle)
    }

    private fun showMultipleAppointmentFragment(bundle: Bundle) {
        // Adds the book context to the caller's bundle, which already holds the appointment,
        // doctor and slot.
        bundle.putString(
            "bundle_pel_book_object_context",
            viewModel.bookPaymentSummaryInitData.value?.bookPelObjectContext
        )
        MultipleAppointmentFragment.show(requireFragmentManager(), bundle)
    }

    internal fun handleResponseOfPaymentCompleteApi(response: AppointmentObject) {
        val status: String = response.appointment.status
        // Locale.US keeps case conversion independent of the device language, so "initiated"
        // matches on any locale. An INITIATED appointment stores the response and restarts payment
        // with its new request.
        when (status.uppercase(Locale.US)) {
            "INITIATED" -> {
                paymentsAppointmentObject = response
                startPaymentsFlow()
            }

            else -> {
                // Every non-initiated result is written to the local database before the payment
                // status is examined.
                viewModel.updateAppointmentInDb(response.appointment)
                // Example: payment_status "PENDING" on a confirmed appointment shows the
                // confirmed-payment-pending screen, and on a failed one shows the failure screen
                // with the transaction code. Payment statuses other than paid, pending and failed
                // change nothing on screen. The failed branch does not replace the stored
                // appointment.
                when (response.appointment.transactionDetails.payment_status.lowercase(Locale.US)) {
                    "paid" -> {
                        paymentsAppointmentObject = response
                        if (response.appointment.isConfirmed()) {
                            startAppointmentDetailsActivity(response.appointment)
                        } else {
                            showSnackBar(getString(R.string.something_broke))
                        }
                    }

                    "pending" -> {
                        paymentsAppointmentObject = response
                        if (response.appointment.isConfirmed()) {
                            AppointmentConfirmedPaymentPendingFragment.show(
                                requireFragmentManager(),
                                Bundle()
                            )
                        } else if (response.appointment.isFailed()) {
                            showAppointmentFailure(
                                getString(R.string.payment_pending_appointment_failed_message),
                                paymentsAppointmentObject?.appointment?.transactionDetails?.transaction_code
                                    ?: ""
                            )
                        } else {
                            showSnackBar(getString(R.string.something_broke))
                        }
                    }

                    "failed" -> {
                        if (response.appointment.isConfirmed()) {
                            val bundle = Bundle()
                            bundle.putString(
                                "prepaid_type",
                                viewModel.bookPaymentSummaryInitData.value?.appointmentPaymentDetails?.prepaidType
                            )
                            bundle.putString(
                                "bundle_pel_book_object_context",
                                viewModel.bookPaymentSummaryInitData.value?.bookPelObjectContext
                            )
                            AppointmentPaymentFailureFragment.show(
                                requireFragmentManager(),
                                bundle
                            )
                        } else {
                            showSnackBar(getString(R.string.something_broke))
                        }
                    }
                }
            }
        }
    }

    internal fun showSnackBar(message: String?) {
        // Null and blank messages are dropped. requireView throws if the fragment has no view at
        // that moment.
        message?.takeIf { it.isNotBlank() }?.let {
            val mSnackbar =
                Snackbar.make(
                    requireView(),
                    it,
                    Snackbar.LENGTH_SHORT
                )
            mSnackbar.show()
        }
    }

    /**
     * Null appointments are ignored. A confirmed restart or choice online consult that has a
     * service appointment id opens the consult screen. Every other case opens the confirmation
     * screen when verification is needed, or the details screen otherwise. Both paths set result
     * 201 and finish the activity.
     */
    private fun startAppointmentDetailsActivity(appointment: AppointmentObject.Appointment?) {
        appointment?.let { appt ->
            viewModel.trackDoctorAppointmentConfirmedEvent(
                appt,
                viewModel.bookPaymentSummaryInitData.value?.timeSlotsPerSlot
            )
            if ((appt.isRestartOnlineConsult() || appt.isChoiceOnlineConsult()) &&
                appt.isConfirmed() &&
                appt.serviceAppointmentId != null
            ) {
                UpcomingConsultDetailActivity.start(
                    requireContext(),
                    appt.serviceAppointmentId,
                    null
                )
                activity?.setResult(201)
                activity?.finish()
            } else {
                val intent = if (appt.isVerificationNeeded()) {
                    Intent(activity, AppointmentConfirmationActivity::class.java)
                } else {
                    Intent(activity, AppointmentsDetailActivity::class.java)
                }
                intent.putExtra("bundle_appointment", appt)
                intent.putExtra("appointment_id", appt.id.toString())

                // Update the doctor's uuid from the appointment
                appt.doctorUuid?.let {
                    viewModel.bookPaymentSummaryInitData.value?.doctorObject?.doctorUuid = it
                }
                intent.putExtra(
                    "bundle_doctor",
                    viewModel.bookPaymentSummaryInitData.value?.doctorObject
                )

                // The token extra is added only when the token is non-blank, so a blank token is
                // never sent.
                viewModel.bookPaymentSummaryInitData.value?.appointmentToken?.let {
                    if (it.isNotBlank()) {
                        intent.putExtra(
                            "bundle_appointment_token",
                            viewModel.bookPaymentSummaryInitData.value?.appointmentToken
                        )
                    }
                }

                intent.putExtra("bundle_appointment_auto_verify", true)
                intent.putExtra("bundle_from_history", false)
                intent.putExtra("bundle_from_appointment_fragment", true)
                intent.putExtra("bundle_from_appointment_confirmation", true)
                startActivity(intent)
                activity?.setResult(201)
                activity?.finish()
            }
        }
    }

    // Reads the error body of a failed booking; an already existing appointment is either
    // looked up in the local database or shown as multiple appointments, otherwise a message is shown
    internal fun processErrorResponse(errorResponse: ResponseBody) {
        var message: String? = null
        try {
            // An OkHttp ResponseBody can be read only once, so the body is consumed here and
            // cannot be read again by another observer.
            val jsonObject = JSONObject(errorResponse.string())

            // Only the first key found is used, in this order: verification_code,
            // appointment_exist, slot_unavailable, appointment_coupon. The appointment_exist
            // branch never sets message, so the generic not-booked toast below shows as well.
            if (jsonObject.has("verification_code")) {
                message = jsonObject.getString("verification_code")
            } else if (jsonObject.has("appointment_exist")) {
                val appointmentExist = jsonObject.getJSONObject("appointment_exist")
                // An existing-appointment object without an id does nothing beyond that generic
                // toast.
                if (appointmentExist.has("id")) {
                    // Gson fills the Appointment from the JSON object's field names.
                    val appointment = Gson().fromJson(
                        appointmentExist.toString(),
                        AppointmentObject.Appointment::class.java
                    )
                    // Request and online-consult kinds show the multiple-appointment screen with
                    // the current doctor and slot instead of a database lookup.
                    if (appointment?.isRequestAppointment() == true ||
                        appointment?.isOnlineConsult() == true ||
                        appointment?.isRestartOnlineConsult() == true ||
                        appointment?.isChoiceOnlineConsult() == true
                    ) {
                        val bundle = Bundle()
                        bundle.putParcelable("bundle_appointment", appointment)
                        bundle.putParcelable(
                            "bundle_doctor",
                            viewModel.bookPaymentSummaryInitData.value?.doctorObject
                        )
                        bundle.putParcelable(
                            "bundle_slot",
                            viewModel.bookPaymentSummaryInitData.value?.timeSlotsPerSlot
                        )
                        showMultipleAppointmentFragment(bundle)
                    } else {
                        // Other kinds are looked up in the local appointment table by priridex_id.
                        // The handler calls back on the thread that created it, so the UI work in
                        // onQueryComplete runs there.
                        val asyncQueryHandler = object :
                            AsyncQueryHandler(activity?.contentResolver) {
                            override fun onQueryComplete(
                                token: Int,
                                cookie: Any?,
                                cursor: Cursor?
                            ) {
                                // token 3 is the appointment lookup started below
                                if (token == 3 && cursor != null) {
                                    // Only the first matching row is used; when there is no row,
                                    // nothing opens.
                                    if (cursor.moveToFirst()) {
                                        paymentsAppointmentObject =
                                            AppointmentObject.Appointment.fromAppointmentCursor(
                                                cursor
                                            )
                                        startAppointmentDetailsActivity(paymentsAppointmentObject?.appointment)
                                    }
                                    cursor.close()
                                }
                            }
                        }
                        asyncQueryHandler.startQuery(
                            3,
                            null,
                            AppointmentObject.Appointment.getContentUri(),
                            null,
                            "priridex_id=?",
                            arrayOf(appointmentExist.getString("id")),
                            null
                        )
                    }
                }
            } else if (jsonObject.has("slot_unavailable")) {
                message = jsonObject.getString("slot_unavailable")
            } else if (jsonObject.has("appointment_coupon")) {
                message = jsonObject.getString("appointment_coupon")
            }
        } catch (exception: JSONException) {
            // A malformed body is logged and falls through to the generic toast, because message
            // is still null.
            LogUtils.logException(exception)
        } catch (exception: NullPointerException) {
            LogUtils.logException(exception)
        }
        // Show the error message from the API in a toast
        if (!TextUtils.isEmpty(message)) {
            // TextUtils.isEmpty treats null and "" alike, so only a real server message reaches
            // this toast.
            this.showShortToast(message ?: "")
        } else {
            this.showShortToast(getString(R.string.msg_appointment_not_booked))
        }
    }

    private fun onPlusInfinityConsentClick(enable: Boolean) {
        // The value is read only when postPatientDetails builds the next booking, so toggling
        // after a post has no effect on that post.
        plusInfinityConsent = enable
    }

    internal fun showCouponNotApplicableDialog(data: BookPaymentSummaryViewModel.CouponNotApplicableDialogData) {
        // Built from the generic dialog layout, with no parent because the dialog supplies its own
        // container.
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = activity?.layoutInflater
        val dialogLayout = inflater?.inflate(R.layout.dialog_generic, null)
        builder.setView(dialogLayout)

        val dialogTitle = dialogLayout?.findViewById<TextView>(R.id.title)
        val dialogSubText = dialogLayout?.findViewById<TextView>(R.id.subtext)
        val dialogButtonPositive = dialogLayout?.findViewById<Button>(R.id.button_positive)
        val dialogButtonNegative = dialogLayout?.findViewById<Button>(R.id.button_negative)

        // The title shows the payment mode the coupon does not apply to, and the subtext shows the
        // coupon code.
        dialogTitle?.text = resources.getString(
            R.string.coupon_not_applicable_title,
            data.paymentMode?.mode
        )
        dialogSubText?.text = resources.getString(
            R.string.coupon_not_applicable_subtext,
            data.couponCode
        )

        // Created before the button listeners are set so they can dismiss this dialog instance.
        val alertDialog = builder.create()

        dialogButtonPositive?.setOnClickListener {
            // remove coupon and select new payment mode
            viewModel.forceSelectPaymentModeWithoutCoupon(data)
            alertDialog.dismiss()
        }
        dialogButtonNegative?.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    internal fun showRemoveCouponPromptDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = activity?.layoutInflater
        val dialogLayout = inflater?.inflate(R.layout.dialog_generic, null)
        builder.setView(dialogLayout)

        val dialogTitle = dialogLayout?.findViewById<TextView>(R.id.title)
        val dialogSubText = dialogLayout?.findViewById<TextView>(R.id.subtext)
        val dialogButtonPositive = dialogLayout?.findViewById<Button>(R.id.button_positive)
        val dialogButtonNegative = dialogLayout?.findViewById<Button>(R.id.button_negative)

        dialogTitle?.text = resources.getString(R.string.remove_coupon_dialog_title)
        dialogSubText?.text = resources.getString(R.string.remove_coupon_dialog_subtext)
        // Unlike the coupon-not-applicable dialog, this one overrides both button labels.
        dialogButtonPositive?.text = resources.getString(R.string.confirm)
        dialogButtonNegative?.text = resources.getString(R.string.cancel)

        val alertDialog = builder.create()

        dialogButtonPositive?.setOnClickListener {
            // remove coupon and select new payment mode
            viewModel.continueWithoutCoupon()
            alertDialog.dismiss()
        }
        dialogButtonNegative?.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    internal fun showPaymentFailureSnackBar(message: String?) {
        // Long red snackbar with a Retry action. Retry repeats the confirm path with position -1,
        // and returns without action when no patient form is selected.
        message?.takeIf { it.isNotBlank() }?.let {
            val snackBar =
                Snackbar.make(
                    requireView(),
                    it,
                    Snackbar.LENGTH_LONG
                )
                    .setBackgroundTint(
                        resources.getColorCompat(
                            R.color.red_error,
                            null
                        )
                    )
                    .setTextColor(resources.getColorCompat(R.color.white, null))
                    .setAction(
                        resources.getString(R.string.retry)
                    ) {
                        onConfigSelected(viewModel.selectedConfigForm.value ?: return@setAction, -1)
                    }
                    .setActionTextColor(
                        resources.getColorCompat(
                            R.color.white,
                            null
                        )
                    )
            snackBar.show()
        }
    }

    /**
     * Does nothing when fm is null. Otherwise it sets this fragment's arguments and replaces the
     * container content with this fragment, adding the step to the back stack.
     */
    fun show(fm: FragmentManager?, bundle: Bundle?) {
        fm?.beginTransaction()?.let { transaction ->
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            // Set before the commit so onCreate can read the cashback flag and uhid.
            arguments = bundle
            transaction.replace(R.id.fragment_container, this, "NewPatientDetailsFragment")
            transaction.addToBackStack("NewPatientDetailsFragment")
            // commitAllowingStateLoss allows the commit after the host has saved its state, in
            // which case this transaction is not part of that saved state.
            transaction.commitAllowingStateLoss()
        }
    }
}
