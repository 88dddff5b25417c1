/*
 * Shows one booked appointment and carries out what its view model asks through the
 * AppointmentDetailsCallBack methods: dialogs, snackbars, navigation, phone calls and settings
 * screens. onCreateView builds RegularAppointmentDetailsViewModel from the arguments and wires the
 * refresh, unlock and rating widgets, then onViewCreated observes the view model's LiveData. The
 * view model's start and stop follow the fragment's onStart and onStop. Rating requests go through
 * appointmentRepository as Rx chains, subscribed on the io scheduler, observed on the main thread
 * and held in disposables until onDestroy. A single MaterialProgressDialog is made when first
 * needed and reused for every progress message.
 */
package com.priridex.fabric.appointment

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.loader.app.LoaderManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.appointments.listing.AppointmentsActivity
import com.priridex.fabric.R
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.inapp.review.InAppReviewHelper
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.databinding.FragmentAppointmentDetailsBinding
import com.priridex.fabric.doctor.feedback.PostFeedBackActivity
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.Search
import com.priridex.fabric.misc.Utils
import com.priridex.provider.profile.ui.ProviderProfileActivityV2
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

/**
 * Details of one booked appointment: status, doctor and clinic, check-in, cancel and reschedule,
 * directions, help and the visit rating. The appointment comes in the arguments
 * ("bundle_appointment" or "appointment_id"); RegularAppointmentDetailsViewModel loads and binds it.
 */
@AndroidEntryPoint
class AppointmentDetailsFragment : Hilt_AppointmentDetailsFragment(), AppointmentDetailsCallBack {

    @Inject
    lateinit var providerProfileAbTestUtils: ProviderProfileAbTestUtils

    @Inject
    lateinit var mPlusViewManager: IPlusViewManager

    @Inject
    lateinit var appointmentRepository: AppointmentRepository

    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var inAppReviewHelper: Lazy<InAppReviewHelper>

    /**
     * Set in onCreateView; setSyncProgressBar, showSnackbar and setAppointmentCsatRating need it
     * to be set.
     */
    lateinit var binding: FragmentAppointmentDetailsBinding

    /**
     * Nullable, so the callbacks and lifecycle methods do nothing while no view model has been
     * made.
     */
    var regularViewModel: RegularAppointmentDetailsViewModel? = null

    /**
     * Holds every rating request so that onDestroy can dispose of them and no result reaches a
     * listener afterwards.
     */
    val disposables = CompositeDisposable()

    /**
     * Made by the first showProgressDialog and reused by later calls.
     */
    private var progressDialog: MaterialProgressDialog? = null

    /**
     * Shows (true, message) or hides the progress dialog.
     */
    val progressListener: (Boolean, String) -> Unit = { show, message ->
        if (show) showProgressDialog(message, false) else hideProgressDialog()
    }

