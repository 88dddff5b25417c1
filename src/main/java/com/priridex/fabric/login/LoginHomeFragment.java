/*
 * Runs the login screen, which offers Facebook login, a mobile-number OTP flow, a shortcut to
 * continue with a saved account, and a help sheet. For Facebook, a tap starts LoginManager; the
 * result comes back through onActivityResult into callbackManager and then facebookCallback, which
 * sends the access token through otpRequestProvider with this fragment as both listeners. The
 * mobile path runs requestOtp, then checkMobile, then handleLoginInfo, which stores the check
 * flags in fields. stateStoreProvider then requests the OTP, and showVerifyOtp copies those fields
 * into VerifyOTPFragment's arguments. setLoading brackets the network work, and onAttach throws
 * unless the host activity implements NumberVerificationListener.
 */
package com.priridex.fabric.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.Response;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.credentials.Credential;
import com.priridex.accounts.contract.AccountsContract;
import com.priridex.accounts.model.AccountState;
import com.priridex.accounts.model.LoginCheckResult;
import com.priridex.accounts.utils.AccountHelper;
import com.priridex.accounts.utils.LoginStateManager;
import com.priridex.fabric.R;
import com.priridex.fabric.boarding.BoardingContainerFragment;
import com.priridex.fabric.controller.helper.SupportLauncher;
import com.priridex.fabric.controller.helper.TutorialHelper;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.analytics.Tracker;
import com.priridex.fabric.core.extensions.ConnectivityExtensions;
import com.priridex.fabric.core.extensions.FragmentExtensions;
import com.priridex.fabric.core.ui.widgets.AlertDialogBuilder;
import com.priridex.fabric.core.utils.ActivityUtils;
import com.priridex.fabric.core.utils.DialogFactory;
import com.priridex.fabric.core.utils.ErrorLogger;
import com.priridex.fabric.core.utils.EventTracker;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.Preferences;
import com.priridex.fabric.core.utils.ResponseParser;
import com.priridex.fabric.databinding.LoginHomeBinding;
import com.priridex.fabric.entity.accounts.PostOtpFacebookEntity;
import com.priridex.fabric.entity.accounts.RequestOtpEntity;
import com.priridex.fabric.misc.AnalyticsProvider;
import com.priridex.fabric.misc.PrefsUtils;
import com.priridex.pel.android.AnalyticsEvent;
import com.priridex.pel.android.helper.AnalyticsParams;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login home page. Offers login with Facebook or with a mobile number.
 */
public class LoginHomeFragment extends Fragment implements View.OnClickListener, Response.ErrorListener, Response.Listener {

    /**
     * Both login paths reach the server through this: loginWithFacebook and checkMobile are called
     * on it. Because it is a dagger Lazy, the instance is built on the first get().
     */
    @Inject
    public dagger.Lazy<AnalyticsTracker> otpRequestProvider;

    /**
     * Records "Login"/"Failed" events, each with an optional Reason bundle.
     */
    @Inject
    public dagger.Lazy<EventTracker> analyticsTracker;

    /**
     * shouldShowContinue decides whether the saved-account continue option is shown and which
     * label the mobile button gets.
     */
    @Inject
    public dagger.Lazy<TutorialHelper> featureFlags;

    /**
     * Supplies the saved account name and mobile for the AccountState. onCreate asks it to
     * loadAccount when no account is saved.
     */
    @Inject
    public dagger.Lazy<AccountsContract> accountsContract;

    /**
     * Holds recaptchaResult and loginConfig, and performs the OTP request itself.
     */
    @Inject
    public dagger.Lazy<LoginStateStore> stateStoreProvider;

    /**
     * Used only to request a phone number hint, with request code 1001.
     */
    @Inject
    public dagger.Lazy<NetworkUtils> credentialsHelper;

    @Inject
    public dagger.Lazy<AccountHelper> sessionHelper;

    @Inject
    public dagger.Lazy<LoginStateManager> loginStateManager;

