/*
 * Hosts the booking payment summary screen: it reads booking details from the launch intent into
 * the view model, then checks for an existing transaction before showing the summary fragment. The
 * start helper writes intent extras under the same keys onCreate reads back. The
 * existing-transactions observer is the hub of the flow: it either swaps in an
 * existing-appointment screen or shows or refreshes the summary fragment. onActivityResult routes
 * results from the payment gateway, plus purchase, slot reselection and configurable form screens
 * back into the view model or the right fragment.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.core.os.bundleOf
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.appointment.BookPaymentsInteractor
import com.priridex.fabric.appointment.ExistingAppointmentFragment
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.fragmentBackPress
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.ActivityBookPaymentSummaryV4Binding
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4InitData
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.trackEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class BookPaymentSummaryV4Activity : Hilt_BookPaymentSummaryV4Activity(),
    BookPaymentsInteractor, Utils.OnFragmentInteractionListener {

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    @Inject
    lateinit var plusRepository: dagger.Lazy<IPlusRepository>

    @Inject
    lateinit var firebaseAnalyticsManager: dagger.Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var preferenceUtils: dagger.Lazy<PreferenceUtils>

    @Inject
    lateinit var connectionUtils: dagger.Lazy<ConnectionUtils>

    /**
     * Built on first use, after Hilt has injected the factory, so it must not be touched before
     * onCreate runs.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        )[BookPaymentSummaryV4ViewModel::class.java]
    }

    lateinit var binding: ActivityBookPaymentSummaryV4Binding
    /**
     * Tracks the summary fragment currently shown so later steps can check isAdded, pop it or
     * forward the gateway response to it; it is null until a fragment is found or created.
     */
    private var paymentSummaryV4Fragment: BookPaymentSummaryV4Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_book_payment_summary_v4
        )
        // After a configuration change the fragment manager has already restored its fragments by
        // this point, so the reference is recovered here instead of staying null and leading to a
        // second summary fragment.
        paymentSummaryV4Fragment = supportFragmentManager.fragments.filterIsInstance<BookPaymentSummaryV4Fragment>().lastOrNull()

        // If the intent has no extras at all, every string field stays null and
        // isPriridexDiabeticCare is null.
        viewModel.setBookPaymentSummaryV4InitData(
            BookPaymentSummaryV4InitData().apply {
                doctorId = intent.extras?.get(DOCTOR_ID) as String?
                practiceId = intent.extras?.get(PRACTICE_ID) as String?
                practiceDoctorId = intent.extras?.get(PRACTICE_DOCTOR_ID) as String?
                problemAreaId = intent.extras?.get(PROBLEM_AREA_ID) as String?
                appointmentType = intent.extras?.get(APPOINTMENT_TYPE) as String?
                slotTime = intent.extras?.get(SLOT_TIME) as String?
                procedureId = intent.extras?.get(PROCEDURE_ID) as String?
                appointmentToken = intent.extras?.get(APPOINTMENT_TOKEN) as String?
                couponCode = intent.extras?.get(COUPON_CODE) as String?
                subscriptionId = intent.extras?.get(SUBSCRIPTION_ID) as String?
                subscriptionUhid = intent.extras?.get(SUBSCRIPTION_UHID) as String?
                serviceCategoryMappingName = intent.extras?.get(SERVICE_CATEGORY_MAPPING_NAME) as String?
                experimentVariant = intent.extras?.get(EXPERIMENT_VARIANT) as String?
                from = intent.extras?.get(FROM) as String?
                to = intent.extras?.get(TO) as String?
                pelObjectContext = intent.extras?.get("bundle_pel_book_object_context") as String?
                pelActionMedium = intent.extras?.get("bundle_pel_book_action_medium") as String?
                isPriridexDiabeticCare = intent.extras?.getBoolean("isPriridexDiabeticCare", false)
            }
        )

        viewModel.setPlusSubscriptionInitData()

        /**
         * error retry button
         */
        binding.errorLayout.retry.setOnClickListener {
            checkConnectionAndFetch()
        }

        /**
         * Progress bar
         */
        viewModel.progressBarVisible.observe(this) {
            setProgressBar(it)
        }

        /**
         * Existing transaction
         */
        viewModel.existingTransactionsLiveData.observe(this) {
            // Any earlier no-internet error is hidden once transactions arrive.
            ViewUtils.gone(binding.errorLayout.root)
            // When the latest transaction is an online consult or in-clinic visit, the summary
            // fragment, if shown, is popped so the existing-appointment screen takes its place;
            // missing ids fall back to empty strings.
            if (it.isLatestTransactionTypeIsOnlineConsult || it.isLatestTransactionTypeIsInClinic) {
                if (paymentSummaryV4Fragment?.isAdded == true)
                    this@BookPaymentSummaryV4Activity.supportFragmentManager.popBackStack()
                ExistingAppointmentFragment
                    .newInstance(
                        it,
                        viewModel.bpsV4InitData.value?.doctorIdValue ?: "",
                        viewModel.bpsV4InitData.value?.practiceIdValue ?: "",
                        viewModel.bpsV4InitData.value?.practiceDoctorIdValue ?: "",
                        hasPrime = false,
                        programCode = "",
                        isOnlineConsult = true,
                        newTimeSlot = viewModel.bpsV4InitData.value?.slotTime ?: "",
                        consultFee = "",
                        bookPelObjectContext = viewModel.bpsV4InitData.value?.pelObjectContext,
                        bookPelActionMedium = viewModel.bpsV4InitData.value?.pelActionMedium
                    )
                    .show(this@BookPaymentSummaryV4Activity.supportFragmentManager, R.id.fragment_container)
            } else {
                // If the summary fragment is already on screen, its data is refetched rather than
                // a second fragment being added.
                if (paymentSummaryV4Fragment?.isAdded == true)
                    viewModel.fetchAllBpsV4RemoteData()
                else
                    showBookPaymentSummaryV4Fragment()
            }
        }

        viewModel.trackBpsInitiated(intent.extras)
        // A restart of an online consult skips the existing-transaction check and goes straight to
        // the summary fragment.
        if (viewModel.bpsV4InitData.value?.isRestartOnlineConsult == true) {
            showBookPaymentSummaryV4Fragment()
        } else {
            checkConnectionAndFetch()
        }

        // Each value passes through string templates, so a missing extra becomes the text "null",
        // not an absent key.
        val bundle = mutableMapOf<String, String>().apply {
            set("slot_time", "${intent.extras?.get(SLOT_TIME) as String?}")
            set("doctor_id", "${intent.extras?.get(DOCTOR_ID) as String?}")
            set("relation_id", "${intent.extras?.get(PRACTICE_DOCTOR_ID) as String?}")
            set("appointment_type", "${intent.extras?.get(APPOINTMENT_TYPE) as String?}")
        }
        LogUtils.logData(bundle, BookPaymentSummaryV4Activity::class.java.simpleName)
        // The same four pairs are copied into a Bundle because the analytics call takes a Bundle,
        // not a map.
        val analyticsBundle = Bundle()
        for ((key, value) in bundle) {
            analyticsBundle.putString(key, value)
        }
        firebaseAnalyticsManager.get()
            .trackEvent(
                BookPaymentSummaryV4Activity::class.java.simpleName,
                analyticsBundle,
                true
            )
        }

    /**
     * Offline, the spinner is turned off and the error layout shows the no-internet message, and
     * the retry button calls this method again. Online, the fetched transactions reach the
     * existingTransactionsLiveData observer, which decides what is shown next.
     */
    fun checkConnectionAndFetch() {
        if (connectionUtils.get().isNetNotConnected()) {
            viewModel.setProgressBarVisibility(false)
            binding.errorLayout.message.text =
                getString(R.string.no_internet_msg)
            ViewUtils.visible(binding.errorLayout.root)
        } else {
            viewModel.fetchExistingTransactions()
        }
    }

    private fun showBookPaymentSummaryV4Fragment() {
        // A new fragment is created on each call and replaces the stored reference.
        paymentSummaryV4Fragment = BookPaymentSummaryV4Fragment()
        paymentSummaryV4Fragment?.show(supportFragmentManager)
    }

    fun setProgressBar(isVisible: Boolean) {
        val progressBar = binding.progressBar.progressBar
        if (isVisible) {
            ViewUtils.visible(progressBar)
        } else {
            ViewUtils.gone(progressBar)
        }
    }

    /**
     * Each request code below matches the screen named in the comment above its branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // payment gateway webview
            6294 -> if (intent == null) {
                // A gateway result with no data intent is ignored.
                return
            } else {
                // finish only schedules the close, so a gateway_response in the intent is still
                // forwarded to the summary fragment in the same call.
                if (resultCode == Activity.RESULT_CANCELED) finish()
                intent.getParcelableExtra<PaymentWebResponse>("gateway_response")?.let {
                    paymentSummaryV4Fragment?.handlePaymentGatewayResponse(it)
                }
            }
            // plus subscription purchase
            6819 -> {
                // A plus purchase result is acted on only when a non-empty uhid comes back.
                if (intent == null) return
                val uhid = intent.getStringExtra("uhid")
                if (uhid.isNotNullAndEmpty()) {
                    // Plus init data is cleared before it is set again, and the user-selected
                    // context is reset, so the refetch that follows starts from the new
                    // subscription state.
                    viewModel.clearPlusSubscriptionInitData()
                    viewModel.setPlusSubscriptionInitData()
                    viewModel.clearBpsUserSelectedContext()
                    viewModel.fetchAllBpsV4RemoteData()
                    // Whether the user is retail is written to preferences each time the observed
                    // value changes.
                    viewModel.isUserRetail().observe(this) {
                        preferenceUtils.get().set(
                            "is_retail_user",
                            it
                        )
                    }
                    /**
                     * AppsFlyer : Plus plan purchase successful on BookPaymentSummary
                     */
                    AppsFlyerUtils.trackEvent(
                        this,
                        "Plus_Purchase_Successful",
                        mapOf("Type" to "Upsell")
                    )
                    /**
                     * FireBase : Plus plan purchase successful on BookPaymentSummary
                     */
                    firebaseAnalyticsManager.get().trackEvent(
                        "Plus_Purchase_Successful",
                        bundleOf("Type" to "Upsell"), false
                    )
                    // Besides the AppsFlyer and Firebase events above, the purchase is also
                    // reported through the view model.
                    viewModel.trackPlusPurchaseSuccesful()
                }
            }
            // selection of another slot or doctor
            6572 -> {
                // Only an OK result with action params updates the booking. Each missing key is
                // written as the text "null" by toString. Then the summary is fetched again with
                // the new doctor, practice and slot.
                if (resultCode == Activity.RESULT_OK) {
                    val paramsData = intent?.getParcelableExtra<ActionType>("action_type")?.action?.actionData?.paramsData
                    if (paramsData != null) {
                        viewModel.bpsV4InitData.value?.doctorId =
                            paramsData["doctor_id"].toString()
                        viewModel.bpsV4InitData.value?.practiceId =
                            paramsData["practice_id"].toString()
                        viewModel.bpsV4InitData.value?.practiceDoctorId =
                            paramsData["practice_doctor_id"].toString()
                        viewModel.bpsV4InitData.value?.slotTime =
                            paramsData["slot_time"].toString()
                        viewModel.bpsV4InitData.value?.from = paramsData["from"].toString()
                        viewModel.bpsV4InitData.value?.to = paramsData["to"].toString()
                        viewModel.fetchBookPaymentSummaryV4()
                    }
                }
            }
            // configurable form data
            15183 -> {
                // Forwards the result to the first attached configurable form fragment. first
                // throws if none is attached, so this result must only arrive while that form is
                // on screen.
                supportFragmentManager.fragments.first { frag ->
                    frag is BpsV4ConfigurableFormFragment
                }.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    override fun onBackPressed() {
        fragmentBackPress()
    }

    /**
     * Pops the top back-stack entry, such as the existing-appointment screen, and shows a new
     * summary fragment in its place.
     */
    override fun onFragmentInteraction(bundle: Bundle?) {
        this@BookPaymentSummaryV4Activity.supportFragmentManager.popBackStack()
        showBookPaymentSummaryV4Fragment()
    }

    override fun onActionRetryBookApptPayLater() {
        TODO("Not yet implemented")
    }

    override fun onActionPayNow() {
        TODO("Not yet implemented")
    }

    override fun onActionPaymentPendingAppointmentConfirm() {
        TODO("Not yet implemented")
    }

    /**
     * Extra keys shared by start and onCreate, so both must change together.
     */
    companion object {
        const val DOCTOR_ID = "doctor_id"
        const val PRACTICE_ID = "practice_id"
        const val PRACTICE_DOCTOR_ID = "practice_doctor_id"
        const val PROCEDURE_ID = "procedure_id"
        const val PROBLEM_AREA_ID = "problem_area_id"
        const val APPOINTMENT_TYPE = "appointment_type"
        const val SLOT_TIME = "slot_time"
        const val APPOINTMENT_TOKEN = "appointment_token"
        const val COUPON_CODE = "coupon_code"
        const val SUBSCRIPTION_ID = "subscription_id"
        const val SUBSCRIPTION_UHID = "subscription_uhid"
        const val SERVICE_CATEGORY_MAPPING_NAME = "service_category_mapping_name"
        const val EXPERIMENT_VARIANT = "experiment_variant"
        const val FROM = "from"
        const val TO = "to"

        @JvmStatic
        fun start(
            activity: Activity,
            doctorId: String?,
            practiceId: String?,
            practiceDoctorId: String?,
            problemAreaId: String?,
            appointmentType: String?,
            slotTime: String?,
            procedureId: String? = null,
            appointmentToken: String? = null,
            couponCode: String? = null,
            subscriptionId: String? = null,
            subscriptionUhid: String? = null,
            serviceCategoryMappingName: String? = null,
            experimentVariant: String? = null,
            from: String? = null,
            to: String? = null,
            pelObjectContext: String? = null,
            pelActionContext: String? = null,
            isPriridexDiabeticCare: Boolean? = null
        ) {
            // CLEAR_TOP with SINGLE_TOP reuses an instance of this activity already in the task
            // and closes the activities above it, instead of stacking a new copy.
            val intent = Intent(activity, BookPaymentSummaryV4Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(DOCTOR_ID, doctorId)
            intent.putExtra(PRACTICE_ID, practiceId)
            intent.putExtra(PRACTICE_DOCTOR_ID, practiceDoctorId)
            intent.putExtra(PROBLEM_AREA_ID, problemAreaId)
            // Appointment type is uppercased with Locale.ROOT, so "online" becomes "ONLINE"
            // whatever the device locale is, avoiding locale-specific case rules.
            intent.putExtra(APPOINTMENT_TYPE, appointmentType?.uppercase(Locale.ROOT))
            intent.putExtra(SLOT_TIME, slotTime)
            intent.putExtra(PROCEDURE_ID, procedureId)
            intent.putExtra(APPOINTMENT_TOKEN, appointmentToken)
            intent.putExtra(COUPON_CODE, couponCode)
            intent.putExtra(SUBSCRIPTION_ID, subscriptionId)
            intent.putExtra(SUBSCRIPTION_UHID, subscriptionUhid)
            intent.putExtra(SERVICE_CATEGORY_MAPPING_NAME, serviceCategoryMappingName)
            intent.putExtra(EXPERIMENT_VARIANT, experimentVariant)
            intent.putExtra(FROM, from)
            intent.putExtra(TO, to)
            // A nullable Boolean is stored boxed, and onCreate reads a null here as false.
            intent.putExtra("isPriridexDiabeticCare", isPriridexDiabeticCare)
            intent.putExtra("bundle_pel_book_object_context", pelObjectContext)
            intent.putExtra("bundle_pel_book_action_medium", pelActionContext)
            activity.startActivity(intent)
            // Slides this screen in from the right while the caller slides out to the left.
            activity.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }
}
