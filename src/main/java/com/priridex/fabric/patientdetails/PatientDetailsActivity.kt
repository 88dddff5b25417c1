/*
 * Collects patient details for an appointment booking and then handles the booking and payment
 * outcomes. onCreate loads the booking data from the intent, or from saved state, into
 * PatientDetailsViewModel and asks it for existing transactions. If the latest transaction is an
 * online consult, an ExistingAppointmentFragment takes the screen, and the form appears only after
 * onFragmentInteraction; otherwise initPatientDetails runs at once. initPatientDetails builds the
 * configurable form from a draft JSON or a fetch, then registers observer classes on the view
 * model's response LiveData. Payment goes out through PaymentUtils, and onActivityResult posts the
 * gateway response back to a success URL.
 */
package com.priridex.fabric.patientdetails

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.view.members.PlusClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.R
import com.priridex.fabric.appointment.AppointmentClickListener
import com.priridex.fabric.appointment.AppointmentConfirmationActivity
import com.priridex.fabric.appointment.AppointmentConfirmedPaymentPendingFragment
import com.priridex.fabric.appointment.AppointmentFailureFragment
import com.priridex.fabric.appointment.AppointmentPaymentFailureFragment
import com.priridex.fabric.appointment.BlockedAppointmentFragment
import com.priridex.fabric.appointment.BookPaymentsInteractor
import com.priridex.fabric.appointment.ExistingAppointmentFragment
import com.priridex.fabric.appointment.MultipleAppointmentFragment
import com.priridex.fabric.configurable.fields.InteractiveForm
import com.priridex.fabric.configurable.fields.generateConfigurableForm
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.consult.connect.message.SwitchClickListener
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.removeFragment
import com.priridex.fabric.core.extensions.replaceFragment
import com.priridex.fabric.core.extensions.setDataBindingView
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.databinding.ActivityPatientDetailsBinding
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.entity.Search
import com.priridex.fabric.misc.Utils
import com.priridex.payments.PaymentUtils
import com.priridex.payments.model.PaymentWebResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt injects the fields below during super.onCreate, before onCreate reads viewModelFactory.
 * BookPaymentsInteractor supplies the onAction callbacks at the end of the class, and
 * OnFragmentInteractionListener supplies onFragmentInteraction.
 */
