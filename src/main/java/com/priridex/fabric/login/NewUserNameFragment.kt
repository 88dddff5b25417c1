/*
 * Collects a display name during onboarding after a phone or email verification step. Launch
 * arguments seed the view model and local fields, and a text watcher copies each edit into the
 * view model and decides whether the confirm button is enabled. Submitting calls one of two view
 * model requests, chosen by the email-login flag. The view model's success and failure LiveData
 * are routed to onResponse and onErrorResponse. A successful result is passed as a bundle to the
 * host activity, which must implement NumberVerificationListener or onAttach throws.
 */
package com.priridex.fabric.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.plus.error.VolleyError
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.NewOnBoardingActivity
import com.priridex.fabric.R
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.showSoftKeyboard
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkUtils
import com.priridex.fabric.databinding.FragmentGetUsernameBinding
import com.priridex.fabric.entity.accounts.PostOtpResponseEntity
import com.priridex.fabric.login.viewmodels.InstallAttributesViewModel
import com.priridex.fabric.login.viewmodels.UserNameFragmentViewModel
import com.priridex.fabric.misc.Utils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class NewUserNameFragment : Hilt_NewUserNameFragment() {

	@Inject
	lateinit var viewModelFactory: Lazy<ViewModelFactory>

	/**
	 * Both view models are built lazily on first use and scoped to this fragment, so
	 * viewModelFactory must already be injected by then; Hilt does this before onCreateView runs.
	 */
	private val installAttributesViewModel: InstallAttributesViewModel by lazy {
		ViewModelProvider(this, viewModelFactory.get()).get(InstallAttributesViewModel::class.java)
	}

	private val viewModel by lazy {
		ViewModelProvider(this, viewModelFactory.get())
				.get(UserNameFragmentViewModel::class.java)
	}

	/**
	 * Set to the host activity in onAttach and cleared in onDetach, so the safe calls in
	 * onResponse do nothing after detach.
	 */
	var authListener: NewVerifyOTPFragment.NumberVerificationListener? = null
	/**
	 * Launch time in seconds, read from arguments; it stays 0 when the key is missing.
	 */
	private var timeStamp: Long = 0
	private var emailLoginNameUpdate: Boolean? = null
	/**
	 * Stays null until the first non-null response registers mLoginReceiver, so the safe call in
	 * onDetach skips unregistering if nothing was registered.
	 */
	private var localBroadcastManager: LocalBroadcastManager? = null
	internal lateinit var binding: FragmentGetUsernameBinding

	companion object {
		const val TAG = "NewUserNameFragment"
		const val CURRENT_TIME_STAMP = "current_time_stamp"
		const val NAME = "name"
		const val EMAIL_LOGIN_NAME_UPDATE = "email_login_name_update"

		/**
		 * Replaces whatever is in fragment_container and adds the change to the back stack, so
		 * Back returns to the previous screen; commitAllowingStateLoss still commits if the
		 * activity state has already been saved.
		 */
		fun show(fm: FragmentManager, args: Bundle?): NewUserNameFragment {
			val fragment = NewUserNameFragment()
			fm.beginTransaction().run {
				fragment.arguments = args
				replace(R.id.fragment_container, fragment, TAG)
				addToBackStack(null)
				commitAllowingStateLoss()
			}
			return fragment
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is NewVerifyOTPFragment.NumberVerificationListener) {
			authListener = context
		} else {
			throw IllegalArgumentException(
					"Activity must implement NumberVerificationListener")
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {

		super.onCreateView(inflater, container, savedInstanceState)

		binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_get_username, container, false)

		// Missing keys fall back to empty strings, 0 or false; with no arguments at all,
		// emailLoginNameUpdate stays null.
		arguments?.let {
			viewModel.completePhoneNumber = it.getString("current_user_mobile", "")
			viewModel.verificationCode = it.getString("mobile_token", "")
			timeStamp = it.getLong(CURRENT_TIME_STAMP, 0)
			viewModel.profileToken = it.getString("profile_token", "")
			emailLoginNameUpdate = it.getBoolean(EMAIL_LOGIN_NAME_UPDATE, false)
		}
		binding.buttonConfirm.setOnClickListener { submitUserName() }
		binding.nameEditText.addTextChangedListener(nameWatcher)
		binding.nameEditText.setOnEditorActionListener(UsernameEditorActionListener(this))

		// Remote config decides whether the promotion checkbox is shown and whether it starts
		// checked; submitUserName reads isChecked even when the checkbox is hidden.
		if (FirebaseRemoteConfig.getInstance().getBoolean("subscribe_promotion_visible")) {
			ViewUtils.visible(binding.checkBoxPromotionCommunication)
			binding.checkBoxPromotionCommunication.isChecked =
					FirebaseRemoteConfig.getInstance()
							.getBoolean("subscribe_promotion_checked")
		} else {
			ViewUtils.gone(binding.checkBoxPromotionCommunication)
		}

		viewModel.onResponseSuccess.observe(viewLifecycleOwner) { onResponse(it) }
		// The failure value is cast to VolleyError, so the view model must post only that type
		// here; both observers stop when the view is destroyed.
		viewModel.onResponseFailure.observe(viewLifecycleOwner) { onErrorResponse(it as VolleyError) }

		return binding.root
	}

	private val nameWatcher: TextWatcher = object : TextWatcher {

		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
										after: Int) {
		}

		override fun onTextChanged(s: CharSequence, start: Int, before: Int,
								   count: Int) {
			// Stores the raw, untrimmed text on every keystroke, so surrounding spaces reach the
			// view model.
			viewModel.name = s.toString()
		}

		override fun afterTextChanged(s: Editable) {
			// Enabled only for at least 3 characters that are not all whitespace
			val isNotEmpty: Boolean =
					if (s.length >= 3) binding.nameEditText.text.toString().trim { it <= ' ' }.isNotEmpty() else false
			// For example, " a " has length 3 and trims to "a", so the button is enabled; "   "
			// trims to empty, so it is disabled. The trim also removes control characters, because
			// all of them sort below ' '.
			if (isNotEmpty) {
				binding.buttonConfirm.isEnabled = true
			} else {
				binding.buttonConfirm.isEnabled = false
				setProgressVisibility(false)
			}
			// Runs after the length check and overrides it: "Bob<" first enables the button and
			// then disables it. The error snackbar is shown again on every edit while one of these
			// characters remains.
			if (s.toString().contains(">") || s.toString().contains("<") || s.toString().contains("&")) {
				val error = resources.getString(R.string.invalid_user_name)
				showError(error)
				binding.buttonConfirm.isEnabled = false
				setProgressVisibility(false)
			}
		}
	}

	var mLoginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Hides the progress bar only while the fragment is attached and only for the
			// login-success action it was registered with.
			if (isAdded && !TextUtils.isEmpty(intent.action)
					&& intent.action == "com.priridex.fabric.action.LOGIN.SUCCESS"
			) {
				setProgressVisibility(false)
			}
		}
	}

	/**
	 * Saving the name and tracking the interaction happen before the connectivity check, so they
	 * also run offline. The button stays disabled until onErrorResponse re-enables it, which
	 * blocks duplicate submissions.
	 */
	fun submitUserName() {
		viewModel.setUserName()
		viewModel.trackOnBoardingInteractedAskName()
		val activity = activity
		if (activity != null && requireActivity().isNetConnected()) {
			binding.buttonConfirm.isEnabled = false
			setProgressVisibility(true)
			// emailLoginNameUpdate is only set from the arguments in onCreateView; without them it
			// stays null and is treated as false.
			if (emailLoginNameUpdate == true) {
				viewModel.editNameEmailLogin()
			} else viewModel.postOTPMobileLogin(binding.checkBoxPromotionCommunication.isChecked)
		} else {
			showError(resources.getString(R.string.no_internet))
		}
	}

	private fun setProgressVisibility(shouldShow: Boolean) {
		binding.progressBar.visibility = if (shouldShow) View.VISIBLE else View.GONE
	}

	/**
	 * Shows the message in the layout's snackbar container; requireActivity throws if the fragment
	 * is detached.
	 */
	private fun showError(error: String) {
		val snackbar = SnackbarBuilder(requireActivity())
		snackbar.apply {
			messageText = error
			state = 1
			show(binding.snackbar)
		}
	}

	override fun onDetach() {
		super.onDetach()
		authListener = null
		// Unregisters the receiver that onResponse registered, so it cannot fire after detach.
		localBroadcastManager?.unregisterReceiver(mLoginReceiver)
	}

	override fun onResume() {
		// 1620 seconds is 27 minutes. A timeStamp of 0 always passes this check. The cast throws
		// if the host is not NewOnBoardingActivity.
		super.onResume()
		// timeStamp is in seconds
		if (System.currentTimeMillis() / 1000 - timeStamp > 1620) {
			(activity as NewOnBoardingActivity).hideConfirmationDialog()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.nameEditText.requestFocus()
		showSoftKeyboard(binding.nameEditText)
	}

	/**
	 * Uses the server's "message" field when present. Otherwise, a "name" key maps to the
	 * invalid-name text, and anything else keeps the generic text. A body that fails to parse is
	 * logged and the generic text is kept. The button is always re-enabled.
	 */
	private fun onErrorResponse(error: VolleyError) {
		var message = resources.getString(R.string.login_something_wrong)
		if (error.networkResponse != null && error.networkResponse.data != null) {
			val data = NetworkUtils.parseResponse(error.networkResponse)
			try {
				val jsonObject = JSONObject(data)
				if (jsonObject.has("message")) {
					message = jsonObject.getString("message")
				} else if (jsonObject.has(NAME)) {
					message = resources.getString(R.string.invalid_user_name)
				}
			} catch (e: Exception) {
				LogUtils.logException(e)
			}
		}
		binding.buttonConfirm.isEnabled = true
		setProgressVisibility(false)
		showError(message)
	}

	private fun onResponse(response: Any?) {
		if (response != null) {
			// Registration happens for every non-null response, including failures, before the
			// response type is checked.
			localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
			val intentFilter = IntentFilter("com.priridex.fabric.action.LOGIN.SUCCESS")
			localBroadcastManager!!.registerReceiver(mLoginReceiver, intentFilter)
			if (response is PostOtpResponseEntity) {
				// A successful response with an empty profile_token leads to no further action
				// here.
				if (response.success) {
					if (!TextUtils.isEmpty(response.profile_token)) {
						val bundle = Bundle()
						bundle.putString("profile_token", response.profile_token)
						bundle.putString("login_description", "register_mobile_verified")
						bundle.putString("login_password", "")
						bundle.putBoolean("login_user_mobile_verified", true)
						bundle.putInt("user_status", 2)
						if (!TextUtils.isEmpty(viewModel.completePhoneNumber)) {
							bundle.putString("current_user_mobile",
									viewModel.completePhoneNumber)
						}
						// The listener is notified before the credit info and install attributes
						// are saved.
						authListener?.onNumberVerified(bundle)
						if (!TextUtils.isEmpty(response.creditsGiven) && !TextUtils.isEmpty(response.creditsExpiryDate)) {
							viewModel.saveCreditInfo(response.creditsGiven,
									response.creditsExpiryDate)
						}
						context?.let {
							// Skipped when the fragment has no context, so install attributes are
							// not set in that case.
							installAttributesViewModel.setInstallAttributesIfEmpty(true,
									response.profile_token, Utils.getDeviceId(it))
						}
					}
				} else {
					// The server message is shown and logged as a Sign_Up "Failed" event. The
					// Reason parameter is added only when the message is non-empty.
					setProgressVisibility(false)
					val message = response.message
					showError(message)
					val bundle = Bundle()
					if (!TextUtils.isEmpty(response.message)) {
						bundle.putString("Reason", response.message)
					}
					val firebaseAnalyticsManager = FirebaseAnalyticsManager(FirebaseAnalytics
							.getInstance(requireContext()))
					firebaseAnalyticsManager.trackEvent("Sign_Up",
							"Failed", bundle)
				}
			} else if (response is String) {
				// A String response builds a similar bundle from the profile token passed in the
				// arguments rather than one from the response, and it uses user_status 1.
				val bundle = Bundle()
				bundle.putString("profile_token", viewModel.profileToken)
				bundle.putString("login_description", "register_mobile_verified")
				bundle.putString("login_password", "")
				bundle.putBoolean("login_user_mobile_verified", true)
				bundle.putInt("user_status", 1)
				if (!TextUtils.isEmpty(viewModel.completePhoneNumber)) {
					bundle.putString("current_user_mobile",
							viewModel.completePhoneNumber)
				}
				authListener?.onNumberVerified(bundle)
			}
		}
	}
}
