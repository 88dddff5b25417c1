/*
 * Collects a mobile number for login: as the user types, the length is checked against the
 * selected dial code, a complete number is sent to the view model for an existence lookup, and
 * Continue then sends an OTP. The text watcher, checkUserMobileExists and onContinueClicked start
 * work in the view model. Observers attached in onViewCreated listen for the lookup, OTP and
 * reCAPTCHA results, and the internal result methods react to outcomes by toggling progress,
 * errors and navigation. The enabled state of Continue is the shared gate between these steps.
 * binding must be inflated in onCreateView before the watcher or any result method touches it.
 */
package com.priridex.fabric.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.android.volley.plus.error.VolleyError
import com.priridex.accounts.model.UserExistsResponse
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.getColorCompat
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.core.extensions.invisible
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showSoftKeyboard
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.databinding.MenuItemHelpViewBinding
import com.priridex.fabric.databinding.NewMobileLoginBinding
import com.priridex.fabric.login.viewmodels.MobileLoginFragmentViewModel
import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import com.zenvania.droid.plus.view.usage.UsageClickListener

@AndroidEntryPoint
class NewMobileLoginFragment : Hilt_NewMobileLoginFragment() {


    /**
     * Assigned in onCreateView; any use before that, such as a result arriving with no view,
     * throws because the property is still uninitialised.
     */
    internal lateinit var binding: NewMobileLoginBinding

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>


