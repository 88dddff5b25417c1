/*
 * Runs the screen where a user types or auto-receives a one-time code sent to their phone, and
 * reports a verified number to the host activity. Arguments fill VerifyOTPFragmentViewModel, which
 * sends the code, the resend and call requests and the SMS auto-read, and returns results through
 * otpResponseSuccess and otpResponseFailed. onOtpResponse and onOtpErrorResponse turn those
 * results into UI changes, analytics events, a Bundle for NumberVerificationListener, or the
 * user-name screen. A countdown timer keeps the resend and call options disabled, and its
 * remaining time is kept across pauses through maxProgress and lastPauseTime. The host must
 * implement NumberVerificationListener, and show() places the fragment in R.id.fragment_container.
 */
package com.priridex.fabric.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MarginLayoutParamsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.plus.error.VolleyError
import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.controller.utils.OtpCountDownTimer
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.getColorCompat
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.showSoftKeyboard
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.NewOTPEditTextLayout
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.ui.widgets.Toolbar
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkUtils
import com.priridex.fabric.databinding.FragmentNewVerifyOtpBinding
import com.priridex.fabric.databinding.MenuItemHelpViewBinding
import com.priridex.fabric.entity.accounts.PostOtpFacebookEntity
import com.priridex.fabric.entity.accounts.PostOtpResponseEntity
import com.priridex.fabric.entity.accounts.RequestOtpEntity
import com.priridex.fabric.login.receiver.PlaySmsReceiver
import com.priridex.fabric.login.viewmodels.InstallAttributesViewModel
import com.priridex.fabric.login.viewmodels.VerifyOTPFragmentViewModel
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import com.zenvania.droid.plus.view.home.NavigationClickListener

