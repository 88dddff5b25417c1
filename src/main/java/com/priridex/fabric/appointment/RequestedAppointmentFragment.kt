/*
 * Shows the details of a requested appointment taken from the arguments bundle, binding two view
 * models to a data-binding layout and wiring its cards to profile screens, web pages, a phone call
 * and map directions. Directions go through an injected location helper: a tap sets a LiveData
 * flag that shows a blocking spinner, and the helper answers through listener callbacks that clear
 * the flag and then open the map, show a snackbar or ask for the fine-location permission. The
 * Done button runs an in-app review flow, then moves to the main screen or a rating prompt.
 * onCreateView must run before onViewCreated, because it creates the view models and stores the
 * appointment that later handlers read with a non-null assertion.
 */
package com.priridex.fabric.appointment

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.priridex.fabric.R
import com.priridex.fabric.controller.ratings.ui.AppRatingTask
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.inapp.review.InAppReviewHelper
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.databinding.FragmentRequestedAppointmentBinding
import com.priridex.fabric.doctor.DoctorProfileActivity
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.location.PriridexLocationUpdates
import com.priridex.fabric.misc.Utils
import com.priridex.provider.profile.ui.ProviderProfileActivityV2
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RequestedAppointmentFragment : PriridexLocationUpdates.PriridexLocationUpdatesListener, Hilt_RequestedAppointmentFragment() {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, args: Bundle?) {
            val missInfoFragment = RequestedAppointmentFragment()
            fragmentManager
                .beginTransaction()
                .apply {
                    // The arguments are attached inside the transaction chain before commit, so
                    // they are in place before the fragment is created.
                    missInfoFragment.arguments = args
                }
                .replace(R.id.fragment_container, missInfoFragment, "RequestedAppointmentFragment")
                .commit()
        }
    }

    /**
     * Built lazily by the location-flag observer and set back to null in onDestroyView, so a new
     * view gets a new dialog.
     */
    private var progressDialog: MaterialProgressDialog? = null
    private lateinit var binding: FragmentRequestedAppointmentBinding
    internal lateinit var appointmentViewModel: RequestedAppointmentViewModel
    lateinit var primeBenefitsViewModel: PrimeBenefitsViewModel

    @Inject
    lateinit var priridexLocationUpdates: PriridexLocationUpdates

    @Inject
    lateinit var providerProfileAbTestUtils: ProviderProfileAbTestUtils

    @Inject
    lateinit var inAppReviewHelper: Lazy<InAppReviewHelper>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registering this fragment as the listener here means every callback below can reach it
        // before the first Get Direction tap asks for a location.
        priridexLocationUpdates.setActivity(requireActivity())
        priridexLocationUpdates.updatesListener = this

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_requested_appointment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbarAppointmentDetails.toolbar.apply {
            title = requireContext().getString(R.string.requested_apointment)
            setNavigationIcon(R.drawable.ic_back_system_white)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        val bundle = requireArguments()
        // The safe cast yields null when the key is missing or holds another type; the view model
        // then gets null, and the assertion in onViewCreated throws.
        val appointment = bundle.getParcelable<Parcelable>("bundle_appointment") as? AppointmentObject.Appointment

        // Scoped to this fragment, so the same instance is returned across configuration changes
        // while the fragment lives.
        appointmentViewModel = ViewModelProvider(this).get(RequestedAppointmentViewModel::class.java)
        appointmentViewModel.setAppointment(appointment)

        appointmentViewModel.locationRequestedLiveData.observe(viewLifecycleOwner, Observer {
            // The dialog is built once, on the first emission, and reused after that. It cannot be
            // cancelled by the user, so it closes only when one of the location callbacks sets the
            // flag to false or the view is destroyed.
            if (progressDialog == null) {
                progressDialog = MaterialProgressDialog(context).apply {
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    isIndeterminate = true
                    setCancelable(false)
                    setMessage(context.getString(R.string.appt_fetching_location))
                    setCanceledOnTouchOutside(false)
                }
            }
            if (it) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        })

        /** Prime benefits */
        primeBenefitsViewModel = ViewModelProvider(this).get(PrimeBenefitsViewModel::class.java)
        // The lambda opens the Prime benefits page in a web view; when it runs is decided by
        // PrimeBenefitsViewModel.
        primeBenefitsViewModel.setAppointment(appointment) {
            WebViewActivity.start(activity, getString(R.string.priridex_guarantee),
                "https://www.healthcare.example/company/prime-benefits-users?param=mobile")
        }
        binding.appointment = appointmentViewModel
        binding.primeBenefits = primeBenefitsViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments carried no appointment; every click handler below captures this
        // value.
        val appointment = appointmentViewModel.getAppointment()!!
        AppointmentAnalytics.trackAppointmentDetailsViewed(appointment)
        // Without a link movement method, links inside this text would not react to taps.
        binding.itemPrimeBenefitsCard.couponFulfillmentTv.movementMethod = LinkMovementMethod.getInstance() // for clickable links
        binding.doctorDetailCard.setOnClickListener {
            // When isOldDoctorProfile is false the newer profile screen opens from the two UUIDs,
            // passing empty strings when either is null; otherwise the older screen gets a doctor
            // object built from the appointment.
            val isProviderProfileAbTest = !providerProfileAbTestUtils.isOldDoctorProfile()
            AppointmentAnalytics.trackAppointmentDetailsInteracted(appointment, "Doctor Card")
            if (isProviderProfileAbTest) {
                // The booked doctor at the booked clinic; the source names this card.
                ProviderProfileActivityV2.startProfile(requireContext(),
                        appointment.doctorUuid ?: "",
                        appointment.establishmentUuid ?: "",
                        "User Encountered Doc Card")
            } else {
                startActivity(Intent(requireActivity(), DoctorProfileActivity::class.java)
                        .putExtra("bundle_doctor", AppointmentUtils.getDoctor(appointment)))
            }
        }
        binding.priridexGuaranteeClaimTv.setOnClickListener { showPriridexGuarantee() }
        binding.priridexGuaranteeClaimLogoIv.setOnClickListener { showPriridexGuarantee() }
        binding.textViewCoverUnder.setOnClickListener {
            // What the Prime cover of this appointment includes.
            WebViewActivity.start(activity, getString(R.string.priridex_guarantee),
                "https://www.healthcare.example/company/prime-benefits-users?param=mobile")
        }
        binding.callClinic.setOnClickListener {
            AppointmentUtils.callAction(requireActivity(), appointment.practice.primary_contact_number)
        }
        binding.getDirection.setOnClickListener {
            // The device location is fetched first; onLocationResultReceived then opens the map
            // with directions to the clinic.
            appointmentViewModel.locationRequestedLiveData.value = true
            priridexLocationUpdates.accessLocation()
        }
        binding.buttonDone.setOnClickListener {
            // The callback reports whether the review sheet was shown, and handleAppReviewCallback
            // picks the next screen from that.
            inAppReviewHelper.get().launchInAppReviewFlow(activity as Activity) { isInAppReviewShown ->
                handleAppReviewCallback(isInAppReviewShown)
            }
        }

        // Runs on every view creation, ahead of any Done tap; the Lazy creates the helper on its
        // first get().
        inAppReviewHelper.get().initInAppReview()
    }

    override fun onDestroyView() {
        // Dismissing and dropping the dialog keeps it from outliving this view, and stopping
        // updates ends the callbacks that would touch the old binding.
        progressDialog?.dismiss()
        progressDialog = null
        priridexLocationUpdates.stopUpdates()
        super.onDestroyView()
    }

    /**
     * The spinner is hidden on every result. Updates stop once both the device location and
     * the appointment's coordinates are known, or at once when the appointment has no
     * coordinates; otherwise they keep arriving.
     */
    override fun onLocationResultReceived(locationResult: LocationResult?) {
        appointmentViewModel.locationRequestedLiveData.value = false
        val location = locationResult?.lastLocation
        appointmentViewModel.getLatLong()?.let {
            if (location != null && it != null) {
                Utils.showMapWithDirections(
                    context, LatLng(location.latitude,
                        location.longitude), LatLng(it.first.toDouble(), it.second.toDouble()))
                priridexLocationUpdates.stopUpdates()
            }
        } ?: priridexLocationUpdates.stopUpdates()
    }

    override fun onLocationSettingsChangeCancelled() {
        // The spinner is hidden before the snackbar explains that location is required.
        appointmentViewModel.locationRequestedLiveData.value = false
        val message = requireContext().getString(R.string.permission_needed_for_core_functionality)
        SnackbarBuilder(requireContext()).apply {
            messageText = message
        }.show(binding.root)
    }

    override fun onLocationSettingsFailure() {
        // As with the cancelled case, the flag is cleared first so the blocking dialog does not
        // stay over the snackbar.
        appointmentViewModel.locationRequestedLiveData.value = false
        val message = requireContext().getString(R.string.location_settings_inadequate)
        SnackbarBuilder(requireContext()).apply {
            messageText = message
        }.show(binding.root)
    }

    override fun onPermissionCheckFailed() {
        appointmentViewModel.locationRequestedLiveData.value = false
        // The flag is cleared before the system permission dialog appears; 1121 must match the
        // request code checked in onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1121)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first result is checked because a single permission is requested; a denial or
        // an empty result does nothing further.
        if (requestCode == 1121 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // On a grant the spinner returns and the location request is retried, the same as a
            // Get Direction tap.
            appointmentViewModel.locationRequestedLiveData.value = true
            priridexLocationUpdates.accessLocation()
        }
    }

    // Falls back to the app rating prompt when the in-app review was not shown
    private fun handleAppReviewCallback(isInAppReviewShown: Boolean) {
        // When the review sheet was shown, the user goes straight to the main screen with the back
        // stack cleared.
        if (isInAppReviewShown) {
            MainActivity.startActivityWithClearTop(context, null)
        } else {
            val appRatingTask = AppRatingTask(activity, "apointmentBooked", 1001)
            // getRateUsState decides whether the rating task runs; if it does not, the user is
            // sent to the main screen just as after a shown review.
            if (appRatingTask.getRateUsState()) {
                appRatingTask.execute()
            } else {
                MainActivity.startActivityWithClearTop(context, null)
            }
        }
    }

    /**
     * Called from both guarantee views; opens the claim page, then logs the tap against the
     * appointment, which is asserted non-null.
     */
    fun showPriridexGuarantee() {
        WebViewActivity.start(activity, requireContext().getString(R.string.priridex_guarantee),
            "https://www.healthcare.example/company/guarantee-claim?param=mobile")
        AppointmentAnalytics.trackAppointmentDetailsInteracted(appointmentViewModel.getAppointment()!!,
            "Care Guarantee")
    }
}
