/*
 * Shows a screen where the user enters a six-character one-time code to verify an appointment, and
 * reports a confirmed appointment back through a callback. The companion's addFragment is the way
 * in: it attaches the arguments and the callback, then adds the fragment with a slide animation
 * and a back-stack entry. onCreateView must run before onViewCreated because the view setup uses
 * the binding that onCreateView assigns. A finished code entry sends the appointment reference id
 * and the code to the shared view model. The view model's response LiveData then either shows an
 * error message or calls the callback.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.FragmentBpsV4AppointmentVerificationBinding
import com.priridex.fabric.patientdetails.models.BpsV4Appointment
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BpsV4AppointmentVerificationFragment : Hilt_BpsV4AppointmentVerificationFragment() {

    /**
     * The factory is wrapped in dagger.Lazy, so it is only fetched when viewModel is first read,
     * which happens in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    /**
     * This is assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBpsV4AppointmentVerificationBinding
    /**
     * Only addFragment sets this, and it is not stored in the arguments, so an instance created
     * any other way keeps it null and success is not reported.
     */
    var appointmentVerificationCallback: AppointmentVerificationCallback? = null

    // Shared with the hosting activity when possible, otherwise scoped to this fragment
    private val viewModel: BookPaymentSummaryV4ViewModel by lazy {
        val constructor = (
            viewModelFactory.get() as ViewModelProvider.Factory
            )
        // Scoping the view model to the activity shares one instance with anything else in that
        // activity that asks for the same class. When the activity cast fails, the view model is
        // scoped to this fragment instead.
        try {
            ViewModelProvider(
                activity as FragmentActivity,
                constructor
            )[BookPaymentSummaryV4ViewModel::class.java]
        } catch (castException: ClassCastException) {
            ViewModelProvider(
                this,
                constructor
            )[BookPaymentSummaryV4ViewModel::class.java]
        } catch (nullException: KotlinNullPointerException) {
            ViewModelProvider(
                this,
                constructor
            )[BookPaymentSummaryV4ViewModel::class.java]
        }
    }

    companion object {
        /**
         * These are argument keys: the number is only displayed, and the reference id is sent with
         * the code.
         */
        const val USER_MOBILE_NUMBER = "user_mobile_number"
        const val APPOINTMENT_REFERENCE_ID = "appointment_reference_id"
        /**
         * Does nothing when fm is null.
         */
        fun addFragment(
            fm: FragmentManager?,
            bundle: Bundle,
            containerId: Int,
            callback: AppointmentVerificationCallback
        ) {
            fm?.let {
                val newFragment = BpsV4AppointmentVerificationFragment()
                newFragment.arguments = bundle
                newFragment.appointmentVerificationCallback = callback
                fm.beginTransaction().apply {
                    // The four animations are enter, exit, pop-enter and pop-exit, so the screen
                    // slides in from the right and slides back out on back navigation.
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right,
                        R.anim.slide_out_right
                    )
                    add(containerId, newFragment, "BpsV4AppointmentVerificationFragment")
                    // The back-stack entry lets back presses and the close button remove this
                    // screen.
                    addToBackStack("BpsV4AppointmentVerificationFragment")
                    // This commits even after the host's state has been saved. In that case the
                    // transaction can be lost if that state is later restored.
                    commitAllowingStateLoss()
                }
            }
        }
    }

    interface AppointmentVerificationCallback {
        fun onOtpVerificationSuccess(bpsV4Appointment: BpsV4Appointment?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false means container only supplies layout params, and the fragment system
        // attaches the view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bps_v4_appointment_verification,
            container,
            false
        )
        // This lets bound LiveData stop updating once the view is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = getString(R.string.appointment_verification)
        binding.close.setOnClickListener {
            activity?.onBackPressed()
        }
        // Null responses are ignored. An error is shown only when there is no appointment and the
        // message is non-empty, and success needs an initiated or confirmed status. Any other
        // case, for example no appointment with an empty message, changes nothing.
        viewModel.patchOtpVerificationAppointmentResponse.observe(viewLifecycleOwner) {
            it?.let { appointment ->
                if (appointment.appointment == null &&
                    appointment.displayMessage.isNotNullAndEmpty()
                ) {
                    binding.verificationErrorMessage.text = appointment.displayMessage
                } else if (appointment.appointment?.isAppointmentStatusInitiatedOrConfirmed() == true) {
                    activity?.apply {
                        hideSoftKeyboard()
                    }
                    // The whole response object is passed on, not only its inner appointment.
                    appointmentVerificationCallback?.onOtpVerificationSuccess(appointment)
                }
            }
        }
        // A missing argument becomes an empty string, which is still formatted into the message.
        val userMobileNumber = arguments?.getString(USER_MOBILE_NUMBER, "") ?: ""
        binding.verificationMessage.text = getString(
            R.string.verification_message_title,
            userMobileNumber
        )
        binding.verificationOtpEditText.let { otpEditText ->
            otpEditText.setNumberOfChar(6)
            otpEditText.setBackgroundResId(R.drawable.edittext_dashed_transparent_line_white)
            otpEditText.setFocusBackgroundResId(R.drawable.edittext_dashed_line_white)
            otpEditText.setTextColor(R.color.charcoal_grey)
            otpEditText.setCursorDrawableResId(R.drawable.cursor_cool_grey_1dp)
            // Tapping the field clears any earlier error before more input.
            otpEditText.setOnClickListener {
                binding.verificationErrorMessage.text = ""
                otpEditText.requestFocus()
            }
            // When all six characters are entered, the old error is cleared and the request is
            // sent. A missing reference id is sent as an empty string, and the reply comes back
            // through the observer above.
            otpEditText.setOnCompleteListener {
                binding.verificationErrorMessage.text = ""
                viewModel.patchOtpVerificationAppointment(
                    arguments?.getString(APPOINTMENT_REFERENCE_ID, "") ?: "",
                    otpEditText.text
                )
            }
        }
    }
}