    /**
     * Set when the rating status is first requested, so later appointment updates, such as after a
     * pull to refresh, do not ask again while this instance lives.
     */
    private var csatRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_details, container, false)
        // Bound LiveData follows the view's lifecycle, which can end while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbarAppointmentDetails.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_system_white)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // requireArguments throws when no arguments are set; show() always sets a Bundle, even an
        // empty one.
        val arguments = requireArguments()
        // The view model is made directly, so a new one comes with each view and its state goes
        // through onSaveInstanceState instead of a retained ViewModel.
        val viewModel = RegularAppointmentDetailsViewModel(
            requireContext(),
            this,
            this,
            arguments,
            LoaderManager.getInstance(this)
        )
        regularViewModel = viewModel
        binding.appointmentViewModel = viewModel

        // Unlike the other view model, this one comes from ViewModelProvider and is scoped to the
        // fragment. getParcelable gives null when only an appointment id was passed.
        val primeBenefitsViewModel = ViewModelProvider(this).get(PrimeBenefitsViewModel::class.java)
        primeBenefitsViewModel.setAppointment(arguments.getParcelable("bundle_appointment")) {
            priridexPrimeAction()
        }
        binding.primeBenefits = primeBenefitsViewModel

        // A pull to refresh reloads the appointment; the next appointmentUpdate turns the spinner
        // off.
        binding.apptSwipeRefreshLayout.setOnRefreshListener {
            regularViewModel?.startAppointmentRequest()
        }
        binding.apptUnlockView.onUnlock(AppointmentUnlockAction(this))
        // Only a positive rating from the user is submitted. Rating changes set in code arrive
        // with fromUser false, and 0 is ignored. toInt truncates, so 4.5 is sent as 4.
        binding.appointmentCsatRatingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser && rating > 0) {
                // An oldCsatFlow of false takes the unified flow; true, or no view model at all,
                // posts to the campaign instead.
                if (regularViewModel?.oldCsatFlow == false) {
                    submitCsatRating(rating.toInt())
                } else {
                    postCsatRating(rating.toInt())
                }
                // The bar becomes indicator-only, so a second tap cannot submit again.
                ratingBar.setIsIndicator(true)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view model nothing is observed.
        val viewModel = regularViewModel ?: return
        viewModel.unlockAppointmentViewState.observe(viewLifecycleOwner, UnlockStateObserver(this))
        viewModel.disclaimers.observe(viewLifecycleOwner) { AppointmentDisclaimersListener(this)(it) }
        viewModel.voucherCardData.observe(viewLifecycleOwner, VoucherSectionObserver(this))
        // Each update stops the refresh spinner and the progress dialog, even when no appointment
        // has loaded.
        viewModel.appointmentUpdate.observe(viewLifecycleOwner, Observer {
            setSyncProgressBar(false)
            hideProgressDialog()
            val appointment = viewModel.appointment ?: return@Observer
            // From here on the code runs only once an appointment exists, and it runs again on
            // every later update.
            viewModel.applyRatingFromBundle(requireArguments())
            viewModel.handlePendingActions(requireArguments())
            // The status is asked for at most once for each instance, and only when the status is
            // 101 and the date state is 111.
            if (!csatRequested && viewModel.appointmentStatus == 101 && viewModel.appointmentDateState == 111) {
                csatRequested = true
                getAppointmentCsatStatus(
                    viewModel.appointmentStatus,
                    appointment.id,
                    appointment.practice_doctor_id,
                    null,
                    null
                )
            }
        })
    }

    override fun onStart() {
        super.onStart()
        regularViewModel?.start()
    }

    override fun onStop() {
        // Stop runs before super.onStop, while the fragment still counts as started.
        regularViewModel?.stop()
        super.onStop()
    }

    override fun onDestroy() {
        // Pending rating requests are dropped, and the dialog is dismissed so its window does not
        // outlive the fragment.
        disposables.dispose()
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This runs after super, so the view model writes its keys into the same bundle.
        regularViewModel?.onSaveInstanceState(outState)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful check-in reloads the appointment; every other result goes to the view
        // model.
        if (CheckInActivity.isCheckInResultSuccessful(requestCode, resultCode)) {
            regularViewModel?.startAppointmentRequest()
        } else {
            regularViewModel?.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        regularViewModel?.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Unified feedback: the rating opens the feedback page of the doctor with the rating given.
     */
    fun submitCsatRating(rating: Int) {
        regularViewModel?.onRatingChangedNewFlow(rating)
    }

    /**
     * Sends the rating to the visit's feedback campaign; the view model then asks for the next
     * step (feedback page or help).
     */
    private fun postCsatRating(rating: Int) {
        // With no view model, neither the dialog nor the request is started.
        val viewModel = regularViewModel ?: return
        // The dialog cannot be cancelled while the rating is being posted.
        showProgressDialog(getString(R.string.submitting_feedback), false)
        disposables.add(
            appointmentRepository.postAppointmentCsatCampaigns(
                viewModel.getCsatCampaignsPayload(
                    rating,
                    accountsRepository.name,
                    accountsRepository.mobileNumber,
                    accountsRepository.email
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PostCsatSuccessListener(this, rating), PostCsatErrorListener(this))
        )
    }

    fun getAppointmentCsatCampaigns() {
        disposables.add(
            appointmentRepository.getAppointmentCsatCampaigns()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CsatCampaignsSuccessListener(this), CsatCampaignsErrorListener(this))
        )
    }

    /**
     * Asks whether the visit was rated; an unrated visit of a confirmed appointment gets the rating
     * card of the current campaign.
     */
    override fun getAppointmentCsatStatus(status: Int, id: Int, from: Int, csatNote: String?, updatedOn: Long?) {
        // Any other status returns before the spinner is shown or a request is made.
        if (status != 101) return
        setSyncProgressBar(true)
        disposables.add(
            appointmentRepository.getAppointmentCsatStatus(id.toString(), from.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CsatStatusSurveyListener(this), CsatStatusHttpErrorListener(this, id, from))
        )
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun showProgressDialog(message: String, cancellable: Boolean) {
        // The first call builds the dialog as an indeterminate spinner that ignores touches
        // outside it. Later calls reuse it and only change whether it can be cancelled and what
        // message it shows.
        val dialog = progressDialog ?: MaterialProgressDialog(requireContext()).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            isIndeterminate = true
            setCanceledOnTouchOutside(false)
            // The listener is set once on the shared dialog and fires on every dismissal.
            setOnDismissListener(ProgressDialogDismissListener(this@AppointmentDetailsFragment))
        }.also { progressDialog = it }
        dialog.setCancelable(cancellable)
        dialog.setMessage(message)
        dialog.show()
    }

    override fun setSyncProgressBar(visibility: Boolean) {
        binding.apptSwipeRefreshLayout.isRefreshing = visibility
    }

    override fun showSnackbar(message: String, actionText: String?, onClickListenerSupport: View.OnClickListener?) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        // The action is added only when both the text and the listener are given.
        if (actionText != null && onClickListenerSupport != null) {
            snackbar.setAction(actionText, onClickListenerSupport)
        }
        snackbar.show()
    }

    /**
     * Opens the help page with the session headers; its result comes back under requestCode.
     */
    override fun appointmentHelpAction(source: String, infoMap: HashMap<String, String>, appointmentId: Int) {
        AppointmentHelpActivity.startAppointmentHelpForResult(this, getString(R.string.help), source, appointmentId, infoMap)
    }

    override fun cancelAppointmentAction(text: String, text1: String) {
        // Yes is the positive button and No the neutral one; the listener gets text1.
        ConfirmationDialogFragment.Builder().apply {
            title = getString(R.string.text_cancel_appointment)
            message = text
            positiveButton = getString(R.string.yes)
            neutralButton = getString(R.string.string_no)
            listener = CancelAppointmentClickListener(this@AppointmentDetailsFragment, text1)
        }.create().show(childFragmentManager, TAG)
    }

    /**
     * A Plus member whose benefit does not cover the new booking is told first; otherwise the
     * reschedule is confirmed with the doctor's name.
     */
    override fun rescheduleAppointmentAction(appointment1: AppointmentObject.Appointment, doctor1: Search.Doctor) {
        val listener = RescheduleAppointmentDialogListener(doctor1, appointment1, this)
        // A null from handleBookConfirmation means no Plus dialog is needed, and the plain
        // confirmation is shown; both dialogs use the same listener.
        val dialog = mPlusViewManager.handleBookConfirmation(regularViewModel?.plusViewData, listener)
            ?: ConfirmationDialogFragment.Builder().apply {
                title = getString(R.string.text_reschedule_appointment)
                message = String.format(getString(R.string.text_confirm_reschedule_with_doctor), doctor1.doctor_name)
                positiveButton = getString(R.string.yes)
                neutralButton = getString(R.string.string_no)
                this.listener = listener
            }.create()
        dialog.show(childFragmentManager, TAG)
    }

    override fun getDirectionsAction(latLngOrigin: LatLng, latLngDestination: LatLng) {
        Utils.showMapWithDirections(context, latLngOrigin, latLngDestination)
    }

    override fun doctorProfileIntent(appointment1: AppointmentObject.Appointment) {
        // Missing uuids are sent as empty strings; the last argument names where the profile was
        // opened from.
        ProviderProfileActivityV2.startProfile(
            requireContext(),
            appointment1.doctorUuid ?: "",
            appointment1.establishmentUuid ?: "",
            "My Appointments"
        )
    }

    override fun callClinicAction(phoneNo: String) {
        AppointmentUtils.callAction(requireContext(), phoneNo)
    }

    override fun priridexGuaranteeClaimAction() {
        // The page opens in the in-app web view.
        WebViewActivity.start(
            activity, getString(R.string.priridex_guarantee),
            "https://www.healthcare.example/company/guarantee-claim?param=mobile"
        )
    }

    override fun priridexPrimeAction() {
        WebViewActivity.start(
            activity, getString(R.string.priridex_guarantee),
            "https://www.healthcare.example/company/prime-benefits-users?param=mobile"
        )
    }

    override fun showAppRatingDialog() {
        // Nothing follows the review flow, since its callback is empty.
        inAppReviewHelper.get().launchInAppReviewFlow(requireActivity()) { }
    }

    override fun startLocationSettingActivity() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun startAppSettingActivity() {
        // The package URI opens this app's own settings page.
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", requireContext().packageName, null))
        )
    }

    override fun startAppointmentsActivity() {
        AppointmentsActivity.start(requireActivity())
    }

    override fun finishActivity() {
        // When the fragment is detached the activity is null, and nothing happens.
        activity?.finish()
    }

    override fun setAppointmentCsatRating(csatRating: Float) {
        // A rating set in code reaches the bar listener with fromUser false, so it is not
        // submitted again.
        binding.appointmentCsatRatingBar.rating = csatRating
    }

    /**
     * A top rating goes on to the written review of the doctor.
     */
    override fun startPostFeedBackActivity(docUuid: Int, serviceAppointmentId: Int, appointmentFrom: String) {
        // The doctor, the appointment and the csat id all come from the view model; with no view
        // model nothing opens.
        val viewModel = regularViewModel ?: return
        PostFeedBackActivity.start(
            requireContext(),
            viewModel.doctor,
            viewModel.appointment,
            0,
            viewModel.csatId,
            "Appointment Csat"
        )
    }

    companion object {
        private const val TAG = "AppointmentDetailsFragment"

        /**
         * Version code of this build; unified CSAT needs at least the version named in remote
         * config.
         */
        private const val APP_VERSION_CODE = 795L

        @JvmStatic
        fun show(fragmentManager: FragmentManager, args: Bundle?) {
            val fragment = AppointmentDetailsFragment()
            // A null args becomes an empty Bundle, so requireArguments in onCreateView does not
            // throw.
            fragment.arguments = args ?: Bundle()
            // commitAllowingStateLoss lets the replace go through even after the state is saved;
            // in that case the change may be lost when the activity is restored.
            fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, TAG)
                .commitAllowingStateLoss()
        }

        /**
         * 0 (unset in remote config) keeps the old rating flow.
         */
        @JvmStatic
        fun isUnifiedCsatEnabled(supportedVersion: Long): Boolean =
            supportedVersion in 1..APP_VERSION_CODE
    }
}
