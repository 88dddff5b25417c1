/*
 * Runs the OTP-entry screen of a login flow. It reads the mobile number and flow flags from its
 * arguments, shows a digit-entry layout and a call-me countdown, and submits the code once the
 * layout reports that all digits are in. onComplete picks one of four requests from
 * facebookVerification, tokenExists and userStatus, and this fragment is both the success and the
 * error listener for each of them. onResponse branches on the response's runtime type and either
 * hands a result Bundle to the host activity through LoginDataListener or opens the user-name
 * screen, while onErrorResponse maps the server's msg_code to a message. A LoginHelper state
 * stream can fill in the code, and the helper is stopped on submission, auto-fill, back navigation
 * and view destruction.
 */
package com.priridex.fabric.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.login.CallMeTimer;
import com.priridex.fabric.controller.login.SupportLauncher;
import com.priridex.fabric.core.ui.widgets.AlertDialogBuilder;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.ActivityUtils;
import com.priridex.fabric.core.utils.AnalyticsTracker;
import com.priridex.fabric.core.utils.ErrorLogger;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.Preferences;
import com.priridex.fabric.core.utils.ResponseParser;
import com.priridex.fabric.entity.accounts.PostOtpFacebookEntity;
import com.priridex.fabric.entity.accounts.PostOtpResponseEntity;
import com.priridex.fabric.entity.accounts.RequestOtpEntity;
import com.priridex.fabric.login.otp.LoginHelper;
import com.priridex.fabric.login.otp.state.LoginState;
import com.priridex.fabric.misc.AnalyticsProvider;
import com.priridex.fabric.ui.OTPEditTextLayout;

import dagger.Lazy;
import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click, response, error and OTP-complete callbacks itself, so every request
 * started here reports back to onResponse or onErrorResponse, whichever endpoint was called.
 */