@AndroidEntryPoint
class NewVerifyOTPFragment : Hilt_NewVerifyOTPFragment(), NewOTPEditTextLayout.OnCompleteListener {
    /**
     * Assigned in onCreateView, so every method that touches views must run after that.
     */
    lateinit var binding: FragmentNewVerifyOtpBinding
    private lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * Created on first read with the injected factory, so it must not be read before Hilt
     * injection has run; scoped to this fragment, so it survives configuration changes.
     */
    val installAttributesViewModelLazy: kotlin.Lazy<InstallAttributesViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(InstallAttributesViewModel::class.java)
    }

    private val installAttributesViewModel: InstallAttributesViewModel
        get() = installAttributesViewModelLazy.value

    /**
     * Same lazy pattern as the install-attributes model; this model holds the arguments, the
     * entered code and the network calls whose results the observers in onCreateView receive.
     */
    private val verifyOtpViewModelLazy: kotlin.Lazy<VerifyOTPFragmentViewModel> = lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        ).get(VerifyOTPFragmentViewModel::class.java)
    }

    val verifyOtpViewModel: VerifyOTPFragmentViewModel
        get() = verifyOtpViewModelLazy.value

    private var countDownTimer: OtpCountDownTimer? = null
    /**
     * Set from the resend button's clickability when tapped; the RequestOtpEntity branch reads it
     * to pick the confirmation to show, then clears it.
     */
    private var smsOtpRequested: Boolean = false
    /**
     * Same role as smsOtpRequested for the call button; when both are set, the call branch wins.
     */
    internal var callOtpRequested: Boolean = false
    /**
     * Remaining countdown in milliseconds; starts at 30000 and is overwritten by the timer's
     * maxProgressLiveData, so a rebuilt view can resume from it.
     */
    private var maxProgress: Long = 30000
    /**
     * Time of the last onPause; zero means never paused, which onCreateView treats as no elapsed
     * time.
     */
    private var lastPauseTime: Long = 0
    /**
     * Built in onCreate, so it is available to both response handlers, which only run after the
     * view exists.
     */
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager


    @Inject
    lateinit var onBoardingEventsTracker: Lazy<OnBoardingEventsTracker>

    private var numberVerificationListener: NumberVerificationListener? = null


    /**
     * Hides the progress bar when a login-success broadcast arrives; it is registered in
     * onOtpResponse and unregistered in onDetach.
     */
    var loginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Null or empty actions are ignored, so only the exact success action reaches the
            // progress bar.
            if (intent != null && !TextUtils.isEmpty(intent.action)) {
                if (intent.action == "com.priridex.fabric.action.LOGIN.SUCCESS") {
                    setProgressVisibility(false)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // The host must implement NumberVerificationListener; any other context fails this cast
        // with a ClassCastException at attach time.
        numberVerificationListener = context as NumberVerificationListener
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalyticsManager = FirebaseAnalyticsManager(
            FirebaseAnalytics.getInstance(FabricApplication.getInstance())
        )
    }

    /**
     * Wires the help icon's custom action view to the trouble-signing-in screen;
     * onOptionsItemSelected opens the same screen when the item is picked as a plain menu entry.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_boarding, menu)
        val actionView = menu.findItem(R.id.help_icon).actionView
        // The action view may be absent, in which case no click listener is set on it.
        val helpViewBinding = if (actionView != null) MenuItemHelpViewBinding.bind(actionView) else null
        helpViewBinding?.helpItem?.setOnClickListener {
            TroubleSigningInFragment.show(requireFragmentManager(), null)
        }
        super.onCreateOptionsMenu(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_verify_otp, container, false
        )

        // Arguments must be copied into the view model before setNumberOfChar and the title text
        // below, which read otpLength and completePhoneNumber; with no arguments the view model
        // keeps its own values.
        arguments?.let { args ->
            verifyOtpViewModel.otpLength = args.getInt("otp_length", 6)
            verifyOtpViewModel.isUserFromFB = args.getBoolean("facebook_verification", false)
            verifyOtpViewModel.requestPassword = args.getBoolean("request_password")
            verifyOtpViewModel.mobileExists = args.getBoolean("mobile_exists", false)
            verifyOtpViewModel.setRequestReCaptcha(args.getBoolean("request_recaptcha_v2", false))

            // The Facebook token is read only for Facebook users, and the profile token only when
            // token_exists is true, so the other keys can be left out of the Bundle.
            if (verifyOtpViewModel.isUserFromFB) {
                verifyOtpViewModel.facebookAccessToken = args.getString("facebook_token", "")
            }

            verifyOtpViewModel.profileTokenExist = args.getBoolean("token_exists", false)
            if (verifyOtpViewModel.profileTokenExist) {
                verifyOtpViewModel.profileToken = args.getString(
                    "profile_token", ""
                )
            }
            verifyOtpViewModel.completePhoneNumber =
                args.getString("current_user_mobile", "")
            verifyOtpViewModel.userStatus = args.getInt("user_status")
        }
        setHasOptionsMenu(true)
        binding.otpText.setNumberOfChar(verifyOtpViewModel.otpLength)
        binding.getOtpOnCall.setOnClickListener { view ->
            callOtpRequested = binding.getOtpOnCall.isClickable
            verifyOtpViewModel.callUserWithOTP(requireActivity())
        }
        binding.loginPassword.setOnClickListener(NavigationClickListener(this, 4))
        binding.otpText.setOnClickListener {
            showSoftKeyboard(binding.otpText.mEditTexts[0])
        }
        binding.otpText.setOnCompleteListener(this)

        val text = resources.getString(R.string.enter_your_otp, verifyOtpViewModel.completePhoneNumber)
        binding.fragmentTitle.setText(text)

        toggleResendOtpUI(false)

        binding.resendOtp.setOnClickListener {
            // Marks this as an SMS resend, so the RequestOtpEntity branch later shows the
            // confirmation snackbar and re-enables the password option.
            smsOtpRequested = binding.resendOtp.isClickable
            verifyOtpViewModel.sendMobileOTP(requireActivity())
            setProgressVisibility(false)

            // Calling and password login are blocked while the resend is in flight; the error
            // handler and the SMS branch of onOtpResponse re-enable them.
            if (binding.getOtpOnCall.isEnabled) {
                binding.getOtpOnCall.isEnabled = false
            }

            if (binding.loginPassword.isClickable) {
                binding.loginPassword.isEnabled = false
            }

            // Offline, the error shows and no progress bar appears, yet the request above has
            // already been made and the 30-second timer below still restarts.
            if (!requireActivity().isNetConnected()) {
                val message = resources.getString(R.string.no_internet)
                showError(message)
            } else {
                setProgressVisibility(true)
                maxProgress = 30000
            }

            startResendTimer(30000)
        }

        val toolbar: Toolbar = binding.loginToolbar.toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(
            toolbar.resources.getColorCompat(
                R.color.white, null
            )
        )
        toolbar.navigationIcon = toolbar.resources.getDrawable(
            R.drawable.ic_back_dark_grey, null
        )
        (activity as AppCompatActivity).supportActionBar
            ?.setDisplayShowTitleEnabled(false)
        binding.loginToolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Password login is offered only when the number already has an account and the flow did
        // not ask for a password.
        if (verifyOtpViewModel.mobileExists && !verifyOtpViewModel.requestPassword) {
            binding.loginPassword.isEnabled = true
            binding.loginPassword.isClickable = true
        }

        // Both observers use the view's lifecycle, so they are dropped when the view is destroyed
        // and attached again on the next onCreateView.
        verifyOtpViewModel.otpResponseSuccess.observe(viewLifecycleOwner) { response ->
            onOtpResponse(response)
        }
        verifyOtpViewModel.otpResponseFailed.observe(viewLifecycleOwner) { error ->
            onOtpErrorResponse(error)
        }

        val currentTime = System.currentTimeMillis()
        // Resumes the countdown where it stopped: with maxProgress at 20000 and a pause 5000 ms
        // ago, the timer restarts at 15000; before any pause it starts at the full maxProgress.
        val elapsedTime = if (lastPauseTime == 0L) 0L else currentTime - lastPauseTime
        startResendTimer(maxProgress - elapsedTime)

        // Track the Authentication Viewed event
        AccountHelper.trackAuthenticationViewed("OTP", verifyOtpViewModel.userStatus == 2)

        // The SMS auto-read result fills the code boxes and then stops listening; on timeout the
        // view model starts its SMS client again, so listening continues.
        verifyOtpViewModel.registerOtpReceiver(requireActivity()).observe(viewLifecycleOwner) { status ->
            when (status) {
                is PlaySmsReceiver.OtpStatus.Success -> {
                    verifyOtpViewModel.verificationCode = status.otpValue
                    binding.otpText.setText(verifyOtpViewModel.verificationCode)
                    verifyOtpViewModel.unRegisterOtpReceiver(requireActivity())
                }
                is PlaySmsReceiver.OtpStatus.Timeout -> {
                    verifyOtpViewModel.startPlayClient(requireActivity())
                }
            }
        }
        // Only a failed check is shown; a successful result causes no UI change.
        verifyOtpViewModel.getReCaptcha().observe(viewLifecycleOwner) { isReCaptchaSuccess ->
            if (!isReCaptchaSuccess) {
                showError(resources.getString(R.string.login_recaptcha_error))
            }
        }

        // Spread the OTP boxes evenly over the screen width left after the margins
        val spaceBetweenClusters = verifyOtpViewModel.otpLength -1
        // Margins are read only when the layout params carry them; otherwise they count as zero.
        val marginFromViewWidth: Int = (binding.otpText.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        val marginToViewWidth: Int = (binding.otpText.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
        val totalMarginWidth = marginFromViewWidth+marginToViewWidth
        // The widget width is multiplied by screen density, so it is treated as dp and turned into
        // pixels.
        val editTextWidth = ((binding.otpText.editTextWidth * resources.displayMetrics.density).toFloat())
        // Leftover width divided by the number of gaps, in dp: on a 1080 px screen at density 3
        // with 96 px of margins and six 40 dp boxes (720 px), (1080 - 96 - 720) / (5 * 3) gives
        // 17.6, which toInt truncates to 17.
        val totalGapWidth = (resources.displayMetrics.widthPixels  - (totalMarginWidth) - (verifyOtpViewModel.otpLength * editTextWidth))/((spaceBetweenClusters*resources.displayMetrics.density))
        binding.otpText.setCharGap(totalGapWidth.toInt())
        return binding.root
    }

    fun showUserNameScreen() {
        // Builds the user-name screen's data from the view model and shows it in the activity's
        // fragment manager.
        NewUserNameFragment.show(requireActivity().supportFragmentManager, verifyOtpViewModel.getUserNameData(requireActivity()))
    }

    /**
     * Dispatches on the response's type: a code check, a Facebook-linked check, a resend or call
     * request, or a raw String reply; other types do nothing.
     */
    private fun onOtpResponse(response: Any?) {
        // The login-success receiver is registered here, on each result, so the broadcast can hide
        // the progress bar once the host completes login.
        localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        val filter = IntentFilter("com.priridex.fabric.action.LOGIN.SUCCESS")
        localBroadcastManager.registerReceiver(loginReceiver, filter)
        when (response) {
            is PostOtpResponseEntity -> {
                // A success with an empty profile_token sends nothing to the listener and leaves
                // the progress bar showing.
                if (response.success) {
                    if (!TextUtils.isEmpty(response.profile_token)) {
                        val bundle = Bundle()
                        bundle.putString("profile_token", response.profile_token)
                        bundle.putString("login_description", "login_mobile_verif_success")
                        bundle.putString("login_password", "")
                        bundle.putBoolean("login_user_mobile_verified", true)
                        bundle.putInt("user_status", verifyOtpViewModel.userStatus)
                        if (!TextUtils.isEmpty(verifyOtpViewModel.completePhoneNumber)) {
                            bundle.putString("current_user_mobile", verifyOtpViewModel.completePhoneNumber)
                        }
                        // The listener is null before onAttach and after onDetach, so this call is
                        // skipped while detached.
                        if (numberVerificationListener != null) {
                            numberVerificationListener!!.onNumberVerified(bundle)
                        }
                        // The device id needs a context, so the install attributes are left alone
                        // when the fragment is detached.
                        if (context != null) {
                            installAttributesViewModel.setInstallAttributesIfEmpty(
                                true,
                                response.profile_token,
                                Utils.getDeviceId(context)
                            )
                        }
                    }
                } else {
                    setProgressVisibility(false)
                    showError(response.message)
                }
            }
            is PostOtpFacebookEntity -> {
                // Facebook results are passed on without a success check and do not set
                // login_user_mobile_verified.
                val bundle = Bundle()
                bundle.putString("profile_token", response.profile_token)
                bundle.putString("login_description", "facebook_login_mobile_verified")
                bundle.putInt("user_status", verifyOtpViewModel.userStatus)
                if (!TextUtils.isEmpty(verifyOtpViewModel.completePhoneNumber)) {
                    bundle.putString("current_user_mobile", verifyOtpViewModel.completePhoneNumber)
                }
                bundle.putString("login_password", "")
                if (numberVerificationListener != null) {
                    numberVerificationListener!!.onNumberVerified(bundle)
                }
            }
            is RequestOtpEntity -> {
                // Answer to a resend or call request, which only means the code is on its way;
                // both request flags are cleared at the end, so the next answer starts clean.
                setProgressVisibility(false)
                if (callOtpRequested) {
                    setProgressVisibility(false)
                    binding.getOtpOnCall.gone()
                    binding.otpCallShortly.visible()
                } else if (smsOtpRequested) {
                    // Password login is re-enabled only when its button is visible, reversing the
                    // disable done by the resend click.
                    if (binding.loginPassword.visibility == View.VISIBLE) {
                        binding.loginPassword.isEnabled = true
                    }
                    val message = resources.getString(R.string.get_call_or_sms_shortly)
                    val builder = SnackbarBuilder(requireActivity())
                    builder.messageText = message
                    builder.show(binding.snackbarErrorMsg)
                }
                callOtpRequested = false
                smsOtpRequested = false
            }
            is String -> {
                // When verifyOtpEmail is set, userStatus selects the route: 2 opens the user-name
                // screen, 3 reports register_mobile_verified, and any other value reports
                // email_login_mobile_verified, with the view model's stored profile token in the
                // last two.
                if (verifyOtpViewModel.verifyOtpEmail) {
                    if (verifyOtpViewModel.userStatus == 2) {
                        setProgressVisibility(false)
                        showUserNameScreen()
                    } else if (verifyOtpViewModel.userStatus == 3) {
                        val bundle = Bundle()
                        bundle.putString("profile_token", verifyOtpViewModel.profileToken)
                        bundle.putString("login_description", "register_mobile_verified")
                        bundle.putString("login_password", "")
                        bundle.putBoolean("login_user_mobile_verified", true)
                        bundle.putInt("user_status", verifyOtpViewModel.userStatus)
                        if (!TextUtils.isEmpty(verifyOtpViewModel.completePhoneNumber)) {
                            bundle.putString("current_user_mobile", verifyOtpViewModel.completePhoneNumber)
                        }
                        if (numberVerificationListener != null) {
                            numberVerificationListener!!.onNumberVerified(bundle)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("profile_token", verifyOtpViewModel.profileToken)
                        bundle.putString("login_description", "email_login_mobile_verified")
                        bundle.putString("login_password", "")
                        bundle.putBoolean("login_user_mobile_verified", true)
                        bundle.putInt("user_status", verifyOtpViewModel.userStatus)
                        if (!TextUtils.isEmpty(verifyOtpViewModel.completePhoneNumber)) {
                            bundle.putString("current_user_mobile", verifyOtpViewModel.completePhoneNumber)
                        }
                        if (numberVerificationListener != null) {
                            numberVerificationListener!!.onNumberVerified(bundle)
                        }
                    }
                } else {
                    setProgressVisibility(false)
                    try {
                        // Otherwise the String is parsed as JSON: only an is_valid that is present
                        // and true leads on, and a missing or false value counts as an invalid
                        // code.
                        val jsonObject = JSONObject(response)
                        if (!jsonObject.isNull("is_valid") && jsonObject.getBoolean("is_valid")) {
                            showUserNameScreen()
                        } else {
                            val bundle = Bundle()
                            bundle.putString("Reason", "Invalid Otp")
                            firebaseAnalyticsManager.trackEvent("Login", "Failed", bundle)
                            showError(resources.getString(R.string.invalid_otp))
                        }
                    } catch (e: JSONException) {
                        LogUtils.logException(e)
                        showError(resources.getString(R.string.login_something_wrong))
                    }
                }
            }
        }
    }

    /**
     * Handles a failed request: clears the code boxes and re-enables password and call options,
     * then maps the server's msg_code to a message and an analytics reason.
     */
    private fun onOtpErrorResponse(error: VolleyError?) {
        setProgressVisibility(false)
        binding.otpText.setText("")
        var errorMessage = ""
        var reason = ""
        if (binding.loginPassword.visibility == View.VISIBLE) {
            binding.loginPassword.isEnabled = true
        }
        // The call button is re-enabled only if it is still clickable, meaning the resend timer
        // has finished and toggleResendOtpUI has not locked it.
        if (!binding.getOtpOnCall.isEnabled && binding.getOtpOnCall.isClickable) {
            binding.getOtpOnCall.isEnabled = true
        }
        // With no network response, such as a timeout, only the UI reset above happens and no
        // message or event is sent.
        if (error?.networkResponse != null) {
            val networkResponse = error.networkResponse
            if (networkResponse.data != null) {
                val responseString = NetworkUtils.parseResponse(networkResponse)
                try {
                    val jsonObject = JSONObject(responseString)
                    if (jsonObject.has("msg_code")) {
                        when (jsonObject.getString("msg_code")) {
                            "INVALID_REQUEST" -> {
                                errorMessage = resources.getString(R.string.login_something_wrong)
                                reason = "INVALID_REQUEST"
                            }
                            "INVALID_OTP_CODE" -> {
                                val animation = AnimationUtils.loadAnimation(activity, R.anim.fabric_shake)
                                binding.errorText.setText(resources.getString(R.string.otp_error))
                                binding.errorText.visible()
                                binding.otpText.setBackgroundResId(R.drawable.edit_text_rounded_rectangle_error)
                                binding.otpText.startAnimation(animation)
                                reason = "INVALID_OTP_CODE"
                            }
                            "MOBILE_ALREADY_EXISTS" -> {
                                errorMessage = resources.getString(R.string.otp_number_exists_with_fb)
                                reason = "MOBILE_ALREADY_EXISTS"
                            }
                            "MOBILE_NUMBER_MANDATORY" -> {
                                errorMessage = resources.getString(R.string.try_again)
                                reason = "MOBILE_NUMBER_MANDATORY"
                            }
                            else -> reason = ""
                        }
                    }
                    // Fall back to the server's own text when no known code matched
                    if (TextUtils.isEmpty(errorMessage)) {
                        if (jsonObject.has("message")) {
                            errorMessage = jsonObject.getString("message")
                            reason = jsonObject.getString("message")
                        } else if (jsonObject.has("description")) {
                            errorMessage = jsonObject.getString("description")
                            reason = jsonObject.getString("description")
                        }
                    }
                } catch (e: JSONException) {
                    LogUtils.logException(e)
                } catch (e: NullPointerException) {
                    LogUtils.logException(e)
                }
                // The failure event and snackbar only fire when some text was found, so an
                // INVALID_OTP_CODE with no fallback text just shows the inline error.
                if (!TextUtils.isEmpty(errorMessage)) {
                    val bundle = Bundle()
                    if (!TextUtils.isEmpty(reason)) {
                        bundle.putString("Reason", reason)
                    }
                    firebaseAnalyticsManager.trackEvent("Login", "Failed", bundle)
                    showError(errorMessage)
                }
            }
        }
    }

    fun setProgressVisibility(isVisible: Boolean) {
        if (isVisible) binding.progressBar.visible() else binding.progressBar.gone()
    }

    /**
     * Starts a fresh countdown of maxProgress ms ticking every TIMER_SPAN into the timer view,
     * with the resend and call options dimmed until it ends.
     */
    fun startResendTimer(maxProgress: Long) {
        toggleResendOtpUI(false)
        countDownTimer =
            OtpCountDownTimer(
                maxProgress, TIMER_SPAN, binding.timer,
                resources.getString(R.string.time_left), ""
            )
        countDownTimer?.startTimer()
        // Finishing the countdown re-enables resend and call at full opacity; the observers follow
        // the view lifecycle, so they end with the view.
        countDownTimer?.countDownFinished?.observe(viewLifecycleOwner) { isCountDownFinished ->
            if (isCountDownFinished) {
                toggleResendOtpUI(true, 1f)
            }
        }
        // Copies the timer's reported remaining time into the field, which the next onCreateView
        // uses to resume the countdown.
        countDownTimer?.maxProgressLiveData?.observe(viewLifecycleOwner) { maxProgress ->
            this.maxProgress = maxProgress
        }
    }

    override fun onDestroyView() {
        countDownTimer = null
        // Stops SMS auto-read with the view, since its observer only lives as long as the view.
        verifyOtpViewModel.unRegisterOtpReceiver(requireActivity())
        super.onDestroyView()
    }

    override fun onDetach() {
        numberVerificationListener = null
        // The manager is assigned only once a response arrives, so the check avoids reading an
        // uninitialized lateinit property.
        if (::localBroadcastManager.isInitialized) {
            localBroadcastManager.unregisterReceiver(loginReceiver)
        }
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.help_icon) {
            TroubleSigningInFragment.show(requireFragmentManager(), null)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Must be implemented by the host activity; it receives a Bundle with profile_token,
     * login_description, login_password, user_status, and current_user_mobile when the number is
     * known.
     */
    interface NumberVerificationListener {
        fun onNumberVerified(authData: Bundle?)
    }



    /**
     * Called by the OTP widget when all boxes are full; copies the code into the view model and
     * sends it for checking, with the result reaching the observers set in onCreateView.
     */
    override fun onComplete() {
        verifyOtpViewModel.verificationCode = binding.otpText.text
        // Auto-read is stopped first, so a late SMS cannot overwrite a code already sent.
        verifyOtpViewModel.unRegisterOtpReceiver(requireActivity())
        setProgressVisibility(false)
        if (binding.getOtpOnCall.isEnabled) {
            binding.getOtpOnCall.isEnabled = false
        }
        if (binding.loginPassword.visibility == View.VISIBLE) {
            binding.loginPassword.isEnabled = false
        }
        // Offline, only the error is shown; no request is made and the call and password options
        // stay disabled until the user taps resend.
        if (!requireActivity().isNetConnected()) {
            val message = resources.getString(R.string.no_internet)
            showError(message)
        } else {
            setProgressVisibility(true)
            verifyOtpViewModel.sendOTPApi()
        }
    }

    /**
     * Enables or disables resend and call together; the default alpha of 0.5 dims them and the
     * code-not-received label, and the timer passes 1f to restore them.
     */
    fun toggleResendOtpUI(isEnabled: Boolean, alpha: Float = 0.5f) {
        binding.resendOtp.isEnabled = isEnabled
        binding.resendOtp.isClickable = isEnabled
        binding.getOtpOnCall.isEnabled = isEnabled
        binding.getOtpOnCall.isClickable = isEnabled
        binding.resendOtp.alpha = alpha
        binding.codeNotReceived.alpha = alpha
        binding.getOtpOnCall.alpha = alpha
    }

    override fun onPause() {
        super.onPause()
        // Saved so that a later onCreateView can subtract the time spent away from the countdown.
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the first code box and opens the keyboard there, but only while attached to an
        // activity.
        binding.otpText.mEditTexts[0].requestFocus()
        if (activity != null) {
            showSoftKeyboard(binding.otpText.mEditTexts[0])
        }
    }

    fun showError(message: String) {
        val builder = SnackbarBuilder(requireActivity())
        builder.messageText = message
        // Error snackbars set state 1, while the resend confirmation in onOtpResponse leaves state
        // unset.
        builder.state = 1
        builder.show(binding.snackbarErrorMsg)
    }

    companion object {
        const val FRAGMENT_TAG = "NewVerifyOTPFragment"
        const val TIMER_SPAN: Long = 1000
        @JvmStatic
        fun show(fm: FragmentManager, args: Bundle?) {
            val otpFragment: Fragment = NewVerifyOTPFragment()
            otpFragment.arguments = args

            fm.beginTransaction()
                .replace(R.id.fragment_container, otpFragment, FRAGMENT_TAG)
                .setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                .addToBackStack(null).commitAllowingStateLoss()
        }
    }
}
