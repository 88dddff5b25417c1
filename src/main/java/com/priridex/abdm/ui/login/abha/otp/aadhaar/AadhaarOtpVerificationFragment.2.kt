package com.priridex.abdm.ui.login.abha.otp.aadhaar

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.OnClickListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.priridex.abdm.R
import com.priridex.abdm.databinding.FragmentOtpVerificationBinding
import com.priridex.abdm.ui.base.BaseFragment
import com.priridex.abdm.ui.base.SnackbarCallback
import com.priridex.abdm.utils.SHARED_PREF_FILE_NAME
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AadhaarOtpVerificationFragment :
    BaseFragment<FragmentOtpVerificationBinding, AadhaarOtpVerificationViewModel>(R.layout.fragment_otp_verification),
    OnClickListener,
    SnackbarCallback {

    /**
     * Main-looper handler so the delayed callback can update views; onDestroy clears it so that
     * callback does not run after the fragment is destroyed.
     */
    private val otpResendHandler by lazy { Handler(Looper.getMainLooper()) }
    private val args by navArgs<AadhaarOtpVerificationFragmentArgs>()
    override val viewModel: AadhaarOtpVerificationViewModel by viewModels()
    private val prefUtils: PreferenceUtils by lazy {
        PreferenceUtils(
            requireContext(),
            SHARED_PREF_FILE_NAME
        )
    }

    override fun hasTopMenu(): Boolean = false

    override fun showBackButton(): Boolean = true

    override fun initializeUiComponent(view: View) {
        binding?.scrollView?.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(android.R.color.transparent))
        // Verification starts only when the OTP field reports complete input, not on each
        // keystroke.
        binding?.etOtp?.addOnCompleteListener { otp ->
            viewModel.verifyOtp(otp)
        }

        binding?.tvResendCode?.setOnClickListener { viewModel.resendOtp(args.abhaNumber, args.yearOfBirth) }

        observeState()
    }

    private fun observeState() {
        // The StateFlow sends its current value to each new collector, and collection lasts for
        // the fragment's lifecycle, not the view's.
        viewModel.uiState
            .onEach { state ->
                when (state) {
                    is AadhaarOtpVerificationUiState.Error -> {
                        showError(state.exception.getErrorMessage(requireContext()))
                    }

                    AadhaarOtpVerificationUiState.Loading -> showLoadingAnimation()

                    AadhaarOtpVerificationUiState.None -> {}

                    // After a successful resend, the resend link stays locked for the timer, the
                    // failure text is shown, and any entered OTP is cleared.
                    AadhaarOtpVerificationUiState.OtpResend -> {
                        initiateOtpResendTimer()

                        binding?.animationView?.visibility = View.GONE
                        binding?.tvVerifyingOtpFailed?.visibility = View.VISIBLE
                        binding?.tvVerifyingOtpFailed?.text = getString(R.string.text_incorrect_otp)

                        binding?.etOtp?.reset()
                    }

                    is AadhaarOtpVerificationUiState.OtpVerified -> {
                        navigateToAbhaGeneratedWithPhrSuccessScreen()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun showError(message: String) {
        // Resetting to None on dismiss leaves the screen idle until the next resend or verify
        // call.
        showErrorSnackBar(msg = message, onDismitCallback = {
            binding?.animationView?.visibility = View.GONE
            binding?.tvVerifyingOtpFailed?.visibility = View.VISIBLE
            binding?.tvVerifyingOtpFailed?.text = getString(R.string.text_failed_verifying_otp)
            viewModel.reset()
        })
    }

    private fun initiateOtpResendTimer() {
        binding?.tvResendCode?.apply {
            text = getString(R.string.resend_otp_timer)
            isEnabled = false
        }

        // Re-enables resend after SHOW_VERIFYING_OTP_FAILED_DELAY; binding is null-checked because
        // the view may be gone by then.
        otpResendHandler.postDelayed(
            {
                binding?.tvResendCode?.apply {
                    text = getString(R.string.resend_code)
                    isEnabled = true
                }
            },
            SHOW_VERIFYING_OTP_FAILED_DELAY
        )
    }

    private fun showLoadingAnimation() {
        binding?.animationView?.show()
        binding?.tvVerifyingOtpFailed?.text = getString(R.string.text_verifying_otp)
    }

    private fun navigateToAbhaGeneratedWithPhrSuccessScreen() {
        // The address comes from preferences under "abha_address", not from
        // OtpVerified.mappedAddresses.
        val abhaAddress = prefUtils.getStringPreference(
            "abha_address"
        )

        val action =
            AadhaarOtpVerificationFragmentDirections.actionAadhaarOtpVerificationFragmentToAbhaGeneratedWithPhrSuccess(
                abhaAddress
            )
        navigateTo(action)
    }

    override fun onDestroy() {
        super.onDestroy()
        otpResendHandler.removeCallbacksAndMessages(null)
    }

    override val snackbarPlaceHolder: View
        get() {
            // This cast throws if binding is null, so it must only be read while the view exists.
            return binding?.clOtpVerificationFragment as View
        }
}