public class VerifyOTPFragment extends Fragment
		implements View.OnClickListener, Response.ErrorListener, Response.Listener, OTPEditTextLayout.OnCompleteListener {

	/**
	 * One-second tick handed to CallMeTimer.
	 */
	private final long tickMillis = 1000;
	/**
	 * Height difference, in dp, between the window root and this view above which the keyboard is
	 * taken to be open; it is converted to pixels on each layout pass.
	 */
	private final float keyboardThreshold = 200f;
	/**
	 * Bottom padding passed straight to setPadding, so it is in pixels, not dp; 8 while the
	 * keyboard is open and 48 otherwise.
	 */
	private final int paddingWithKeyboard = 8;
	private final int paddingDefault = 48;

	View rootView;
	private LayoutInflater layoutInflater;
	private TextView callMeText;
	private OTPEditTextLayout otpLayout;
	private Button usePasswordButton;
	BottomSheetDialog helpSheet;
	AnalyticsTracker analyticsTracker;
	private LoginApi otpApi;
	/**
	 * Full countdown length written to the saved state; a restore subtracts the wall-clock time
	 * spent away from it to get timeoutMillis.
	 */
	private long lastTime;
	/**
	 * Remaining call-me wait given to CallMeTimer, 30 000 ms on a fresh start.
	 */
	private long timeoutMillis = 30 * 1000;
	private CallMeTimer callMeTimer;
	private LoginDataListener listener;
	private LocalBroadcastManager broadcastManager;
	private CoordinatorLayout snackbarLayout;
	public Lazy<AnalyticsProvider> analyticsProvider;
	private View progressBar;
	BroadcastReceiver loginSuccessReceiver;
	private String mobileToken;
	private String currentMobile;
	/**
	 * Number of digit boxes, 6 unless the "otp_length" argument overrides it.
	 */
	private int otpLength = 6;
	/**
	 * Read from the arguments, 0 when the key is absent. The code counts 2 as a new user for
	 * analytics, sends 2 and 3 to the accounts endpoint, and adds account_flow for 1.
	 */
	private int userStatus;
	private String profileToken;
	/**
	 * Set true only by the tokenExists branch of onComplete; it makes onResponse treat a String
	 * result as token verification instead of parsing it for is_valid.
	 */
	private Boolean emailLoginNameUpdate = false;
	/**
	 * Submission time in seconds. goToUserName unboxes it through putLong, so that method must
	 * only run after onComplete has set it.
	 */
	private Long timeStamp;
	private LoginHelper loginHelper = new LoginHelper();
	/**
	 * Created in onCreate; onCreateView writes the recaptcha flag into it, so onCreate has to come
	 * first.
	 */
	private LoginStateStore loginStore;

	private boolean requestPassword;
	/**
	 * Checked first in onComplete, so it takes priority over tokenExists and userStatus when both
	 * are set.
	 */
	private Boolean facebookVerification;
	private String facebookToken;
	private boolean tokenExists;
	private boolean mobileExists;
	/**
	 * Becomes true after the first layout pass, so that pass always uses the default padding.
	 */
	boolean keyboardShown;

	/**
	 * Builds the receiver that hides the progress bar when the login-success broadcast arrives. It
	 * is registered in onResponse and unregistered in onDetach.
	 */
	public VerifyOTPFragment() {
		loginSuccessReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Ignores a broadcast that comes after the fragment is detached or its activity is
				// gone, and any intent with a different or empty action.
				if (ActivityUtils.isAlive(getActivity()) && isAdded()
						&& intent != null && !TextUtils.isEmpty(intent.getAction())
						&& intent.getAction().equals("com.priridex.fabric.action.LOGIN.SUCCESS")) {
					showProgress(false);
				}
			}
		};
	}

	/**
	 * Sets the arguments before the transaction is run, because onCreateView reads every flag from
	 * getArguments(). The transaction is added to the back stack, and this instance is returned
	 * for chaining.
	 */
	public final VerifyOTPFragment show(FragmentManager fragmentManager, Bundle bundle) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		setArguments(bundle);
		transaction.b(com.priridex.order.R.id.fragment_container, this, "VerifyOTPFragment");
		transaction.addToBackStack(null);
		transaction.c();
		return this;
	}

	@Override
	public void onAttach(Activity activity) {
		// Dependencies are injected before the superclass attach. analyticsProvider is never
		// assigned anywhere else in this class, so every analytics call below depends on this
		// step.
		AndroidSupportInjection.inject(this);
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds the tracker, the API wrapper and the login store once per fragment instance;
		// onCreateView uses loginStore right away.
		analyticsTracker = new AnalyticsTracker(
				FirebaseAnalytics.getInstance(FabricApplication.getInstance()));
		otpApi = new LoginApi(getContext());
		loginStore = new LoginStateStore(getContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Missing keys fall back to defaults: 6 digits, false for the flags and an empty mobile.
		// getInt("user_status") with no default gives 0.
		Bundle bundle = getArguments();
		if (bundle != null) {
			otpLength = bundle.getInt("otp_length", 6);
			facebookVerification = bundle.getBoolean("facebook_verification", false);
			requestPassword = bundle.getBoolean("request_password");
			mobileExists = bundle.getBoolean("mobile_exists", false);
			loginStore.setRecaptchaV2Required(bundle.getBoolean("request_recaptcha_v2", false));

			// The access token is kept only on the facebookVerification path, where onComplete
			// sends it as access_token.
			if (facebookVerification) {
				facebookToken = bundle.getString("facebook_token");
			}

			tokenExists = bundle.getBoolean("token_exists", false);
			// The profile token is read only when tokenExists is set; it is later used by
			// verifyMobileWithToken and put into the result bundles.
			if (tokenExists) {
				profileToken = bundle.getString("profile_token", "");
			}

			currentMobile = bundle.getString("current_user_mobile", "");
			userStatus = bundle.getInt("user_status");
		}

		rootView = inflater.inflate(R.layout.fragment_verify_otp, container, false);
		layoutInflater = inflater;

		// Handle option menu
		setHasOptionsMenu(true);

		TextView verifyText = rootView.findViewById(R.id.verify_text);
		// otp_msg is a format string filled with the mobile number; an empty mobile leaves the
		// placeholder blank.
		verifyText.setText(String.format(getString(R.string.otp_msg), currentMobile));

		otpLayout = rootView.findViewById(R.id.otp_text);
		otpLayout.setNumberOfChar(otpLength);
		callMeText = rootView.findViewById(R.id.btn_call_me);
		usePasswordButton = rootView.findViewById(R.id.use_password_tv);
		snackbarLayout = rootView.findViewById(R.id.snackbar_error_msg);
		progressBar = rootView.findViewById(com.facebook.R.id.progress_bar);

		callMeText.setOnClickListener(this);
		usePasswordButton.setOnClickListener(this);
		otpLayout.setOnClickListener(this);
		// It will give callback to this fragment when all OTP digits are entered
		otpLayout.setOnCompleteListener(this);
		// Runs on every layout pass. The height taken from the window root by other content, such
		// as the soft keyboard, is compared with the threshold: above it, after the first pass,
		// bottom padding drops to 8, otherwise it is 48.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
				// The view may still lay out after the fragment leaves its activity, and dpToPx
				// needs a live activity.
				if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
					return;
				}
				if (heightDiff > NetworkUtils.dpToPx(getActivity(), keyboardThreshold) && keyboardShown) {
					rootView.setPadding(0, 0, 0, paddingWithKeyboard);
				} else {
					rootView.setPadding(0, 0, 0, paddingDefault);
				}
				// Set after the check, so the first pass always takes the default-padding branch,
				// even if the keyboard is already up.
				keyboardShown = true;
			}
		});

		Toolbar toolbar = rootView.findViewById(R.id.login_toolbar);
		// The toolbar becomes the activity's support action bar, so the help menu from
		// onCreateOptionsMenu appears in it. The cast assumes the host is an AppCompatActivity.
		toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
		toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
		((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
		((AppCompatActivity) getActivity()).getSupportActionBar().c(false);
		// Back in the toolbar goes through onBackClick, which stops the login helper before
		// popping.
		toolbar.setNavigationOnClickListener(this::onBackClick);

		// The password shortcut is made visible only for a known mobile when the password flow was
		// not requested.
		if (mobileExists && !requestPassword) {
			usePasswordButton.setVisibility(View.VISIBLE);
		}

		// Example: lastTime 30 000 saved and restored 12 000 ms later gives timeoutMillis 30 000 −
		// 12 000 = 18 000.
		if (savedInstanceState != null) {
			lastTime = savedInstanceState.getLong("last_time", 0);
			long lastTimeStamp = savedInstanceState.getLong("last_time_stamp", 0);
			long timeElapsed = System.currentTimeMillis() - lastTimeStamp;
			timeoutMillis = lastTime - timeElapsed;
		} else {
			lastTime = 30 * 1000;
			timeoutMillis = 30 * 1000;
		}

		// The timer gets the call-me text view and two label strings, and starts at once with the
		// remaining wait.
		callMeTimer = new CallMeTimer(timeoutMillis, tickMillis, callMeText,
				getResources()
						.getString(R.string.get_code_via_call),
				getResources()
						.getString(R.string.get_a_call));
		callMeTimer.startCountdown();

		// Status 2 is reported as a new user in the screen-view event.
		boolean isUserNew = (userStatus == 2);
		LoginApi.trackScreenView("OTP",
				isUserNew,
				analyticsProvider.get().getProperties());

		// Live data for handling the login operation
		loginHelper.getState(getActivity()).a(getViewLifecycleOwner(), loginState -> {
			handleLoginState(loginState);
		});

		// live data for handling Recaptcha v2
		loginStore.recaptchaResult.a(getViewLifecycleOwner(), flag -> {
			handleRecaptcha(flag);
		});

		return rootView;
	}

	/**
	 * Only a false result shows the recaptcha error; a true result does nothing here.
	 */
	private void handleRecaptcha(Boolean recaptchaV2) {
		if (!recaptchaV2) {
			showErrorDialog(getResources().getString(R.string.login_recaptcha_error));
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("last_time", lastTime);
		outState.putLong("last_time_stamp", System.currentTimeMillis());
	}

	// Back click in toolbar
	private void onBackClick(View view) {
		// The helper is stopped before back navigation, as on every other exit from this screen.
		loginHelper.stop(getActivity());
		getActivity().onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id: call-me text, digit layout, or password button.
		int id = v.getId();
		if (id == R.id.btn_call_me) {

			LoginApi.trackClick("code_call",
					analyticsProvider.get().getProperties());
			// Clears typed digits before any check, so they are cleared even when the checks below
			// return early.
			otpLayout.setText("");

			if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
				return;
			}

			if (!NetworkUtils.isConnected(getContext())) {
				showErrorDialog(getResources().getString(R.string.no_internet));
				return;
			}

			// Call-me stays disabled while the request runs. onErrorResponse re-enables it if it
			// is still clickable; a RequestOtpEntity response hides the progress bar without
			// re-enabling it.
			callMeText.setEnabled(false);
			showProgress(true);

			androidx.a.a<String, String> params = new androidx.a.a<>();
			// The mobile is sent only when non-empty; otherwise the params map stays empty.
			if (!TextUtils.isEmpty(currentMobile)) {
				params.put("mobile", currentMobile);
			}

			// This fragment is passed as both listeners, so the result comes back through
			// onResponse or onErrorResponse.
			loginStore.requestCall(getActivity(),
					params, this, this);

		} else if (id == R.id.otp_text) {
			otpLayout.focusInput();
		} else if (id == R.id.use_password_tv) {
			LoginApi.trackClick("use_password",
					analyticsProvider.get().getProperties());

			// The password screen gets only the current mobile.
			UsePasswordFragment.show(getActivity().getSupportFragmentManager(),
					currentMobile);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_help_login, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item after the superclass has run, consuming all selections.
		super.onOptionsItemSelected(item);

		if (item.getItemId() == R.id.login_help) {
			LoginApi.trackClick("need_help",
					analyticsProvider.get().getProperties());
			// hides the keyboard if shown

			KeyboardUtils.hideKeyboard(getActivity());
			// Bottomsheet

			helpSheet = new BottomSheetDialog(getActivity());

			View helpView = layoutInflater.inflate(R.layout.sheet, null);
			TextView titleText = helpView.findViewById(R.id.title);
			titleText.setText(R.string.help);

			RecyclerView recyclerView = helpView.findViewById(R.id.recycler_view);

			recyclerView.setHasFixedSize(true);
			LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

			recyclerView.setLayoutManager(layoutManager);

			// Single-entry list; the click handler matches the entry by comparing it with the same
			// resource string.
			final ArrayList<String> helpList = new ArrayList<>();
			helpList.add(getResources().getString(R.string.contact_customer_support));

			OtpHelpAdapter adapter = new OtpHelpAdapter(helpList,
					new OtpHelpAdapter.OnHelpItemClickListener() // Click listener
					{
						@Override
						public void onItemClick(String item) {
							// Support is launched only for the matching text, but the sheet is
							// dismissed whatever item was clicked.
							if (item.equals(getResources()
									.getString(R.string.contact_customer_support))) {

								LoginApi.trackClick("customer_support",
										analyticsProvider.get().getProperties());
								SupportLauncher launcher = new SupportLauncher(new Preferences(getContext()));
								launcher.launch(getContext());
							}
							if (helpSheet != null) {
								helpSheet.dismiss();
							}
						}
					});

			recyclerView.setAdapter(adapter);
			helpSheet.setContentView(helpView);
			helpSheet.show();
			// Clearing the field on dismiss lets the item handler's null check skip a sheet that
			// is already gone.
			helpSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					helpSheet = null;
				}
			});
		}
		return true;
	}

	/**
	 * Passes the code, its submission time in seconds, the profile token and the email-update flag
	 * to GetUserNameFragment. Both callers are in onResponse's String branch, after onComplete has
	 * set timeStamp.
	 */
	private void goToUserName() {
		final Bundle bundle = new Bundle();
		bundle.putInt("user_status", userStatus);
		bundle.putString("current_user_mobile", currentMobile);
		bundle.putString("mobile_token", mobileToken);
		bundle.putLong("current_time_stamp", timeStamp);
		bundle.putString("profile_token", profileToken);
		bundle.putBoolean("email_login_name_update", emailLoginNameUpdate);

		GetUserNameFragment.show(getActivity()
				.getSupportFragmentManager(), bundle);
		LoginApi.trackUserNameScreen(getContext(),
				true,
				analyticsProvider.get().getProperties());
	}

	/**
	 * A SentState carries a code that is written into the digit layout, after which the helper is
	 * stopped. A FailedState goes back to the helper, and any other state is ignored.
	 */
	private void handleLoginState(LoginState loginState) {
		if (loginState instanceof LoginState.SentState) {
			LoginState.SentState sent = (LoginState.SentState) loginState;
			mobileToken = sent.otp;
			otpLayout.setText(mobileToken);
			loginHelper.stop(getActivity());
		} else if (loginState instanceof LoginState.FailedState) {
			loginHelper.handleFailure(getActivity());
		}
	}

	@Override
	public final void onComplete() {

		// This will be called when user enters all OTP digits

		// mobile token
		mobileToken = otpLayout.getText();
		// The helper is stopped as soon as the typed code is read, before any request is made.
		loginHelper.stop(getActivity());

		// Analytics data
		boolean isUserNew = (userStatus == 2);
		LoginApi.trackSubmit("OTP",
				isUserNew,
				analyticsProvider.get().getProperties());
		// Milliseconds divided by 1000 with integer division, e.g. 12 345 678 ms gives 12 345 s.
		timeStamp = System.currentTimeMillis() / 1000;

		// Disable all other buttons when otp request comes

		if (callMeText.isEnabled()) {
			callMeText.setEnabled(false);
		}

		if (usePasswordButton.getVisibility() == View.VISIBLE) {
			usePasswordButton.setEnabled(false);
		}

		// Branch order: facebookVerification, then tokenExists, then status 2 or 3, then all
		// others. Each branch sends the mobile and the typed code.
		if (facebookVerification) {

			// Api call to facebook login activation api

			if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
				return;
			}

			if (!NetworkUtils.isConnected(getActivity())) {
				showErrorDialog(getResources().getString(R.string.no_internet));
				return;
			}

			showProgress(true);

			androidx.a.a<String, String> params = new androidx.a.a<>();
			params.put("mobile", currentMobile);
			params.put("mobile_token", mobileToken);
			params.put("access_token", facebookToken);

			// Sent through the otpApi instance with the access token from the arguments.
			otpApi.verifyFacebookOtp(params, this, this);

		} else if (tokenExists) {

			// Api call to verify the mobile with the profile token

			if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
				return;
			}

			if (!NetworkUtils.isConnected(getActivity())) {
				showErrorDialog(getResources().getString(R.string.no_internet));
				return;
			}

			showProgress(true);

			androidx.a.a<String, String> params = new androidx.a.a<>();
			params.put("mobile_token", mobileToken);
			params.put("mobile", currentMobile);

			// Set before the call, so the String reply takes the emailLoginNameUpdate path in
			// onResponse.
			emailLoginNameUpdate = true;

			// Static call; profileToken is passed apart from the form params.
			LoginApi.verifyMobileWithToken(params, profileToken, this, this);

		} else if (userStatus == 2
				|| userStatus == 3) {

			if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
				return;
			}

			if (!NetworkUtils.isConnected(getActivity())) {
				showErrorDialog(getResources().getString(R.string.no_internet));
				return;
			}
			// Statuses 2 and 3 use the accounts endpoint with fixed intent, source and agent
			// fields.
			showProgress(true);
			androidx.a.a<String, String> params = new androidx.a.a<>();
			params.put("mobile", currentMobile);
			params.put("mobile_token", mobileToken);
			params.put("intent", "accounts");
			params.put("source", "health_app");
			params.put("agent", "Android");

			LoginApi.postAccountOtp(params, this, this);

		} else {
			if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
				return;
			}

			if (!NetworkUtils.isConnected(getActivity())) {
				showErrorDialog(getResources().getString(R.string.no_internet));
				return;
			}

			showProgress(true);

			androidx.a.a<String, String> params = new androidx.a.a<>();

			params.put("mobile", currentMobile);
			params.put("mobile_token", mobileToken);

			// Status 1 adds account_flow=True; any other status, including 0 from missing
			// arguments, sends only mobile and code.
			if (userStatus == 1) {
				params.put("account_flow", "True");
			}

			// Verified through the otpApi instance created in onCreate.
			otpApi.verifyOtp(params, this, this);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// The host must implement LoginDataListener, or attach fails with
		// IllegalArgumentException. Results reach the activity only through this reference.
		if (context instanceof LoginDataListener) {
			listener = (LoginDataListener) context;
		} else {
			throw new IllegalArgumentException("Activity must implement NumberVerificationListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so that responses arriving after detach skip onLoginData through the null checks
		// in onResponse.
		listener = null;
		// broadcastManager is set only in onResponse, so the receiver is unregistered only if a
		// response was ever handled.
		if (broadcastManager != null) {
			broadcastManager.unregisterReceiver(loginSuccessReceiver);
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		// Resets the screen for another try: progress hidden, digits cleared, buttons re-enabled.
		// Then, if the error carries a body, it is turned into a message.
		if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
			return;
		}
		showProgress(false);
		otpLayout.setText("");

		if (usePasswordButton.getVisibility() == View.VISIBLE) {
			usePasswordButton.setEnabled(true);
		}
		// Call-me is re-enabled only while it is still clickable.
		if (!callMeText.isEnabled() &&
				callMeText.isClickable()) {
			callMeText.setEnabled(true);
		}
		// Errors without a response body show no dialog and log no event.
		if (error != null && error.networkResponse != null
				&& error.networkResponse.data != null) {
			String errorMsg = "";

			String errorText = ResponseParser.getBody(error.networkResponse);
			final int ERROR_REQUIRED = 0;
			final int ERROR_INVALID_REQUEST = 1;
			final int ERROR_INVALID_OTP_CODE = 2;
			final int ERROR_MOBILE_ALREADY_EXISTS = 3;

			// −1 marks an unknown or absent msg_code, which falls to the else branch with an empty
			// reason.
			int errorCode = -1;
			String msgCode = "";

			// Reason reported to analytics
			String errorEventCode;

			try {
				JSONObject errorJson = new JSONObject(errorText);
				// Default reason; it survives only for MOBILE_NUMBER_MANDATORY, and every other
				// branch overwrites it.
				errorEventCode = "MOBILE_NUMBER_MANDATORY";
				if (errorJson.has("msg_code")) {
					msgCode = errorJson.getString("msg_code");
					switch (msgCode) {
						case "MOBILE_NUMBER_MANDATORY":
							errorCode = ERROR_REQUIRED;
							break;
						case "INVALID_REQUEST":
							errorCode = ERROR_INVALID_REQUEST;
							break;
						case "MOBILE_ALREADY_EXISTS":
							errorCode = ERROR_MOBILE_ALREADY_EXISTS;
							break;
						case "INVALID_OTP_CODE":
							errorCode = ERROR_INVALID_OTP_CODE;
							break;
					}

					if (errorCode == ERROR_REQUIRED) {
						errorMsg = getResources().getString(R.string.try_again);
					} else if (errorCode == ERROR_INVALID_REQUEST) {
						errorMsg = getResources().getString(R.string.login_something_wrong);
						errorEventCode = "INVALID_REQUEST";

					} else if (errorCode == ERROR_INVALID_OTP_CODE) {
						errorMsg = getResources().getString(R.string.invalid_otp_attempt);
						errorEventCode = "INVALID_OTP_CODE";
					} else if (errorCode == ERROR_MOBILE_ALREADY_EXISTS) {
						errorMsg = getResources().getString(R.string.otp_number_exists_with_fb);
						errorEventCode = "MOBILE_ALREADY_EXISTS";
					} else {
						errorEventCode = "";
					}
				} else {
					errorEventCode = "";
				}

				// Fallback when no message came from msg_code: "message" wins over "description",
				// and the same text becomes the analytics reason. Example: {"description":"x"}
				// with no msg_code shows x and reports reason x.
				if (TextUtils.isEmpty(errorMsg)) {
					if (errorJson.has("message")) {
						errorMsg = errorJson.getString("message");
						errorEventCode = errorJson.getString("message");
					} else if (errorJson.has("description")) {
						errorMsg = errorJson.getString("description");
						errorEventCode = errorJson.getString("description");
					}
				}
			} catch (JSONException | NullPointerException e) {
				// When the body is not JSON, parsing fails before errorMsg is set, so nothing is
				// shown after logging.
				errorEventCode = "";
				ErrorLogger.log(e);
			}

			// The event and the dialog are produced only when some message was found; the Reason
			// key is left out when it is empty.
			if (!TextUtils.isEmpty(errorMsg)) {
				Bundle param = new Bundle();
				if (!TextUtils.isEmpty(errorEventCode)) {
					param.putString("Reason", errorEventCode);
				}
				analyticsTracker.logEvent("Login",
						"Failed",
						param);
				showErrorDialog(errorMsg);
			}
		}
	}

	@Override
	public void onResponse(Object response) {

		if (!ActivityUtils.isAlive(getActivity()) || !isAdded()
				|| response == null) {
			return;
		}

		// Register the local broadcastmanager for listening login success

		broadcastManager = LocalBroadcastManager.getInstance(getActivity());
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.priridex.fabric.action.LOGIN.SUCCESS");
		broadcastManager.registerReceiver(loginSuccessReceiver, intentFilter);

		// A successful result with a non-empty profile_token is forwarded; a successful result
		// with an empty token does nothing more here.
		if (response instanceof PostOtpResponseEntity) {

			PostOtpResponseEntity otpEntity = (PostOtpResponseEntity) response;
			if (otpEntity.success) {
				if (!TextUtils.isEmpty(otpEntity.profile_token)) {

					Bundle bundle = new Bundle();
					bundle.putString("profile_token", otpEntity.profile_token);
					bundle.putString("login_description",
							"login_mobile_verif_success");
					bundle.putString("login_password", "");
					bundle.putBoolean("login_user_mobile_verified", true);
					bundle.putInt("user_status", userStatus);
					if (!TextUtils.isEmpty(currentMobile)) {
						bundle.putString("current_user_mobile", currentMobile);
					}
					if (listener != null) {
						listener.onLoginData(bundle);
					}
				}
			} else {
				showProgress(false);
				showErrorDialog(otpEntity.message);
			}
		} else if (response instanceof PostOtpFacebookEntity) {

			// Forwarded as it is, with the facebook_login_mobile_verified description and without
			// the login_user_mobile_verified flag.
			PostOtpFacebookEntity otpFbEntity = (PostOtpFacebookEntity) response;
			Bundle bundle = new Bundle();
			bundle.putString("profile_token", otpFbEntity.profile_token);
			bundle.putString("login_description",
					"facebook_login_mobile_verified");
			bundle.putInt("user_status", userStatus);

			if (!TextUtils.isEmpty(currentMobile)) {
				bundle.putString("current_user_mobile", currentMobile);
			}
			bundle.putString("login_password", "");

			if (listener != null) {
				listener.onLoginData(bundle);
			}
		} else if (response instanceof RequestOtpEntity) {
			// A call request answer hides the progress bar and shows the get_call_shortly message;
			// call-me stays disabled.
			showProgress(false);
			AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
			builder.message = getResources().getString(R.string.get_call_shortly);
			builder.show(snackbarLayout);
		} else if (response instanceof String) {
			// With emailLoginNameUpdate set, the user status picks the next step. Otherwise the
			// body is parsed as JSON that carries an is_valid flag.
			String responseString = (String) response;
			if (emailLoginNameUpdate) {
				// Status 2 goes to the user-name screen; 3 and every other status forward the
				// profile token, each with its own description string.
				if (userStatus == 2) {
					showProgress(false);
					goToUserName();
				} else if (userStatus == 3) {
					Bundle bundle = new Bundle();
					bundle.putString("profile_token", profileToken);
					bundle.putString("login_description",
							"register_mobile_verified");
					bundle.putString("login_password", "");
					bundle.putBoolean("login_user_mobile_verified", true);
					bundle.putInt("user_status", userStatus);

					if (!TextUtils.isEmpty(currentMobile)) {
						bundle.putString("current_user_mobile", currentMobile);
					}
					if (listener != null) {
						listener.onLoginData(bundle);
					}
				}
				// user logged in using email
				else {
					Bundle bundle = new Bundle();
					bundle.putString("profile_token", profileToken);
					bundle.putString("login_description",
							"email_login_mobile_verified");
					bundle.putString("login_password", "");
					bundle.putBoolean("login_user_mobile_verified", true);
					bundle.putInt("user_status", userStatus);

					if (!TextUtils.isEmpty(currentMobile)) {
						bundle.putString("current_user_mobile", currentMobile);
					}
					if (listener != null) {
						listener.onLoginData(bundle);
					}
				}
			} else {
				showProgress(false);

				// response is a JSON string

				try {
					JSONObject jsonObject = new JSONObject(responseString);
					// A missing or null is_valid counts as invalid, as false does:
					// {"is_valid":true} opens the user-name screen, {} shows invalid_otp.
					if (!jsonObject.isNull("is_valid")
							&& jsonObject.getBoolean("is_valid")) {
						goToUserName();
					} else {
						Bundle param = new Bundle();
						param.putString("Reason", "Invalid Otp");
						analyticsTracker.logEvent("Login",
								"Failed",
								param);
						showErrorDialog(getResources().getString(R.string.invalid_otp));
					}
				} catch (JSONException e) {
					// A body that isn't JSON is logged and shown as a generic error.
					ErrorLogger.log(e);
					showErrorDialog(getResources()
							.getString(R.string.login_something_wrong));
				}
			}
		}
	}

	private void showProgress(boolean show) {
		// The same bar serves every request and is also hidden by the login-success receiver.
		progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onDestroyView() {
		// Drops the timer reference and stops the helper before the view is torn down.
		callMeTimer = null;
		loginHelper.stop(getActivity());
		super.onDestroyView();
	}

	// Show error dialog

	private void showErrorDialog(String msg) {
		AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
		builder.message = msg;
		// Error dialogs set type 1; the call-confirmation message in onResponse leaves type at its
		// default.
		builder.type = 1;
		builder.show(snackbarLayout);
	}

	// Listener interface

	public interface LoginDataListener {

		// On otp verification success setting data to the resulting activity

		void onLoginData(Bundle bundle);
	}
}
