/*
 * Shows the one-time-password entry screen for a login flow and hands the entered code to the
 * activity-scoped CowinAuthViewModel. onCreateView wires the resend-by-SMS and get-on-call buttons
 * to the view model, starts a 30-second countdown whose finish is observed by
 * ResendOtpEnabledObserver, and spaces the code boxes to fit the screen width. When the OTP layout
 * calls onComplete, the code is hashed with getSha256 and sent with the transaction id to
 * verifyOtp. The view model's screenNavigator flow then emits a token, and each token opens
 * BeneficiariesActivity.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.controller.utils.OtpCountDownTimer
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.getColorCompat
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.showSoftKeyboard
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.NewOTPEditTextLayout
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.cowin.R
import com.priridex.fabric.cowin.databinding.FragmentCowinVerifyOtpBinding
import com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiariesActivity
import com.priridex.fabric.cowin.vaccination.utils.getSha256
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CowinVerifyOTPFragment : Hilt_CowinVerifyOTPFragment(), NewOTPEditTextLayout.OnCompleteListener {
    @Inject internal lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * The view model is scoped to the host activity, so sibling fragments in the same activity
     * share its state and flows.
     */
    private val viewModel: CowinAuthViewModel by activityViewModels()

    internal lateinit var binding: FragmentCowinVerifyOtpBinding
    /**
     * Read lazily from the "trxnId" argument passed to show; it is null when that key is absent,
     * and it is sent to the server under the key "txnId".
     */
    private val trxnId: String? by lazy { arguments?.getString("trxnId") }
    private var countDownTimer: OtpCountDownTimer? = null

    interface NumberVerificationListener {
        fun onNumberVerified(authData: Bundle?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCowinVerifyOtpBinding.inflate(layoutInflater, container, false)
        arguments

        setHasOptionsMenu(true)
        // Uses the same digit count as the gap calculation below, so the box count and the spacing
        // stay consistent.
        binding.otpText.setNumberOfChar(NUMBER_OF_OTP_DIGITS)

        binding.getOtpOnCall.apply {
            setOnClickListener {
                setProgressVisibility(true)
                viewModel.requestOtpOnCall()
            }
        }

        binding.otpText.apply {
            setOnClickListener { showSoftKeyboard(binding.otpText.mEditTexts[0]) }
            setOnCompleteListener(this@CowinVerifyOTPFragment)
        }

        // Both request buttons start disabled and unclickable; the countdown-finished observer
        // registered below is the only code here that can react when the wait ends.
        binding.resendOtp.apply {
            isEnabled = false
            isClickable = false
        }

        binding.getOtpOnCall.apply {
            isEnabled = false
            isClickable = false
        }

        binding.resendOtp.setOnClickListener {
            setProgressVisibility(true)
            viewModel.requestOtpOnSms()
        }

        binding.toolbar.toolbar.run {
            (activity as AppCompatActivity).setSupportActionBar(this)
            setBackgroundColor(resources.getColorCompat(R.color.white, null))
            navigationIcon = resources.getDrawable(R.drawable.ic_back_dark_grey, null)
        }
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Collection is tied to the view lifecycle, so it stops with the view; every token emitted
        // while collecting starts BeneficiariesActivity with that token under "token".
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.screenNavigator.collect { token ->
                BeneficiariesActivity.start(requireContext(), bundleOf("token" to token))
            }
        }

        // The timer runs for 30000 ms in TIMER_SPAN steps of 1000 ms, which gives 30 ticks. It
        // writes to binding.timer using the time_left label.
        countDownTimer = OtpCountDownTimer(30000L, TIMER_SPAN, binding.timer, resources.getString(R.string.time_left), "").also {
            it.startTimer()
        }

        countDownTimer?.countDownFinished?.observe(viewLifecycleOwner, ResendOtpEnabledObserver(this))

        if (savedInstanceState != null) {
            savedInstanceState.getLong("last_time", 0L)
            savedInstanceState.getLong("last_timestamp", 0L)
            System.currentTimeMillis()
        }

        val margin = binding.otpText.marginStart + binding.otpText.marginEnd
        // Spread the OTP boxes evenly over the screen width left after the margins
        val editTextWidthPixels = binding.otpText.editTextWidth * resources.displayMetrics.density
        val availableWidth = resources.displayMetrics.widthPixels - margin
        val totalOtpWidth = editTextWidthPixels * NUMBER_OF_OTP_DIGITS
        val numOfGaps = (NUMBER_OF_OTP_DIGITS - 1)
        // Example: at 1080 px width, density 3, 48 px of margins and editTextWidth 40, each box is
        // 120 px and six boxes take 720 px. That leaves (1032 − 720) / (5 × 3) = 20.8, which
        // truncates to 20; if the boxes overflow the width, the gap goes negative.
        val charGap = (availableWidth - totalOtpWidth) / (numOfGaps * resources.displayMetrics.density)
        binding.otpText.setCharGap(charGap.toInt())

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the reference so that the next onCreateView builds a fresh timer for the new view.
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so focusing the first box and opening the keyboard have a
        // view to act on.
        binding.otpText.mEditTexts[0].requestFocus()
        showSoftKeyboard(binding.otpText.mEditTexts[0])
    }

    override fun onComplete() {
        // The progress bar starts hidden here, so when the device is offline it stays hidden while
        // the snackbar shows.
        setProgressVisibility(false)
        if (binding.getOtpOnCall.isEnabled) {
            binding.getOtpOnCall.isEnabled = false
        }
        if (binding.loginPassword.visibility == View.VISIBLE) {
            binding.loginPassword.isEnabled = false
        }
        if (!requireActivity().isNetConnected()) {
            showErrorSnackbar(resources.getString(R.string.no_internet))
        } else {
            setProgressVisibility(true)
            val enteredOtp = binding.otpText.text
            // Only the SHA-256 digest of the entered code is sent, paired with the transaction id.
            viewModel.verifyOtp(mapOf("txnId" to trxnId, "otp" to enteredOtp.getSha256()))
        }
    }

    fun setProgressVisibility(show: Boolean) {
        binding.progressBar.apply {
            when (show) {
                true -> visible()
                false -> gone()
            }
        }
    }

    /**
     * Builds the message into the snackbarErrorMsg container of this layout, so the fragment's
     * view must exist when this is called.
     */
    fun showErrorSnackbar(message: String) {
        SnackbarBuilder(requireActivity()).apply {
            messageText = message
            state = 1
        }.show(binding.snackbarErrorMsg)
    }

    companion object {
        const val FRAGMENT_TAG = "NewVerifyOTPFragment"
        const val TIMER_SPAN = 1000L
        private const val NUMBER_OF_OTP_DIGITS = 6

        @JvmStatic
        fun show(fm: FragmentManager, args: Bundle?) {
            val fragment = CowinVerifyOTPFragment().apply {
                arguments = args
            }

            // Replaces whatever is in fragment_container and adds the change to the back stack, so
            // back returns to the previous screen. commitAllowingStateLoss lets the commit run
            // even after state is saved, but the transaction may then be lost on restore.
            fm.beginTransaction().run {
                replace(R.id.fragment_container, fragment, FRAGMENT_TAG)
                setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right)
                addToBackStack(null)
                commitAllowingStateLoss()
            }
        }
    }
}