    /**
     * Supplies the app_on_boarding value attached to analytics events.
     */
    @Inject
    public dagger.Lazy<AnalyticsProvider> analyticsConfig;

    /**
     * Created in onCreate. The Facebook SDK only delivers results to facebookCallback once
     * onActivityResult forwards them here.
     */
    private CallbackManager callbackManager;
    /**
     * Set on Facebook success. The MOBILE_NUMBER_MANDATORY branch of onErrorResponse reads its
     * token again to pass it to mobile login.
     */
    AccessToken facebookAccessToken;

    /**
     * The host activity, set in onAttach and cleared in onDetach, which is why onResponse checks
     * it for null.
     */
    private VerifyOTPFragment.NumberVerificationListener verifyOtpListener;
    /**
     * Kept in a field because the checkMobile and OTP callbacks do not carry the number;
     * handleLoginInfo and showVerifyOtp read it from here.
     */
    private String mobileNumber;
    /**
     * These three are filled from LoginCheckResult in handleLoginInfo and forwarded unchanged to
     * VerifyOTPFragment.
     */
    private boolean requestPassword;
    private int userStatus;
    private boolean mobileExists;
    /**
     * True when the number came from a retrieved credential, false when it came from the continue
     * button; passed to VerifyOTPFragment as is_seamless_login.
     */
    private boolean isSeamlessLogin;

    /**
     * Non-null only while the help sheet is showing; its dismiss listener resets it.
     */
    com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog;
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {

        @Override
        public void onSuccess(LoginResult loginResult) {
            // The token is stored before the liveness check, so it is kept even if the fragment
            // has gone.
            facebookAccessToken = loginResult.getAccessToken();
            if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
                return;
            }

            // The loading overlay was switched on at click time, before the SDK login started.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showMessage(getResources().getString(R.string.no_internet));
                return;
            }

