/*
 * Shows a one-time code entry screen for a phone number. Once exactly OTP_LENGTH characters are
 * typed, it verifies the code through PhonePeViewModel and tells the host activity on success.
 * onCreate reads the initial OTP token and mobile number from the arguments built by newInstance,
 * and onCreateView creates the view model and hands it the number. A 30-second countdown keeps the
 * resend link disabled. A successful resend replaces otpToken, so later verifications send the new
 * token. Network subscriptions are held in disposables and cleared, with the timer cancelled, in
 * onDestroyView.
 */
package com.priridex.payments.phonepe.ui

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.addSchedulersForNetworkCall
import com.priridex.fabric.core.extensions.disableView
import com.priridex.fabric.core.extensions.enableView
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showNoConnectivityToast
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.extensions.showSoftKeyboard
import com.priridex.fabric.core.ui.TextWatcherPlus
import com.priridex.payments.R
import com.priridex.payments.databinding.FragmentPhonePeVerificationBinding
import com.priridex.payments.phonepe.model.PhonePeOtpVerificationResponse
import com.priridex.payments.phonepe.model.PhonePeResponse
import com.priridex.payments.phonepe.model.PhonePeSendOtpResponse
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel
import com.priridex.payments.phonepe.utils.PhonePeEventTracker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PhonePeVerificationFragment : Hilt_PhonePeVerificationFragment() {
    interface OnVerificationListener {
        fun onVerificationComplete()
    }

    private var _binding: FragmentPhonePeVerificationBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: PhonePeViewModel
    private val disposables = CompositeDisposable()
    /**
     * Overwritten by each successful resend; onTextChanged reads the field at call time, so
     * verification always uses the latest token.
     */
    private lateinit var otpToken: String
    private lateinit var mobileNumber: String
    private var verificationListener: OnVerificationListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Runs for 30 s with 1 s ticks, and each tick writes to the resend label through binding.
     */
    private val otpCountDownTimer: CountDownTimer =
        object :
            CountDownTimer(
                TimeUnit.SECONDS.toMillis(30),
                TimeUnit.SECONDS.toMillis(1)
            ) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds are truncated, so 12,900 ms remaining shows 12.
                binding.textViewResendCode.text =
                    getString(
                        R.string.resend_code_countdown,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
                    )
            }

            // This and handleResendOtpError are the only places that enable the resend link again.
            override fun onFinish() {
                binding.textViewResendCode.setText(R.string.resend_code)
                binding.textViewResendCode.isEnabled = true
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnVerificationListener; any other host makes this cast
        // throw ClassCastException at attach time.
        verificationListener = context as OnVerificationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are mandatory and a missing one throws here, so create the fragment
        // through newInstance.
        otpToken = requireArguments().getString(ARG_OTP_TOKEN)!!
        mobileNumber = requireArguments().getString(ARG_MOBILE_NUMBER)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_phone_pe_verification, container, false)

        // Scoped to this fragment through the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PhonePeViewModel::class.java)

        // Copied from the arguments each time the view is created, before the view model is bound
        // to the layout.
        viewModel.mobileNumber = mobileNumber

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        otpCountDownTimer.cancel()
        // clear, unlike dispose, leaves the container usable if the view is created again.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled so resend cannot be tapped until the first countdown ends.
        binding.textViewResendCode.isEnabled = false
        otpCountDownTimer.start()

        binding.textViewResendCode.setOnClickListener { resendOtp() }

        binding.editTextOtp.addTextChangedListener(object : TextWatcherPlus {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Verify automatically once the full OTP has been entered
                if (text != null && text.length == OTP_LENGTH) {
                    if (isNetConnected) {
                        verifyOtp(text.toString(), otpToken)
                        PhonePeEventTracker.trackOtpVerification()
                    } else {
                        showNoConnectivityToast()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        showSoftKeyboard(binding.editTextOtp)
    }

    /**
     * The progress bar and disabled view stay until handleVerifyOtpSuccess or handleVerifyOtpError
     * calls hideProgress.
     */
    private fun verifyOtp(otp: String, otpToken: String) {
        hideSoftKeyboard()
        binding.progressBar.root.visibility = View.VISIBLE
        disableView()
        val disposable =
            viewModel.verifyOtp(otp, otpToken)
                .addSchedulersForNetworkCall()
                .subscribe(this::handleVerifyOtpSuccess, this::handleVerifyOtpError)
        disposables.add(disposable)
    }

    /**
     * Restarts the countdown before the request, so the link stays disabled while the call runs
     * and afterwards. With no connection, only a toast is shown and the timer is left as it was.
     */
    internal fun resendOtp() {
        if (isNetConnected) {
            binding.textViewResendCode.isEnabled = false
            otpCountDownTimer.start()
            binding.progressBar.root.visibility = View.VISIBLE
            disableView()
            hideSoftKeyboard()
            val disposable = viewModel.sendOtp().addSchedulersForNetworkCall().subscribe(
                this::handleResendOtpSuccess,
                this::handleResendOtpError
            )
            disposables.add(disposable)
            PhonePeEventTracker.trackResendCode()
        } else {
            showNoConnectivityToast()
        }
    }

    private fun handleVerifyOtpSuccess(verificationResponse: PhonePeOtpVerificationResponse) {
        // When the verification fails without a message, no toast appears; only the progress bar
        // is hidden.
        if (verificationResponse.isSuccessful()) {
            verificationListener?.onVerificationComplete()
        } else {
            verificationResponse.message?.let { showShortToast(it) }
        }
        hideProgress()
    }

    private fun handleResendOtpSuccess(resendOtpResponse: PhonePeSendOtpResponse) {
        if (resendOtpResponse.isSuccessful()) {
            // A successful response must carry both payload and otpToken, because either being
            // null throws here.
            otpToken = resendOtpResponse.payload!!.otpToken!!
            showShortToast(R.string.send_otp_successful)
        } else {
            resendOtpResponse.message?.let { showShortToast(it) }
        }

        hideProgress()
    }

    private fun handleVerifyOtpError(error: Throwable) {
        hideProgress()
        // Falls back to the generic failure string when no message can be taken from the error.
        val errorMessage = PhonePeResponse.getErrorMessage(error)
        if (errorMessage != null) {
            showShortToast(errorMessage)
        } else {
            showShortToast(R.string.verification_failure)
        }
    }

    private fun handleResendOtpError(error: Throwable) {
        // Unlike a verification error, a failed resend lets the user retry immediately instead of
        // waiting out the countdown.
        otpCountDownTimer.cancel()
        binding.textViewResendCode.setText(R.string.resend_code)
        binding.textViewResendCode.isEnabled = true
        val errorMessage = PhonePeResponse.getErrorMessage(error)
        if (errorMessage != null) {
            showShortToast(errorMessage)
        } else {
            showShortToast(R.string.send_otp_failure)
        }
        hideProgress()
    }

    /**
     * Counterpart to the disableView calls in verifyOtp and resendOtp; every network result path
     * ends here.
     */
    private fun hideProgress() {
        binding.progressBar.root.visibility = View.GONE
        enableView()
    }

    companion object {
        private const val ARG_OTP_TOKEN = "otp_token"
        private const val ARG_MOBILE_NUMBER = "mobile_number"
        /**
         * The exact number of characters that triggers automatic verification in onTextChanged.
         */
        const val OTP_LENGTH = 5

        /**
         * Stores the token and number as arguments so that onCreate can read them when the
         * fragment is created.
         */
        fun newInstance(context: Context, otpToken: String, mobileNumber: String): Fragment {
            val args = Bundle()
            args.putString(ARG_OTP_TOKEN, otpToken)
            args.putString(ARG_MOBILE_NUMBER, mobileNumber)
            return instantiate(context, PhonePeVerificationFragment::class.java.name, args)
        }
    }
}