    /**
     * Built on first access, which is the initCountryCode call in onCreate, so injection of
     * viewModelFactory must already have happened by then. It is scoped to this fragment, so its
     * fields outlive view recreation.
     */
    val viewModel: MobileLoginFragmentViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        ).get(MobileLoginFragmentViewModel::class.java)
    }


    /**
     * Makes sure the "exceeds ten digits" toast appears once per overflow; it is cleared whenever
     * the text falls back into an accepted length.
     */
    private var toastShown: Boolean = false

    @Inject
    lateinit var onBoardingEventsTracker: Lazy<OnBoardingEventsTracker>


    companion object {
        const val USER_LOGIN = 1
        const val USER_REGISTER = 2
        const val DIAL_CODE_INDIA = "+91"
        // Only +91 numbers are capped, at exactly this length; other dial codes just need
        // MIN_MOBILE_NUM_LENGTH or more. For example, 7 digits under +44 already trigger a lookup.
        const val MAX_MOBILE_NUM_LENGTH = 10
        const val MIN_MOBILE_NUM_LENGTH = 7



        @JvmStatic
        fun show(fm: FragmentManager, args: Bundle?): NewMobileLoginFragment =
            NewMobileLoginFragment().apply fragment@{
                arguments = args
                fm.beginTransaction().apply {

                    // Given in order enter, exit, pop-enter, pop-exit, so the screen slides up
                    // when shown and slides down when popped.
                    setCustomAnimations(
                        R.anim.slide_in_up,
                        R.anim.slide_out_down,
                        R.anim.slide_in_up,
                        R.anim.slide_out_down
                    )
                    replace(R.id.fragment_container, this@fragment)
                    addToBackStack(null)
                    // Allowing state loss lets the commit go through even after the activity has
                    // saved its state, although the transaction may then be lost on restore.
                    commitAllowingStateLoss()
                }
            }

    }

    private val mobileWatcher: TextWatcher =  object : TextWatcher {
        override fun onTextChanged(
            sequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // For +91, up to 10 digits takes this branch. For other codes, only fewer than 7 does,
            // so for them a long number leaves Continue as the lookup set it. Each pass through
            // this branch disables Continue until a new lookup succeeds.
            if ((DIAL_CODE_INDIA == viewModel.countryCode && sequence.length <= 10) || sequence.length < MIN_MOBILE_NUM_LENGTH) {
                onMobileNumberChanged()
                toastShown = false
            } else if (DIAL_CODE_INDIA == viewModel.countryCode && sequence.length >= 10) {
                binding.continueCta.isEnabled = false
                if (!toastShown) {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.mobile_exceeds_ten_digits),
                        Toast.LENGTH_SHORT
                    ).show()
                    toastShown = true
                }

            }
        }

        // This runs after onTextChanged, so Continue is disabled before the lookup starts. Any
        // edit that leaves exactly 10 characters (+91) or 7 or more (other codes) sends a new
        // exists check.
        override fun afterTextChanged(text: Editable) {
            // The raw text is stored on every edit, so the lookup and OTP calls always use the
            // latest digits.
            viewModel.mobileNumber = text.toString()
            if (DIAL_CODE_INDIA == viewModel.countryCode) {
                if (text.length == MAX_MOBILE_NUM_LENGTH) {
                    checkUserMobileExists()
                }

            } else {
                // other country code apart from DIAL_CODE_INDIA
                if (text.length >= MIN_MOBILE_NUM_LENGTH) {
                    checkUserMobileExists()
                }
            }
        }

        override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {

        }

    }

    internal fun onOTPFailure(error: VolleyError?) {

        // Results can arrive after the fragment has detached, so both the activity and the
        // fragment are checked before resources or views are used.
        if (CentralUtils.isActivityAlive(activity) && isAdded) {
            setProgressVisibility(false)
            val networkResponse = error?.networkResponse
            // Starts empty when a body exists so that only the server's "message" field, or one of
            // the overrides below, is shown.
            var message = if (networkResponse?.data == null) resources.getString(R.string.login_something_wrong) else ""
            if (networkResponse != null) {
                val data = networkResponse.data
                if (data != null) {
                    val errorBody = String(data, Charsets.UTF_8)
                    try {
                        val json = JSONObject(errorBody)
                        if (json.has("message")) {
                            message = json.getString("message")
                        }

                        // This msg_code is matched case-insensitively and replaces any server
                        // message with the local "already exists" text.
                        if (json.has("msg_code") && "MOBILE_VERIFICATION_ALREADY_DONE".equals(
                                json.getString("msg_code"),
                                true
                            )
                        )
                            message = resources.getString(R.string.mobile_already_exists)

                    } catch (e: JSONException) {
                        message = resources.getString(R.string.login_something_wrong)
                        LogUtils.logException(e)
                    } catch (e: NullPointerException){
                        message = resources.getString(R.string.login_something_wrong)
                        LogUtils.logException(e)
                    }
                }
            }
            // With no network response or no body the generic message is shown; with a body
            // without "message", nothing is shown. Continue is enabled again either way.
            if (!TextUtils.isEmpty(message)) showErrorMessage(message)
            binding.continueCta.isEnabled = true
        }

    }

    internal fun onOTPSuccess() {
        setProgressVisibility(false)
        hideSoftKeyboard()
        // Moves to the OTP screen on the activity's fragment manager, so it replaces this fragment
        // in the shared container.
        NewVerifyOTPFragment.show(requireActivity().supportFragmentManager, viewModel.verifyOTPBundle())
    }

    /**
     * Continue is not re-enabled here, so it stays disabled as set by checkUserMobileExists until
     * the number is edited and a later lookup succeeds.
     */
    internal fun userExistsFailure(msg: String) {
        showErrorMessage(msg)
        setProgressVisibility(false)
    }

    /**
     * Stores the lookup flags on the view model and re-enables Continue, which is the only place
     * in this class where a lookup unlocks it.
     */
    internal fun userExistsSuccess(userExistsResponse: UserExistsResponse) {

        setProgressVisibility(false)
        binding.continueCta.isEnabled = true
        binding.errorText.invisible()
        viewModel.setReCaptchaResult(userExistsResponse.requestRecaptcha)

        viewModel.requestPassword = userExistsResponse.requestPassword

        viewModel.mobileExists = userExistsResponse.mobileExists

        viewModel.userStatus = userExistsResponse.userStatus
    }

    private fun onRecaptchaError(message: String) {
        showSnackBarError(message)
    }

    /**
     * Without a connection it returns before disabling Continue, so the button keeps whatever
     * state the watcher left.
     */
    fun checkUserMobileExists() {
        if (!requireActivity().isNetConnected()) {
            showSnackBarError(resources.getString(R.string.no_internet))
            return
        }

        binding.continueCta.isEnabled = false

        setProgressVisibility(true)

        viewModel.mobileExistsCheck()
    }


    /**
     * Called on each accepted edit. It refreshes the shown dial code from the view model and hides
     * any progress left from an earlier lookup.
     */
    fun onMobileNumberChanged() {
        binding.continueCta.isEnabled = false
        binding.countryCode.text = viewModel.countryCode
        setProgressVisibility(false)
    }


    /**
     * The enabled check ignores clicks while a lookup or send is in progress. Arguments choose the
     * route in this order: Facebook first, then the profile token, then a plain mobile OTP. Only
     * the plain route disables Continue and shows progress before sending.
     */
    private fun onContinueClicked() {
        if (binding.continueCta.isEnabled) {
            if (viewModel.isUserFromFB) {
                if (!requireActivity().isNetConnected()) {
                    showSnackBarError(resources.getString(R.string.no_internet))
                } else {
                    viewModel.sendOTPFacebookLogin(requireActivity())
                }

            } else if (viewModel.tokenExist) {
                if (!requireActivity().isNetConnected()) {
                    showSnackBarError(resources.getString(R.string.no_internet))
                } else {
                    viewModel.sendOTPEmailLogin(requireActivity())
                }
            } else {
                if (!requireActivity().isNetConnected()) {
                    showSnackBarError(resources.getString(R.string.no_internet))
                } else {
                    binding.continueCta.isEnabled = false
                    setProgressVisibility(true)
                    viewModel.sendMobileOTPLogin(requireActivity())
                }

            }
        }
    }

    fun setProgressVisibility(visible: Boolean) {
        if (visible) binding.progressBar.visible() else binding.progressBar.gone()
    }

    /**
     * Unlike showErrorMessage, this does not touch the input field; it anchors a snackbar to the
     * fragment's root view.
     */
    internal fun showSnackBarError(msg: String) {
        SnackbarBuilder(requireActivity()).apply {
            messageText = msg
            state = 1
        }.show(requireView())
    }

    /**
     * Turns the input field's background to the error drawable and shakes it, in addition to
     * showing the text.
     */
    fun showErrorMessage(msg: String) {
        binding.errorText.text = msg
        binding.errorText.visible()
        val shake: Animation = AnimationUtils.loadAnimation(activity, R.anim.fabric_shake)
        binding.mobileNumberField.background = resources
            .getDrawable(R.drawable.edit_text_rounded_rectangle_error, null)
        binding.mobileNumberField.startAnimation(shake)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so the dial code is ready when the view first shows it and
        // when the watcher compares against DIAL_CODE_INDIA.
        viewModel.initCountryCode()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_boarding, menu)
        val needHelpMenuItem = menu.findItem(R.id.help_icon).actionView
        val mBinding = needHelpMenuItem?.let { MenuItemHelpViewBinding.bind(it) }
        mBinding?.helpItem?.setOnClickListener { }
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewMobileLoginBinding.inflate(inflater, container, false)

        // Arguments are read each time the view is created and overwrite the view model's route
        // flags. Missing keys default to false or an empty string.
        arguments?.let {
            viewModel.isUserFromFB = it.getBoolean("facebook_verification", false)
            viewModel.tokenExist = it.getBoolean("token_exists", false)
            if (viewModel.tokenExist) {
                viewModel.profileToken = it.getString("profile_token", "")

            }
            if (viewModel.isUserFromFB) {
                viewModel.accessToken = it.getString("facebook_token", "")
            }
        }

        setHasOptionsMenu(true)

        // Autofill is turned off so that suggestions cannot fill the field.
        binding.mobileEditText.importantForAutofill =
            View.IMPORTANT_FOR_AUTOFILL_NO

        binding.continueCta.setOnClickListener {
            onContinueClicked()

        }

        val toolBar = binding.loginToolbar.toolbar

        (activity as AppCompatActivity).setSupportActionBar(toolBar)
        // Ensure that the toolbar displays the correct style
        with(toolBar) {
            setBackgroundColor(resources.getColorCompat(R.color.white, null))
            navigationIcon = resources.getDrawable(R.drawable.ic_back_dark_grey, null)
        }

        with((activity as AppCompatActivity)) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.loginToolbar.toolbar.setNavigationOnClickListener {
            // Popping the back stack reverses the transaction added in show, which plays the
            // slide-out-down animation.
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.mobileEditText.addTextChangedListener(mobileWatcher)
        binding.mobileEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL && event.action == KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener true
            }
            false
        }

        binding.mobileEditText.error = null

        binding.countryCodeView.setOnClickListener(UsageClickListener(this, 2))
        // An empty code keeps whatever text the layout gives the label.
        if (!TextUtils.isEmpty(viewModel.countryCode))
            binding.countryCode.text = viewModel.countryCode

        binding.termsAndConditions.setOnClickListener {
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mobileEditText.requestFocus()
        showSoftKeyboard(binding.mobileEditText)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again for each new view.
        viewModel.userExistsFailure.observe(viewLifecycleOwner, UserExistsFailureObserver(this))
        viewModel.userExistsSuccess.observe(viewLifecycleOwner, UserExistsSuccessObserver(this))
        viewModel.otpResponseFailure.observe(viewLifecycleOwner, OtpFailureObserver(this))
        viewModel.otpResponseSuccess.observe(viewLifecycleOwner, OtpSuccessObserver(this))
        // Called after the four lookup and OTP observers are attached and before the reCAPTCHA
        // observer is attached.
        viewModel.resetObservers()

        viewModel.reCaptchaResult.observe(viewLifecycleOwner, RecaptchaErrorObserver(this))

    }
}