@AndroidEntryPoint
class PatientDetailsActivity : Hilt_PatientDetailsActivity(), BookPaymentsInteractor,
    Utils.OnFragmentInteractionListener {

    @Inject
    lateinit var connectionUtils: ConnectionUtils

    /**
     * Both view models are built from this factory, so it must be injected before either is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so this view model is created only on first use; in the shown code that first use is
     * initPatientDetails.
     */
    internal val whatsAppConsentViewModel: WhatsAppConsentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[WhatsAppConsentViewModel::class.java]
    }

    /**
     * Set from the gateway result in onActivityResult and restored from saved state.
     * handleAppointmentFailure reads its paymentStatus to choose a failure message.
     */
    var paymentWebResponse: PaymentWebResponse? = null

    /**
     * The appointment whose payment is in progress. It is saved and restored with the instance
     * state, startPaymentsFlow and onActionPayNow read its paymentResponseObject, and the
     * pay-later and pending-confirm callbacks reuse it.
     */
    var paymentsAppointmentObject: AppointmentObject? = null
    /**
     * Created at the end of onCreate. LiveData only delivers to observers once the activity is
     * started, so the progressDialogMessage observer never runs before this field is set.
     */
    private lateinit var materialProgressDialog: MaterialProgressDialog

    lateinit var patientDetailsViewModel: PatientDetailsViewModel

    lateinit var binding: ActivityPatientDetailsBinding

    /**
     * Stays null until a form is built. While it is null, serializeFormInputs returns an empty
     * string.
     */
    var interactiveForm: InteractiveForm? = null

    var patientSelected = false
    /**
     * Either the saved state or the intent extras, never both. onSaveInstanceState copies every
     * intent extra into the saved bundle, so the saved bundle is a superset that also carries the
     * payment fields and the current form draft.
     */
    private var extras: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extras = savedInstanceState ?: intent.extras
        binding = setDataBindingView(R.layout.activity_patient_details)
        binding.lifecycleOwner = this

        patientDetailsViewModel =
            ViewModelProvider(this, viewModelFactory)[PatientDetailsViewModel::class.java]

        // When there is no bundle at all, setData is never called. The view model then has no
        // doctor or slot, and later reads of them depend on the view model's own defaults.
        extras?.run {
            paymentsAppointmentObject = getParcelable("payment_appointment_object")
            paymentWebResponse = getParcelable("payment_web_response")

            // The !! calls throw if the doctor, slot, token, context or medium entries are
            // missing. start() always supplies them and turns null strings into "", so they only
            // fail when the activity is launched some other way.
            val doctorObject = getParcelable<Search.Doctor>("extra_parcel_doctor_object")!!
            val timeSlotsPerSlot = getParcelable<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>(
                "extra_parcel_time_slot"
            )!!
            val appointmentPaymentDetails =
                getParcelable<AppointmentPaymentDetails>("extra_parcel_payment_details")
            // The optional strings fall back to "", so the view model never receives null for
            // them.
            val searchMappedSpeciality = getString("extra_string_search_mapped_speciality") ?: ""
            val appointmentToken = getString("extra_string_appointment_token")!!
            val searchMappedService = getString("extra_string_mapped_service") ?: ""
            val currency = getString("extra_string_currency") ?: ""
            val bookPelObjectContext = getString("bundle_pel_book_object_context")!!
            val bookPelActionMedium = getString("bundle_pel_book_action_medium")!!
            patientDetailsViewModel.setData(
                doctorObject,
                timeSlotsPerSlot,
                appointmentPaymentDetails,
                searchMappedSpeciality,
                appointmentToken,
                searchMappedService,
                currency,
                bookPelObjectContext,
                bookPelActionMedium
            )

            // getBoolean returns false when the key is absent.
            patientDetailsViewModel.resetListingTracker(getBoolean("extra_is_from_listing"))
        }

        binding.appointmentPatientDetails = patientDetailsViewModel

        // The message's content controls the dialog: a blank message hides it, and any other text
        // shows it again with that text.
        patientDetailsViewModel.progressDialogMessage.observe(this) { message ->
            if (message.isNotBlank()) {
                showProgressDialog(message)
            } else {
                hideProgressDialog()
            }
        }
        patientDetailsViewModel.snackBarMessage.observe(this) { message ->
            showSnackBar(message)
        }

        // This decides the first screen. If the latest transaction is an online consult, the
        // existing-appointment fragment is shown first; otherwise the form opens directly.
        patientDetailsViewModel.existingTransactionsLiveData.observe(this) { existingTransactions ->
            if (existingTransactions.isLatestTransactionTypeIsOnlineConsult) {
                showExistingAppointmentFragment(existingTransactions)
            } else {
                initPatientDetails()
            }
        }

        // The toolbar and the form stay hidden (lines below) until this request's result reaches
        // the observer above.
        patientDetailsViewModel.fetchExistingTransactions()

        binding.toolbar.setNavigationOnClickListener(AppointmentClickListener(this, 3))
        // Both views stay gone until initPatientDetails makes them visible, so the fragment
        // container has the screen to itself meanwhile.
        ViewUtils.gone(binding.toolbar)
        ViewUtils.gone(binding.scrollViewPatientDetails)

        // A spinner with no progress value. Because it is not cancelable, the back button does not
        // dismiss it while a request is running.
        materialProgressDialog = MaterialProgressDialog(this)
        materialProgressDialog.apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            isIndeterminate = true
        }
    }

    /**
     * The fragment calls this to continue with booking. The bundle is ignored: the fragment is
     * removed and the form is set up.
     */
    override fun onFragmentInteraction(bundle: Bundle?) {
        removeFragment(R.id.fragment_container)
        initPatientDetails()
    }

    /**
     * Makes the form visible, builds the form, registers every response observer and starts
     * tracking. After recreation, onCreate's observer receives the last existing-transactions
     * value again, so this method runs once more for the new activity.
     */
    private fun initPatientDetails() {
        ViewUtils.visible(binding.toolbar)
        ViewUtils.visible(binding.scrollViewPatientDetails)

        // bind WhatsApp consent view model
        binding.whatsAppConsentViewModel = whatsAppConsentViewModel
        // trigger initial whatsAppConsent
        whatsAppConsentViewModel.getWhatsAppConsent()

        patientDetailsViewModel.configurableFormLiveData.observe(
            this,
            ConfigFormListObserver(this)
        )
        patientDetailsViewModel.formErrorResponse.observe(
            this,
            FormErrorObserver(this)
        )
        // This comes from the intent, where start() places the caller's draft, or from saved
        // state, where onSaveInstanceState places the current inputs.
        val draftConfigurableFormJson =
            extras?.getString(EXTRA_PATIENT_DETAILS_DRAFT_CONFIG_FORM)

        // A missing or blank draft means the form is fetched from the network; otherwise the form
        // is rebuilt locally from the draft.
        if (draftConfigurableFormJson.isNullOrBlank()) {
            patientDetailsViewModel.fetchConfigurableForm()
        } else {
            // A TypeToken is needed because the generic element type is erased at runtime; without
            // it Gson could not produce ConfigurableForm elements.
            val configurableFormTypeToken = object : TypeToken<ArrayList<ConfigurableForm>>() {}.type
            val configurableForm = Gson().fromJson<Any>(
                draftConfigurableFormJson,
                configurableFormTypeToken
            ) as ArrayList<ConfigurableForm>
            interactiveForm = buildConfigurableForm(configurableForm)
        }
        // Each response stream gets its own observer object that holds this activity. The numbers
        // passed to patchAppointmentTask and postWithDynamicUrl elsewhere in this class are only
        // passed through to the view model here.
        patientDetailsViewModel.postAppointmentResponse.observe(
            this,
            AppointmentDbUpdateObserver(this)
        )
        patientDetailsViewModel.postAppointmentForPaymentResponse.observe(
            this,
            AppointmentLoadObserver(this)
        )
        patientDetailsViewModel.postAppointmentErrorResponse.observe(
            this,
            ErrorResponseObserver(this)
        )
        patientDetailsViewModel.responseForPaymentCompleteApi.observe(
            this,
            PaymentCompleteObserver(this)
        )
        patientDetailsViewModel.responseForPayLaterClinicApi.observe(
            this,
            ConfirmedAppointmentObserver(this)
        )
        patientDetailsViewModel.responseForEmptyPaymentApi.observe(
            this,
            AppointmentRefreshObserver(this)
        )
        patientDetailsViewModel.paymentRequestsErrorResponse.observe(
            this,
            AppointmentFailureObserver(this)
        )

        // The confirm button's background depends only on whether the chosen slot is an online
        // consult.
        if (patientDetailsViewModel.timeSlotsPerSlot.isOnlineConsult) {
            binding.confirmCta.setBackgroundResource(R.drawable.background_button_prime)
        } else {
            binding.confirmCta.setBackgroundResource(R.drawable.background_button_solid)
        }
        binding.confirmCta.setOnClickListener(
            SwitchClickListener(this, 4)
        )
        patientDetailsViewModel.termsAndConditionsText.observe(this, TermsTextObserver(this))
        binding.terms.setOnClickListener(
            PlusClickListener(this, 4)
        )

        // Tracking fires only after every observer is registered, and it fires on each run of
        // initPatientDetails.
        patientDetailsViewModel.trackAppointmentPatientDetailsInitiated()
        patientDetailsViewModel.disclaimers.observe(this, AppointmentDisclaimersInitializer(this))
    }

    /**
     * putAll runs first so that the puts after it override any copied intent values. For example,
     * the draft key from the intent is replaced by the user's current inputs.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(intent.extras)
        outState.putParcelable("payment_appointment_object", paymentsAppointmentObject)
        outState.putParcelable("payment_web_response", paymentWebResponse)
        outState.putString(
            EXTRA_PATIENT_DETAILS_DRAFT_CONFIG_FORM,
            serializeFormInputs()
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Builds the form, inflates it into the ViewStub and sets the header text from the view model,
     * then has the view model prepare the CTA data. A data-binding stub can be inflated only once:
     * afterwards viewStub is null and the !! throws, so this must run at most once per binding.
     */
    fun buildConfigurableForm(configurableForm: ArrayList<ConfigurableForm>): InteractiveForm {
        val form = generateConfigurableForm(
            ConfigurableFormInitializer(
                configurableForm, this
            )
        )
        // If getFormView returns null, or the header view is missing, the header text is simply
        // not set.
        form.getFormView(binding.stubViewForConfigForm.viewStub!!)?.run {
            findViewById<TextView>(R.id.text_view_context_header)?.run {
                text = patientDetailsViewModel.configFormHeader
            }
        }
        patientDetailsViewModel.setCtaData()
        return form
    }

    /**
     * Returns "" while no form exists. Otherwise it returns the JSON of the form with the user's
     * inputs, which initPatientDetails reads back as the draft.
     */
    private fun serializeFormInputs(): String {
        interactiveForm ?: return ""
        return Gson().toJson(
            interactiveForm?.formListWithUserInputs ?: ""
        )
    }

    /**
     * paymentStatus is compared case-insensitively, and a null response never matches. So
     * "Pending" or "SUCCESS" choose their failure message, while anything else, including no
     * response, only shows a snackbar.
     */
    fun handleAppointmentFailure() {
        if (paymentWebResponse?.paymentStatus.equals("pending", ignoreCase = true)) {
            showAppointmentFailureFragment(
                getString(R.string.payment_pending_appointment_failed_message),
                paymentWebResponse?.productTransactionId ?: ""
            )
        } else if (paymentWebResponse?.paymentStatus.equals("success", ignoreCase = true)) {
            showAppointmentFailureFragment(
                getString(R.string.payment_success_apppointment_failed_message),
                paymentWebResponse?.productTransactionId ?: ""
            )
        } else {
            showSnackBar(getString(R.string.something_broke))
        }
    }

    /**
     * If the appointment is still INITIATED, payment has not finished, so it is stored and payment
     * starts again. Otherwise the local database copy is updated first, and the UI then branches
     * on payment_status. A payment_status outside paid, pending and failed only gets the database
     * update.
     */
    fun handleResponseOfPaymentCompleteApi(response: AppointmentObject) {
        if (response.appointment.status.uppercase(Locale.US) == "INITIATED") {
            paymentsAppointmentObject = response
            startPaymentsFlow()
        } else {
            patientDetailsViewModel.updateAppointmentInDb(response.appointment)
            // Lowercasing with a fixed locale means "PAID" and "Paid" both match "paid".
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
                    // The stored object is what onActionPaymentPendingAppointmentConfirm later
                    // opens in the details screen.
                    paymentsAppointmentObject = response
                    if (response.appointment.isConfirmed()) {
                        // The confirmation fragment replaces the form, and the form's scroll view
                        // is hidden so only the fragment remains visible.
                        AppointmentConfirmedPaymentPendingFragment.show(supportFragmentManager, Bundle())
                        binding.scrollViewPatientDetails.visibility = View.GONE
                    } else if (response.appointment.isFailed()) {
                        showAppointmentFailureFragment(
                            getString(R.string.payment_pending_appointment_failed_message),
                            paymentsAppointmentObject?.appointment?.transactionDetails?.transaction_code ?: ""
                        )
                    } else {
                        showSnackBar(getString(R.string.something_broke))
                    }
                }
                "failed" -> {
                    if (response.appointment.isConfirmed()) {
                        showPaymentFailureFragment()
                    } else {
                        showSnackBar(getString(R.string.something_broke))
                    }
                }
            }
        }
    }

    /**
     * The error keys are checked in the order verification_code, appointment_exist,
     * slot_unavailable, and the first one present wins. errorBody.string() consumes the OkHttp
     * body, so it must not have been read before this call.
     */
    fun processErrorResponse(errorBody: ResponseBody) {
        var message: String? = null
        try {
            val errorJson = JSONObject(errorBody.string())
            if (errorJson.has("verification_code")) {
                message = errorJson.getString("verification_code")
            } else if (errorJson.has("appointment_exist")) {
                val existingAppointmentJson = errorJson.getJSONObject("appointment_exist")
                // An appointment_exist object without an id is ignored, so only the generic toast
                // below appears.
                if (existingAppointmentJson.has("id")) {
                    val appointment = Gson().fromJson(
                        existingAppointmentJson.toString(),
                        AppointmentObject.Appointment::class.java
                    )
                    // Plain appointments (neither request nor online consult) are looked up
                    // locally; the others open MultipleAppointmentFragment. A null parse result
                    // makes both checks true, so it also takes the lookup branch.
                    if (appointment?.isRequestAppointment() != true &&
                        appointment?.isOnlineConsult() != true
                    ) {
                        // look up the existing appointment in the local database
                        val contentUri = AppointmentObject.Appointment.getContentUri()
                        val selectionArgs = arrayOf(existingAppointmentJson.getString("id"))
                        val asyncQueryHandler = AppointmentQueryHandler(this, contentResolver)
                        // The existing appointment is matched by priridex_id against the server id.
                        // The query runs asynchronously with token 3.
                        asyncQueryHandler.startQuery(
                            3, null, contentUri, null, "priridex_id=?", selectionArgs, null
                        )
                    } else {
                        // The fragment receives the clashing appointment together with the doctor
                        // and slot currently being booked.
                        val bundle = Bundle()
                        bundle.putParcelable("bundle_appointment", appointment)
                        bundle.putParcelable("bundle_doctor", patientDetailsViewModel.doctorObject)
                        bundle.putParcelable("bundle_slot", patientDetailsViewModel.timeSlotsPerSlot)
                        showMultipleAppointmentFragment(bundle)
                    }
                }
            } else if (errorJson.has("slot_unavailable")) {
                message = errorJson.getString("slot_unavailable")
            }
        } catch (exception: JSONException) {
            // Any parse failure is only logged. message stays null, so the generic not-booked
            // toast is shown.
            LogUtils.logException(exception)
        } catch (exception: NullPointerException) {
            LogUtils.logException(exception)
        }
        // In the appointment_exist branch, message is never set. The generic not-booked toast
        // therefore shows alongside the lookup or the fragment.
        if (!TextUtils.isEmpty(message)) {
            showToast(message)
        } else {
            showToast(getString(R.string.msg_appointment_not_booked))
        }
    }

    /**
     * Shows the failure fragment with the header message and transaction id, and hides the form.
     * Either value may be null, and the fragment receives it as given.
     */
    fun showAppointmentFailureFragment(message: String?, transactionId: String?) {
        val args = Bundle().apply {
            putString(
                "bundle_pel_book_object_context",
                patientDetailsViewModel.bookPelObjectContext
            )
            putString("appt_failure_fragment_header_message", message)
            putString(
                "appt_failure_fragment_transaction_id",
                transactionId
            )
        }
        AppointmentFailureFragment.show(supportFragmentManager, args)
        binding.scrollViewPatientDetails.visibility = View.GONE
    }

    /**
     * Adds the context string to the caller's own bundle before passing it on.
     */
    fun showMultipleAppointmentFragment(args: Bundle) {
        args.putString(
            "bundle_pel_book_object_context",
            patientDetailsViewModel.bookPelObjectContext
        )

        MultipleAppointmentFragment.show(supportFragmentManager, args)
        binding.scrollViewPatientDetails.visibility = View.GONE
    }

    /**
     * prepaid_type is null when the view model has no payment details.
     */
    fun showPaymentFailureFragment() {
        val bundle = Bundle()
        bundle.putString(
            "prepaid_type",
            patientDetailsViewModel.appointmentPaymentDetails?.prepaidType
        )
        bundle.putString(
            "bundle_pel_book_object_context",
            patientDetailsViewModel.bookPelObjectContext
        )

        AppointmentPaymentFailureFragment.show(supportFragmentManager, bundle)
        binding.scrollViewPatientDetails.visibility = View.GONE
    }

    /**
     * Blank or null messages are dropped without any feedback.
     */
    fun showToast(message: String?) {
        if (!message.isNullOrBlank()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null appointment returns before tracking or navigation. Otherwise the next screen depends
     * on whether verification is needed, and this activity finishes with result code 201.
     */
    fun startAppointmentDetailsActivity(appointment: AppointmentObject.Appointment?) {
        appointment ?: return

        // tracker
        patientDetailsViewModel.trackDoctorAppointmentConfirmedEvent(
            appointment, patientDetailsViewModel.timeSlotsPerSlot
        )

        val result = if (appointment.isVerificationNeeded()) {
            Intent(this, AppointmentConfirmationActivity::class.java)
        } else {
            Intent(this, AppointmentsDetailActivity::class.java)
        }

        result.apply {

            putExtra("bundle_appointment", appointment)
            putExtra("appointment_id", appointment.id.toString())

            // The appointment's doctor uuid overwrites the one on the view model's doctor, so the
            // doctor extra carries the server's value.
            appointment.doctorUuid?.let {
                patientDetailsViewModel.doctorObject.doctorUuid = it
            }
            putExtra("bundle_doctor", patientDetailsViewModel.doctorObject)

            // The token extra is omitted when blank, and the receiver then sees no token at all.
            if (patientDetailsViewModel.appointmentToken.isNotBlank()) {
                putExtra("bundle_appointment_token", patientDetailsViewModel.appointmentToken)
            }
            putExtra("bundle_appointment_auto_verify", true)
            putExtra("bundle_from_history", false)
            putExtra("bundle_from_appointment_fragment", true)
        }

        startActivity(result)
        setResult(201)
        finish()
    }

    /**
     * Expects paymentsAppointmentObject to be set; otherwise the request parcel is null.
     * BOOK_PAYMENT_REQUEST is the code onActivityResult matches when the payment screen returns.
     */
    fun startPaymentsFlow() {
        val options = Bundle().apply {
            putParcelable(
                "request",
                paymentsAppointmentObject?.appointment?.paymentResponseObject
            )
        }
        PaymentUtils.startPayment(
            this,
            options,
            BOOK_PAYMENT_REQUEST
        )
    }

    /**
     * Attached to the window's decor view and skipped for blank messages.
     */
    internal fun showSnackBar(message: String?) {
        if (!message.isNullOrBlank()) {
            Snackbar.make(
                window.decorView,
                message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Dismissing first means a dialog that is already showing is shown again with the new message.
     */
    private fun showProgressDialog(message: String) {
        materialProgressDialog.dismiss()
        materialProgressDialog.setMessage(message)
        materialProgressDialog.show()
    }

    private fun hideProgressDialog() {
        materialProgressDialog.dismiss()
    }

    /**
     * A result without data is ignored entirely, whatever its code. 15183 results go only to the
     * form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return

        when (requestCode) {
            15183 -> {
                interactiveForm?.handleActivityResult(data)
            }
            BOOK_PAYMENT_REQUEST -> {
                // 0 is Activity.RESULT_CANCELED. finish() is requested here, and the gateway
                // response below is still read and handled.
                if (resultCode == 0) {
                    finish()
                }
                // response after payment complete
                paymentWebResponse =
                    data.getParcelableExtra("gateway_response")
                // An empty paymentStatus means the gateway returned no outcome. In that case the
                // separate status field decides between a patch and a snackbar.
                val gatewayFailed =
                    TextUtils.isEmpty(paymentWebResponse?.paymentStatus)

                if (gatewayFailed) {
                    if (
                        paymentWebResponse?.status.equals(
                            other = "failure",
                            ignoreCase = true
                        ) || paymentWebResponse?.status.equals(
                            other = "cancel",
                            ignoreCase = true
                        )
                    ) {
                        // On a failed or cancelled gateway, the patch goes to the appointment's
                        // own surl with code 3. If there is no surl, the flow stops with a
                        // snackbar.
                        val partialPaymentUrl =
                            paymentsAppointmentObject?.appointment?.paymentResponseObject?.surl
                        if (partialPaymentUrl.isNullOrBlank()) {
                            showSnackBar(getString(R.string.something_broke))
                            return
                        } else {
                            val params =
                                patientDetailsViewModel.getParamsForPatchAfterPayment(
                                    paymentWebResponse,
                                    paymentsAppointmentObject
                                )
                            patientDetailsViewModel.postWithDynamicUrl(
                                partialPaymentUrl,
                                params, getString(R.string.appointment_patch_message), 3
                            )
                        }
                    } else {
                        showSnackBar(getString(R.string.something_broke))
                    }
                } else {
                    // Only success, failure or pending, in any letter case, are posted. They go to
                    // the surl in the gateway response with code 4; any other status gets a
                    // snackbar.
                    if (paymentWebResponse?.paymentStatus
                            .equals("success", ignoreCase = true) ||
                        paymentWebResponse?.paymentStatus
                            .equals("failure", ignoreCase = true) ||
                        paymentWebResponse?.paymentStatus
                            .equals("pending", ignoreCase = true)
                    ) {
                        val surlPaymentComplete = paymentWebResponse?.surl
                        val paramsForSurlPaymentComplete =
                            patientDetailsViewModel.getParamsForPatchAfterPayment(
                                paymentWebResponse,
                                paymentsAppointmentObject
                            )
                        patientDetailsViewModel.postWithDynamicUrl(
                            surlPaymentComplete, paramsForSurlPaymentComplete,
                            getString(R.string.appointment_patch_message), 4
                        )
                    } else {
                        showSnackBar(getString(R.string.something_broke))
                    }
                }
            }
        }
    }

    /**
     * Fills the fragment container with the existing-appointment screen and passes the doctor and
     * slot details. An absent program code or missing payment details become "".
     */
    private fun showExistingAppointmentFragment(existingTransactions: ExistingTransactions) {
        replaceFragment(
            ExistingAppointmentFragment.newInstance(
                existingTransactions,
                patientDetailsViewModel.doctorObject.doctor_id.toString(),
                patientDetailsViewModel.doctorObject.practice_id.toString(),
                patientDetailsViewModel.doctorObject.id.toString(),
                patientDetailsViewModel.doctorObject.hasPrime(),
                patientDetailsViewModel.doctorObject.program?.code ?: "",
                patientDetailsViewModel.timeSlotsPerSlot.isOnlineConsult,
                patientDetailsViewModel.timeSlotsPerSlot.ts,
                patientDetailsViewModel.appointmentPaymentDetails?.getConsultationFeeText(patientDetailsViewModel.currency) ?: "",
                patientDetailsViewModel.bookPelObjectContext,
                patientDetailsViewModel.bookPelActionMedium
            ),
            R.id.fragment_container
        )
    }

    /**
     * While the blocked-appointment fragment is showing, back returns result 215 with no draft.
     * Otherwise back returns RESULT_OK with the current inputs as JSON, which start() accepts as
     * patientDetailsDraftConfigForm, or "" when no form exists.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) is BlockedAppointmentFragment) {
            setResult(215)
            finish()
        } else {
            val intent = Intent()
            intent.putExtra(
                EXTRA_PATIENT_DETAILS_DRAFT_CONFIG_FORM,
                serializeFormInputs()
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Acts only when the stored appointment is still INITIATED and has a non-zero id. The retry
     * request is patched with code 1, and includes transaction_id when the decoded surl's query
     * has one. For example, an encoded surl whose decoded query contains transaction_id=42 adds
     * "42".
     */
    override fun onActionPayNow() {
        if ("INITIATED".equals(paymentsAppointmentObject?.appointment?.status, true)) {
            val appointmentId = paymentsAppointmentObject?.appointment?.id ?: 0
            if (appointmentId != 0) {
                val postParams = ArrayMap<String, Any?>().apply {
                    put("retry_payment", "true")
                    put("payment_source", "android")
                }
                val surl =
                    paymentsAppointmentObject?.appointment?.paymentResponseObject?.surl ?: ""
                if (surl.isNotBlank()) {
                    try {
                        // The surl is URL-decoded before parsing, so an encoded query string
                        // becomes readable to getQueryParameter.
                        val uri = Uri.parse(URLDecoder.decode(surl, "utf-8"))
                        uri.getQueryParameter("transaction_id")?.also {
                            if (it.isNotBlank()) {
                                postParams["transaction_id"] = it
                            }
                        }
                    } catch (exception: UnsupportedEncodingException) {
                        LogUtils.logException(exception)
                    }
                }

                patientDetailsViewModel.patchAppointmentTask(
                    paymentsAppointmentObject?.appointment?.id.toString(),
                    postParams,
                    getString(R.string.retrying_payment_msg),
                    1
                )
            }
        }
    }

    /**
     * Patches the stored appointment to pay at the clinic, with code 2. Unlike onActionPayNow, it
     * does not check the appointment's status first.
     */
    override fun onActionRetryBookApptPayLater() {
        val postParams = ArrayMap<String, Any?>().apply {
            put("pay_later_at_clinic", "true")
        }
        patientDetailsViewModel.patchAppointmentTask(
            paymentsAppointmentObject?.appointment?.id.toString(),
            postParams,
            getString(R.string.appointment_patch_message),
            2
        )
    }

    /**
     * Opens the details screen for the appointment stored by the pending branch. If none is
     * stored, nothing happens.
     */
    override fun onActionPaymentPendingAppointmentConfirm() {
        startAppointmentDetailsActivity(paymentsAppointmentObject?.appointment)
    }

    companion object {
        /**
         * The request code start() uses, so the caller can match this activity's result.
         */
        const val REQUEST_CODE = 136

        const val MY_DOCTORS_UPDATE = 986
        /**
         * Passed to PaymentUtils and matched again in onActivityResult.
         */
        const val BOOK_PAYMENT_REQUEST = 616

        /**
         * One key serves three places: the intent draft, the saved-state draft and the back-press
         * result.
         */
        const val EXTRA_PATIENT_DETAILS_DRAFT_CONFIG_FORM =
            "extra_patient_details_draft_config_form_json"

        /**
         * Null strings become "" and a null isFromListing becomes false, which keeps onCreate's !!
         * reads from throwing. The activity is launched for a result with REQUEST_CODE and a
         * right-to-left slide.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            patientDetailsDraftConfigForm: String?,
            doctorObject: Search.Doctor,
            timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
            appointmentPaymentDetails: AppointmentPaymentDetails?,
            searchMappedSpeciality: String?,
            appointmentToken: String?,
            mappedService: String?,
            currency: String?,
            bookPelObjectContext: String?,
            bookPelActionMedium: String?,
            isFromListing: Boolean?,
        ) {
            val intent = Intent(activity, PatientDetailsActivity::class.java).apply {
                putExtra(EXTRA_PATIENT_DETAILS_DRAFT_CONFIG_FORM, patientDetailsDraftConfigForm)
                putExtra("extra_parcel_doctor_object", doctorObject)
                putExtra("extra_parcel_time_slot", timeSlotsPerSlot)
                putExtra("extra_parcel_payment_details", appointmentPaymentDetails)
                putExtra("extra_string_search_mapped_speciality", searchMappedSpeciality ?: "")
                putExtra("extra_string_appointment_token", appointmentToken ?: "")
                putExtra("extra_string_mapped_service", mappedService ?: "")
                putExtra("extra_string_currency", currency ?: "")
                putExtra("bundle_pel_book_object_context", bookPelObjectContext ?: "")
                putExtra("bundle_pel_book_action_medium", bookPelActionMedium ?: "")
                putExtra("extra_is_from_listing", isFromListing ?: false)
            }

            activity.startActivityForResult(intent, REQUEST_CODE)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