            setLoading(true);
            // The server call gets only the token under "access_token". Its success goes to
            // onResponse and its failure to onErrorResponse.
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("access_token", facebookAccessToken.getToken());
            otpRequestProvider.get().loginWithFacebook(params, LoginHomeFragment.this, LoginHomeFragment.this);
        }

        @Override
        public void onCancel() {
            if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
                return;
            }

            // A cancel is always counted as a failed login, with a fixed Reason.
            Bundle analyticsValue = new Bundle();
            analyticsValue.putString("Reason", "Facebook Login Cancelled");
            analyticsTracker.get().track("Login", "Failed", analyticsValue);

            showMessage(getResources().getString(R.string.fb_login_cancelled));
            // Clears the overlay that the Facebook button set before launching the SDK.
            setLoading(false);
        }

        @Override
        public void onError(FacebookException exception) {
            if (!ActivityUtils.isAlive(getActivity()) || !isAdded()) {
                return;
            }

            // Starts with the generic message and swaps in no_internet when offline. The failure
            // event is only recorded when the network is available.
            String message = getResources().getString(R.string.login_something_wrong);
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                message = getResources().getString(R.string.no_internet);
            } else {
                Bundle analyticsValue = new Bundle();
                analyticsValue.putString("Reason", "Facebook Login Error");
                analyticsTracker.get().track("Login", "Failed", analyticsValue);
            }

            showMessage(message);
        }
    };

    LoginHomeBinding binding;
    private AccountState loginState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        // The callback is registered on the LoginManager singleton once per fragment creation,
        // paired with this fragment's own CallbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
        // The account is only loaded when no saved account exists.
        if (!sessionHelper.get().hasSavedAccount()) {
            accountsContract.get().loadAccount();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_home, container, false);
        binding.continueWithFb.setOnClickListener(this);

        Drawable drawableStart = AppCompatResources.getDrawable(getContext(), R.drawable.ic_facebook);
        // The Facebook icon goes in the start slot only, with its intrinsic size.
        binding.continueWithFb.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null);
        binding.textViewDataSecurity.setOnClickListener(this);
        binding.buttonEnterMobile.setOnClickListener(this);
        binding.textViewTrouble.setOnClickListener(this);

        binding.buttonContinue.setOnClickListener(this::onContinueClicked);
        // Label trace: showContinue false gives mobile_number_enter. True with variant "with new
        // text" (case ignored) also gives mobile_number_enter. True with any other variant,
        // including null, gives use_a_different_account.
        boolean showContinue = featureFlags.get().shouldShowContinue();
        String btnText = showContinue ?
                !"With new text".equalsIgnoreCase(sessionHelper.get().getLoginVariant()) ?
                        getString(R.string.use_a_different_account) : getString(R.string.mobile_number_enter) : getString(R.string.mobile_number_enter);
        // The layout is bound to this state. onClick reads its showContinue and onContinueClicked
        // reads its mobile, so it must exist before any click.
        loginState = new AccountState(showContinue, accountsContract.get().getAccountName(),
                accountsContract.get().getAccountMobile(), sessionHelper.get().getSavedAccount(), btnText);
        binding.setAccountState(loginState);

        // The remote-logout notice is a one-shot: the flag is cleared right after the dialog is
        // shown, so later view creations don't repeat it.
        if (PrefsUtils.getBoolean(getContext(), "remote_logout_dialog")) {
            Context context = getContext();
            DialogFactory.showDialog(getActivity(), "", context.getString(R.string.string_ok),
                    "", context.getString(R.string.remote_log_out), null, false, null);

            PrefsUtils.putBoolean(getContext(), "remote_logout_dialog", false);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the disabling done in onClick, so the mobile button works again after returning
        // here.
        binding.buttonEnterMobile.setEnabled(true);
        // Only when nested in the onboarding container, its button and page indicator animations
        // are stopped.
        if (getParentFragment() instanceof BoardingContainerFragment) {
            BoardingContainerFragment container = (BoardingContainerFragment) getParentFragment();
            container.getStartedButton.clearAnimation();
            container.pageIndicator.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KeyboardUtils.hideKeyboard(getActivity());
        // Clears any overlay left over from an earlier view of this fragment.
        setLoading(false);

        loginStateManager.get().initialize();

        // Observed with the view's lifecycle owner, so the observer goes away with the view; a
        // false result shows the recaptcha error.
        stateStoreProvider.get().recaptchaResult.observe(getViewLifecycleOwner(), result -> handleRecaptchaResult(result));

    }

    private void handleRecaptchaResult(Boolean result) {
        if (!result) {
            showMessage(getResources().getString(R.string.login_recaptcha_error));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_enter_mobile:
                // Without the continue option, the phone hint is requested (result code 1001).
                // With it, the mobile login screen opens directly. The tracked type matches the
                // label the user saw.
                if (!loginState.showContinue) {
                    credentialsHelper.get().requestPhoneNumberHint(getActivity(), 1001);
                } else {
                    showMobileLogin();
                }
                trackLoginEvent(loginState.showContinue ? getString(R.string.use_a_different_account)
                        : "Phone");
                // Disabled against repeat taps until onResume enables it again.
                binding.buttonEnterMobile.setEnabled(false);
                break;

            case R.id.continue_with_fb:
                // Tracked before the connectivity check, so offline taps are still counted.
                trackLoginEvent("Facebook");

                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    showMessage(getResources().getString(R.string.no_internet));
                    return;
                }
                // Loading is set before the SDK login; onCancel or the server callbacks clear it.
                setLoading(true);
                LoginManager.getInstance().logInWithReadPermissions(this,
                        Arrays.asList(getResources().getStringArray(R.array.facebook_permission)));
                break;

            case R.id.text_view_trouble:
                // The trouble link stays disabled while the sheet is open; the dismiss listener
                // re-enables it.
                binding.textViewTrouble.setEnabled(false);
                AnalyticsTracker.track("Need Help", analyticsConfig.get().getAppOnBoarding());
                sheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(getActivity());
                View view = getActivity().getLayoutInflater().inflate(R.layout.sheet, null);
                final TextView title = (TextView) view.findViewById(R.id.title);
                title.setText(R.string.trouble_signing_in);

                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                recyclerView.setHasFixedSize(true);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                // Two options; handleTroubleOption matches the chosen text against the
                // contact-support string, and any other text leads to email login.
                ArrayList<String> options = new ArrayList<>();
                options.add(getResources().getString(R.string.login_with_email));
                options.add(getResources().getString(R.string.contact_customer_support));
                OtpHelpAdapter otpHelpAdapter = new OtpHelpAdapter(options, option -> handleTroubleOption(option));
                recyclerView.setAdapter(otpHelpAdapter);

                sheetDialog.setContentView(view);
                sheetDialog.show();

                // On dismiss, the field is reset and the link re-enabled, whether the sheet was
                // swiped away or closed by handleTroubleOption.
                sheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        sheetDialog = null;
                        binding.textViewTrouble.setEnabled(true);
                    }
                });
                break;

            case R.id.text_view_data_security:
                WebViewActivity.start(v.getContext(), getString(R.string.how_we_keep_your_data_secure),
                        "https://www.app.example/company/security?param=mobile");
                // After opening the page, a "Data Security Link" event is sent with Source "Login"
                // and the onboarding value.
                AnalyticsEvent event = new AnalyticsEvent();
                event.objectName = "Data Security Link";
                event.action = "Interacted";
                AnalyticsParams params = new AnalyticsParams();
                params.put("Source", "Login");
                params.put("app_on_boarding", analyticsConfig.get().getAppOnBoarding());
                event.eventProperties = params;
                Tracker.getInstance().track(event);
                break;

            default:
                break;
        }

    }

    /**
     * Stores the number, shows loading and checks the mobile: success goes to handleLoginInfo,
     * failure to handleMobileLoginError.
     */
    private void requestOtp(String phone) {
        mobileNumber = phone;
        setLoading(true);

        otpRequestProvider.get().checkMobile(mobileNumber, this::handleLoginInfo,
                this::handleMobileLoginError);

    }

    /**
     * Builds arguments for a non-Facebook verification, with the Facebook fields false or null.
     * otp_length comes from the server reply, and the recaptcha flag comes from the loginConfig
     * that handleLoginInfo stored just before.
     */
    private void showVerifyOtp(RequestOtpEntity entity) {
        if (!ActivityUtils.isAlive(getActivity()) || entity == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("current_user_mobile", mobileNumber);
        args.putBoolean("facebook_verification", false);
        args.putString("facebook_token", null);
        args.putBoolean("token_exists", false);
        args.putString("profile_token", null);
        args.putBoolean("request_password", requestPassword);
        args.putBoolean("mobile_exists", mobileExists);
        args.putInt("user_status", userStatus);
        args.putInt("otp_length", entity.otp_length);
        args.putBoolean("request_recaptcha_v2", stateStoreProvider.get().loginConfig.requestRecaptchaV2);
        args.putBoolean("is_seamless_login", isSeamlessLogin);
        new VerifyOTPFragment().show(getActivity().getSupportFragmentManager(),args);
        setLoading(false);
    }

    /**
     * If the OTP could not be sent, loading is cleared and the user falls back to entering the
     * number by hand.
     */
    private void handleOtpRequestError(VolleyError error) {
        if (!ActivityUtils.isAlive(getActivity())) {
            return;
        }
        setLoading(false);
        showMobileLogin();
    }

    /**
     * Shows the overlay and blocks interaction together, so every true call must be paired with a
     * false one. It needs binding, so it only works after onCreateView.
     */
    final void setLoading(boolean loading) {
        binding.progressLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            FragmentExtensions.disableInteraction(this);
        } else {
            FragmentExtensions.enableInteraction(this);
        }
    }

    /**
     * Compares the option with the localized support string; any other option opens email login
     * after hiding the keyboard.
     */
    private void handleTroubleOption(String option) {
        if (getContext() == null) {
            return;
        }
        if (option.equals(getContext().getString(R.string.contact_customer_support))) {
            AnalyticsTracker.track("Contact Support", analyticsConfig.get().getAppOnBoarding());
            SupportLauncher launcher = new SupportLauncher(new Preferences(getContext()));
            launcher.launch(getContext());
        } else {
            AnalyticsTracker.track("Email Password", analyticsConfig.get().getAppOnBoarding());
            KeyboardUtils.hideKeyboard(getActivity());
            new EmailLoginFragment().show(getActivity().getSupportFragmentManager(), null);
        }
        // Dismissing runs the sheet's listener, which resets the field and re-enables the link.
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the Facebook SDK, which calls facebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the Lazy fields are ready before any later
        // lifecycle method.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // The host must implement the listener, otherwise attaching fails at once.
        if (context instanceof VerifyOTPFragment.NumberVerificationListener) {
            verifyOtpListener = (VerifyOTPFragment.NumberVerificationListener) context;
        } else {
            throw new IllegalArgumentException("Activity must implement NumberVerificationListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        verifyOtpListener = null;
    }

    /**
     * Handles failures of the Facebook server login. Loading is cleared first, and an error with
     * no response body ends there silently.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        if (!ActivityUtils.isAlive(getActivity())
                || !isAdded()) {
            return;
        }

        setLoading(false);

        if (error == null || error.networkResponse == null
                || error.networkResponse.data == null) {
            return;
        }

        String json = ResponseParser.parseResponse(error.networkResponse);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // msg_code trace: "INVALID_OTP_CODE" sets both message and reason, so a failed event
            // with Reason is tracked and the message shown. An unknown code sets only the message,
            // so the event has no Reason. A body without msg_code does nothing more.
            if (jsonObject.has("msg_code")) {
                String message = "";
                String reason = "";
                String errorCode = jsonObject.getString("msg_code");
                switch (errorCode) {
                    case "MOBILE_ALREADY_EXISTS":
                        message = getResources().getString(R.string.number_exists_with_fb);
                        reason = "MOBILE_ALREADY_EXISTS";
                        break;
                    case "MOBILE_NUMBER_MANDATORY":
                        // No message is set on this path. Loading is turned back on and mobile
                        // login opens with facebook_verification and the stored Facebook token.
                        setLoading(true);
                        binding.continueWithFb.setText(getResources().getString(R.string.connecting_to_facebook));
                        Bundle args = new Bundle();
                        args.putBoolean("facebook_verification", true);
                        args.putString("facebook_token", facebookAccessToken.getToken());
                        new MobileLoginFragment().newInstance(getActivity().getSupportFragmentManager(), args);
                        break;
                    case "INVALID_OTP_CODE":
                        message = getResources().getString(R.string.invalid_otp_attempt);
                        reason = "INVALID_OTP_CODE";
                        break;
                    case "INVALID_REQUEST":
                        message = getResources().getString(R.string.login_something_wrong);
                        reason = "INVALID_REQUEST";
                        break;
                    default:
                        message = getResources().getString(R.string.login_something_wrong);
                }
                if (!TextUtils.isEmpty(message)) {
                    Bundle analyticsValue = new Bundle();
                    if (!TextUtils.isEmpty(reason)) {
                        analyticsValue.putString("Reason", reason);
                    }
                    analyticsTracker.get().track("Login", "Failed", analyticsValue);

                    showMessage(message);
                }
                return;
            }
        } catch (JSONException | NullPointerException ex) {
            // Catches both a malformed body and a null during parsing, shows a generic error and
            // logs it.
            showMessage(getResources().getString(R.string.something_went_wrong));
            ErrorLogger.log(ex);
        }
    }

    @Override
    public void onResponse(Object response) {
        if (!ActivityUtils.isAlive(getActivity())
                || !isAdded()) {
            return;
        }

        // Only a PostOtpFacebookEntity is handled; any other response is ignored.
        if (response == null || !(response instanceof PostOtpFacebookEntity)) {
            return;
        }

        PostOtpFacebookEntity entity = (PostOtpFacebookEntity) response;
        Bundle args = new Bundle();
        args.putString("profile_token", entity.profile_token);
        args.putString("login_description", "facebook_login_started");
        args.putString("login_password", "");
        // 2 marks a new signup and 1 an existing user. The profile token goes to the host through
        // onVerified.
        args.putInt("user_status", entity.is_signup ? 2 : 1);
        if (verifyOtpListener != null) {
            binding.continueWithFb.setText(getResources().getString(R.string.connecting_to_facebook));
            verifyOtpListener.onVerified(args);
        }
    }

    /**
     * Shows a short alert anchored to the activity's content view; it needs an attached activity.
     */
    final void showMessage(String message) {
        AlertDialogBuilder alert = new AlertDialogBuilder(getActivity());
        alert.message = message;
        alert.duration = 1;
        alert.show(getActivity().findViewById(android.R.id.content));
    }

    private void trackLoginEvent(String type) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.objectName = "Login";
        event.action = "Interacted";

        // With an empty type, the event is sent without properties, so even the onboarding value
        // is left out.
        if (!TextUtils.isEmpty(type)) {
            AnalyticsParams params = new AnalyticsParams();
            params.put("Login Type", type);
            params.put("app_on_boarding", analyticsConfig.get().getAppOnBoarding());
            event.objectProperties = params;
        }

        Tracker.getInstance().track(event);
    }

    /**
     * A null credential leads to manual mobile entry. Otherwise the credential's id is used as the
     * mobile number, and the request is marked as seamless.
     */
    public final void onCredentialRetrieved(Credential credential) {
        if (credential == null) {
            showMobileLogin();
            return;
        }
        isSeamlessLogin = true;
        requestOtp(credential.getId());
    }

    private void showMobileLogin() {
        // Opens mobile login with no arguments, unlike the Facebook path, which passes the token.
        MobileLoginFragment.newInstance(getActivity().getSupportFragmentManager(), null);
    }

    private void onContinueClicked(View view) {
        // Checks connectivity up front, because requestOtp itself does not.
        if (!ConnectivityExtensions.isConnected(getContext())) {
            showMessage(getString(R.string.check_internet));
            return;
        }
        trackLoginEvent("Continue as user");
        isSeamlessLogin = false;
        // The number comes from the saved account shown on the continue card.
        requestOtp(loginState.mobile);

    }

    public final void clearFacebookSession() {
        // Clears the SDK's current token and profile only when the SDK is initialized, and the
        // loading overlay only in that case too.
        if (FacebookSdk.isInitialized()) {
            AccessToken.setCurrentAccessToken(null);
            Profile.setCurrentProfile(null);
            setLoading(false);
        }
    }

    /**
     * A failed mobile check falls back to the manual mobile login screen, the same way a failed
     * OTP request does.
     */
    private void handleMobileLoginError(VolleyError error) {
        if (!ActivityUtils.isAlive(getActivity())) {
            return;
        }
        setLoading(false);
        showMobileLogin();
    }

    private void handleLoginInfo(LoginCheckResult result) {
        if (!ActivityUtils.isAlive(getActivity()) || result == null) {
            return;
        }

        // Stored before the OTP request because showVerifyOtp later reads
        // loginConfig.requestRecaptchaV2 from the store.
        stateStoreProvider.get().setLoginConfig(result.loginConfig);
        requestPassword = result.requestPassword;
        mobileExists = result.mobileExists;
        userStatus = result.getUserStatus();

        String phone = mobileNumber;
        // The OTP request carries only the stored mobile number; success opens verification and
        // failure falls back to mobile login.
        ArrayMap params = new ArrayMap<>();
        params.put("mobile", phone);
        stateStoreProvider.get().requestOtp(getActivity(), params,
                requestOtpEntity -> showVerifyOtp(requestOtpEntity),
                volleyError -> handleOtpRequestError(volleyError));
    }
}
