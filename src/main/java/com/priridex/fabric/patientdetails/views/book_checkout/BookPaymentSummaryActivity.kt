/*
 * Runs the book checkout screen. It copies the launch extras into a BookPaymentSummaryInitData
 * held by the view model. It then either shows the payment summary fragment at once or fetches
 * remote data and lets the existing-transactions result choose which fragment to show. Payment
 * actions from the interactor interface are passed on to the current summary fragment. Activity
 * results are routed by request code to the doctor-change refresh, the form fragment or the
 * payment-response handler. The companion start method builds the intent whose keys onCreate reads
 * back.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.appointment.ExistingAppointmentFragment
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.fragmentBackPress
import com.priridex.fabric.databinding.ActivityNewPatientDetailsBinding
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.entity.Search
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryInitData
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import com.priridex.fabric.R
import com.priridex.fabric.appointment.BookPaymentsInteractor
import com.priridex.payments.model.PaymentWebResponse
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements BookPaymentsInteractor so pay-now, pending-confirm and pay-later retry actions can
 * reach paymentSummaryFragment, and implements OnFragmentInteractionListener so a fragment can ask
 * to return to the summary.
 */
@AndroidEntryPoint
class BookPaymentSummaryActivity : Hilt_BookPaymentSummaryActivity(), BookPaymentsInteractor,
    Utils.OnFragmentInteractionListener {

    /**
     * Assigned in onCreate, so calling setProgressBar before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNewPatientDetailsBinding

    /**
     * Wrapped in Lazy so the factory is only resolved when viewModel is first read, which happens
     * in onCreate after super.onCreate has run injection.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * ViewModelProvider returns the same instance for this activity across configuration changes,
     * so init data and fetched results survive rotation.
     */
    internal val viewModel: BookPaymentSummaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(BookPaymentSummaryViewModel::class.java)
    }

    /**
     * Pops the current fragment and shows the payment summary fragment.
     */
    override fun onFragmentInteraction(bundle: Bundle?) {
        supportFragmentManager.popBackStack()
        showPatientDetailsFragment()
    }
    /**
     * GONE removes the progress overlay from layout instead of just hiding it.
     */
    fun setProgressBar(isVisible: Boolean) {
        binding.progressBar.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_new_patient_details
        )
        // Each extra is read with get() and cast. A missing key gives null, but a value of another
        // type throws ClassCastException. start() writes "" for null strings, so fields such as
        // currency arrive as "" rather than null. doctor_id, practice_id, slot_time, from, to and
        // experiment_variant are not written by start(), so they stay null unless the intent was
        // built elsewhere.
        viewModel.setCheckoutPaymentSummary(BookPaymentSummaryInitData().apply {
            doctorObject =
                intent.extras?.get("extra_parcel_doctor_object") as Search.Doctor?
            timeSlotsPerSlot =
                intent.extras?.get("extra_parcel_time_slot") as TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?
            appointmentPaymentDetails =
                intent.extras?.get("extra_parcel_payment_details") as AppointmentPaymentDetails?
            searchMappedSpeciality =
                intent.extras?.get("extra_string_search_mapped_speciality") as String?
            appointmentToken = intent.extras?.get("extra_string_appointment_token") as String?
            mappedService = intent.extras?.get("extra_string_mapped_service") as String?
            currency = intent.extras?.get("extra_string_currency") as String?
            bookPelObjectContext = intent.extras?.get("bundle_pel_book_object_context") as String?
            bookPelActionMedium = intent.extras?.get("bundle_pel_book_action_medium") as String?
            isFromListing = intent.extras?.get("extra_is_from_listing") as Boolean?
            providerProfileJson =
                intent.extras?.get("provider_profile_json") as String?

            doctorId = intent.extras?.get("doctor_id") as String?
            practiceId = intent.extras?.get("practice_id") as String?
            practiceDoctorId = intent.extras?.get("practice_doctor_id") as String?
            problemAreaId = intent.extras?.get("problem_area_id") as String?
            appointmentType = intent.extras?.get("appointment_type") as String?

            slotTime = intent.extras?.get("slot_time") as String?
            from = intent.extras?.get("from") as String?
            to = intent.extras?.get("to") as String?
            experimentVariant = intent.extras?.get("experiment_variant") as String?

        })

        // Registered before fetchRemoteData so the fetched result is received. A null value means
        // there are no existing transactions, and the summary fragment is shown instead.
        viewModel.existingTransactionsLiveData.observe(this) { existingTransactions ->
            if (existingTransactions != null) {
                showExistingAppointmentFragment(existingTransactions)
            } else {
                showPatientDetailsFragment()
            }
        }

        // A missing init data value counts as not restarting.
        val isRestartOnlineConsult =
            viewModel.bookPaymentSummaryInitData.value?.isRestartOnlineConsult() ?: false

        // The restart path shows the summary directly and does not call fetchRemoteData here.
        if (isRestartOnlineConsult) {
            showPatientDetailsFragment()
            viewModel.trackAppointmentPatientDetailsInitiated()
        } else {
            viewModel.fetchRemoteData()

        }

    }
    /**
     * Back handling is delegated entirely to the fragmentBackPress extension; super.onBackPressed
     * is not called.
     */
    override fun onBackPressed() {
        fragmentBackPress()
    }
    /**
     * Holds the most recently created summary fragment. It stays null until
     * showPatientDetailsFragment runs, so forwarded actions before then do nothing.
     */
    internal var paymentSummaryFragment: BookPaymentSummaryFragment? = null
    /**
     * Creates a new fragment on every call and replaces the stored reference, so earlier instances
     * no longer receive forwarded actions.
     */
    internal fun showPatientDetailsFragment() {
        paymentSummaryFragment = BookPaymentSummaryFragment()
        var bundle = Bundle()
        // Cashback and UHID are forwarded only when both keys are present; if either is absent the
        // fragment gets an empty bundle.
        if (intent.hasExtra(UHID) && intent.hasExtra(HAS_CASHBACK_AVAILABLE)) {
            bundle.putBoolean(
                HAS_CASHBACK_AVAILABLE,
                intent.getBooleanExtra(HAS_CASHBACK_AVAILABLE, false)
            )
            bundle.putString(UHID, intent.getStringExtra(UHID))
        }

        paymentSummaryFragment?.show(supportFragmentManager,bundle)
    }

    internal fun showExistingAppointmentFragment(existingTransactions: ExistingTransactions) {
        // The choice online-consult flow keeps ids in flat init-data fields, which the
        // doctor-change result also updates. The other flow reads them from doctorObject.
        val isChoiceOnlineConsult =
            viewModel.bookPaymentSummaryInitData.value?.isChoiceOnlineConsult() == true

        // toString() on a null value gives the text "null", so a missing doctorId is passed on as
        // "null" rather than as null.
        val doctorId = if (isChoiceOnlineConsult) {
            viewModel.bookPaymentSummaryInitData.value?.doctorId.toString()
        } else {
            viewModel.bookPaymentSummaryInitData.value?.doctorObject?.doctor_id.toString()
        }
        val practiceId = if (isChoiceOnlineConsult) {
            viewModel.bookPaymentSummaryInitData.value?.practiceId.toString()
        } else {
            viewModel.bookPaymentSummaryInitData.value?.doctorObject?.practice_id.toString()
        }
        val practiceDoctorId = if (isChoiceOnlineConsult) {
            viewModel.bookPaymentSummaryInitData.value?.practiceDoctorId.toString()
        } else {
            viewModel.bookPaymentSummaryInitData.value?.doctorObject?.id.toString()
        }
        // Prime status and program code only apply outside the choice flow; the choice flow always
        // passes false and "".
        val hasPrime = !isChoiceOnlineConsult &&
            viewModel.bookPaymentSummaryInitData.value?.doctorObject?.hasPrime() == true
        val programCode = if (!isChoiceOnlineConsult) {
            viewModel.bookPaymentSummaryInitData.value?.doctorObject?.program?.code ?: ""
        } else {
            ""
        }
        // The choice flow is always treated as online consult; otherwise the selected slot
        // decides.
        val isOnlineConsult = if (!isChoiceOnlineConsult) {
            viewModel.bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.isOnlineConsult == true
        } else {
            true
        }
        val slotTime = if (isChoiceOnlineConsult) {
            viewModel.bookPaymentSummaryInitData.value?.slotTime.toString()
        } else {
            viewModel.bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.ts.toString()
        }
        val consultationFee = if (isChoiceOnlineConsult) {
            // The !! throws NullPointerException if the choices summary response has not loaded or
            // lacks a consultation fee.
            viewModel.choicesPaymentSummaryResponse.value?.doctorData?.providerCsat?.consultationFee!!
        } else {
            // The fee text is formatted with the currency string; a null currency would be passed
            // as "null".
            viewModel.bookPaymentSummaryInitData.value?.appointmentPaymentDetails
                ?.getConsultationFeeText(
                    viewModel.bookPaymentSummaryInitData.value?.currency.toString()
                ).toString()
        }

        // Shown in fragment_container with the PEL context and medium values from init data.
        ExistingAppointmentFragment.newInstance(
            existingTransactions,
            doctorId,
            practiceId,
            practiceDoctorId,
            hasPrime,
            programCode,
            isOnlineConsult,
            slotTime,
            consultationFee,
            viewModel.bookPaymentSummaryInitData.value?.bookPelObjectContext,
            viewModel.bookPaymentSummaryInitData.value?.bookPelActionMedium
        ).show(supportFragmentManager, R.id.fragment_container)
    }

    /**
     * Each forwarding method is a no-op while paymentSummaryFragment is null.
     */
    override fun onActionPayNow() {
        paymentSummaryFragment?.onActionPayNow()
    }

    override fun onActionPaymentPendingAppointmentConfirm() {
        paymentSummaryFragment?.onActionPaymentPendingAppointmentConfirm()
    }


    override fun onActionRetryBookApptPayLater() {
        paymentSummaryFragment?.onActionRetryBookApptPayLater()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        when(requestCode) {
            // On a successful doctor change, the init-data fields are overwritten in place and the
            // data is fetched again. Assigning into value does not notify observers of that
            // LiveData. A missing params key becomes the text "null".
            REQUEST_CODE_BOOK_CHECKOUT_CHANGE_DOCTOR -> {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    val action = intent.getParcelableExtra<ActionType?>("action_type")
                    // If the action, its data or its params are null, nothing changes and no fetch
                    // runs.
                    action?.action?.actionData?.paramsData?.let { params ->
                        viewModel.bookPaymentSummaryInitData.value?.doctorId =
                            params["doctor_id"].toString()
                        viewModel.bookPaymentSummaryInitData.value?.practiceId =
                            params["practice_id"].toString()
                        viewModel.bookPaymentSummaryInitData.value?.practiceDoctorId =
                            params["practice_doctor_id"].toString()
                        viewModel.bookPaymentSummaryInitData.value?.slotTime =
                            params["slot_time"].toString()
                        viewModel.bookPaymentSummaryInitData.value?.from = params["from"].toString()
                        viewModel.bookPaymentSummaryInitData.value?.to = params["to"].toString()
                        viewModel.fetchRemoteData()
                    }
                }
            }
            // Result of the configurable form
            15183 -> {
                // Requires a ConfigurableFormFragment among the attached fragments; first throws
                // NoSuchElementException if none is found.
                supportFragmentManager.fragments.first {  it -> it is ConfigurableFormFragment }.apply {
                    this.onActivityResult(requestCode, resultCode, intent)
                }
            }
            // Result of the payment gateway
            616 -> {
                if(intent != null) {

                    // finish() does not end this method, so on cancel the response is still handed
                    // to the fragment before the activity closes.
                    if (resultCode == RESULT_CANCELED) {
                        finish()
                    }

                    // The response may be null if the gateway did not set the extra.
                    var response = intent.getParcelableExtra<PaymentWebResponse?>("gateway_response")
                    paymentSummaryFragment?.handlePaymentResponse(response)
                }
            }
        }
    }
    companion object {
        /**
         * Request code the doctor-change screen must be started with for its result to reach the
         * refresh branch.
         */
        const val REQUEST_CODE_BOOK_CHECKOUT_CHANGE_DOCTOR = 6358
        const val HAS_CASHBACK_AVAILABLE = "has_cashback_available"
        const val UHID = "uhid"

        /**
         * JvmOverloads generates Java overloads for the trailing defaults. Null strings are
         * replaced with "" and a null isFromListing with false, so onCreate reads empty values.
         * providerProfileJson is only added when non-null.
         */
        @JvmStatic
        @JvmOverloads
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
            providerProfileJson: String? = null,
            appointmentType: String? = null,
            practiceDoctorId: String? = null,
            problemAreaId: String? = null,
            cashBackAvailable : Boolean? = false,
            uhid : String?  = null

        ) {
            with(Intent(activity, BookPaymentSummaryActivity::class.java)) {
                putExtra(
                    "extra_patient_details_draft_config_form_json", patientDetailsDraftConfigForm
                )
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
                providerProfileJson?.let { putExtra("provider_profile_json", it) }

                putExtra("appointment_type",appointmentType)
                putExtra("practice_doctor_id",practiceDoctorId)
                putExtra("problem_area_id",problemAreaId)

                putExtra(HAS_CASHBACK_AVAILABLE, cashBackAvailable)
                putExtra(UHID, uhid)

                activity.startActivity(this)
                // Called right after startActivity so the new screen slides in from the right.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

}
