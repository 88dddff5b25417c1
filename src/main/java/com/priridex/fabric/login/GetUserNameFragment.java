/*
 * Asks a newly verified user for a display name and submits it, either as a name update for an
 * existing profile token or as a registration with the mobile number, mobile token and promotion
 * opt-in. Arguments set in newInstance supply the tokens, the mobile number, a timestamp and the
 * mode flag. The text watcher gates the confirm button, and submit leads to attemptSubmit, whose
 * response and error callbacks are this fragment. A successful result becomes a login bundle
 * passed to the host's LoginDataListener, which onAttach requires, while onResume sends the user
 * back once 27 minutes have passed since the timestamp.
 */
package com.priridex.fabric.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.Response;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.BoardingActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.Tracker;
import com.priridex.fabric.core.ui.widgets.AlertDialogBuilder;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.utils.ActivityUtils;
import com.priridex.fabric.core.utils.AnalyticsTracker;
import com.priridex.fabric.core.utils.ErrorLogger;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.Preferences;
import com.priridex.fabric.core.utils.ResponseParser;
import com.priridex.fabric.entity.accounts.PostOtpResponseEntity;
import com.priridex.fabric.misc.AnalyticsProvider;
import com.priridex.fabric.misc.PrefsUtils;
import com.priridex.fabric.ui.EditText;
import com.priridex.pel.android.AnalyticsEvent;
import com.priridex.pel.android.helper.AnalyticsParams;

import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class GetUserNameFragment extends Fragment implements View.OnClickListener,
        Response.ErrorListener, Response.Listener {
    /**
     * Runs on every edit; the length rule sets the button first, and the forbidden-character rule
     * can then override it.
     */
    private final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Length counts untrimmed text: "   " has 3 characters but trims to empty and stays
            // disabled, while " ab" passes both checks and enables the button although the trimmed
            // name has 2 characters.
            if (s.length() < 3 || TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
                confirmButton.setEnabled(false);
                showProgress(false);
            } else {
                confirmButton.setEnabled(true);
            }
            // Any of the three characters disables submission and shows the invalid-name message;
            // "Tom&Co" is long enough but still blocked, and the message repeats on each further
            // edit.
            if (s.toString().contains(">") || s.toString().contains("<")
                    || s.toString().contains("&")) {
                showSnackbar(getResources().getString(R.string.invalid_user_name));
                confirmButton.setEnabled(false);
                showProgress(false);
            }
        }
    };
    @Inject
    public Preferences prefs;
    @Inject
    public dagger.Lazy<AnalyticsProvider> analyticsProvider;
    @Inject
    public UserApi userApi;
    /**
     * Set from the host in onAttach and cleared in onDetach, so responses arriving after detach
     * skip the callback.
     */
    public VerifyOTPFragment.LoginDataListener verifyListener = null;
    /**
     * Only hides the progress bar; it is registered in onResponse, unregistered in onDetach, and
     * ignores broadcasts once the fragment is no longer added.
     */
    BroadcastReceiver loginSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ActivityUtils.isAlive(getActivity()) && isAdded() && intent != null
                    && !TextUtils.isEmpty(intent.getAction())) {
                if (intent.getAction().equals("com.priridex.fabric.action.LOGIN.SUCCESS")) {
                    showProgress(false);
                }
            }
        }
    };
    private View rootView;
    private String currentMobile;
    private String mobileToken;
    private String profileToken;
    private Boolean emailLoginNameUpdate;
    private EditText nameEditText;
    private Button confirmButton;
    private CoordinatorLayout snackbarLayout;
    private View progressBar;
    /**
     * Epoch seconds taken from the arguments; a missing value of 0 makes onResume treat the screen
     * as expired at once.
     */
    private long timeStamp;
    private LocalBroadcastManager broadcastManager;
    /**
     * Used both as the request parameter for the name and as the field whose presence in an error
     * body means the name was rejected.
     */
    private String nameKey = "name";
    private CheckBox promotionCheckBox;

    public GetUserNameFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with the given arguments and registers it in a transaction against
     * fragment_container under the tag GetUserNameFragment, with a back stack entry, so back
     * returns to the previous screen.
     */
    public static GetUserNameFragment newInstance(FragmentManager fm, Bundle bundle) {
        GetUserNameFragment fragment = new GetUserNameFragment();
        FragmentTransaction trn = fm.a();
        fragment.setArguments(bundle);
        trn.b(com.priridex.order.R.id.fragment_container, fragment, "GetUserNameFragment");
        trn.addToBackStack(null);
        trn.c();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Arguments are read here, before the views exist; without a bundle the strings stay null
        // and timeStamp stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentMobile = bundle.getString("current_user_mobile", "");
            mobileToken = bundle.getString("mobile_token", "");
            timeStamp = bundle.getLong("current_time_stamp", 0L);
            profileToken = bundle.getString("profile_token", "");
            emailLoginNameUpdate = bundle.getBoolean("email_login_name_update", false);
        }

        rootView = inflater.inflate(R.layout.fragment_get_username, container, false);
        nameEditText = (EditText) rootView.findViewById(R.id.name_edit_text);

        confirmButton = (Button) rootView.findViewById(R.id.button_confirm);
        snackbarLayout = (CoordinatorLayout) rootView.findViewById(R.id.snackbar);
        progressBar = rootView.findViewById(com.facebook.R.id.progress_bar);
        confirmButton.setOnClickListener(this);
        nameEditText.addTextChangedListener(nameWatcher);
        nameEditText.setOnClickListener(this);
        // The IME next action submits only when the watcher left the button enabled, and hides the
        // keyboard either way; returning true consumes the action.
        nameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                final int action = actionId;
                if (action == EditorInfo.IME_ACTION_NEXT) {
                    if (confirmButton.isEnabled()) {
                        submit();
                    }
                    KeyboardUtils.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
        promotionCheckBox = rootView.findViewById(R.id.check_box_promotion_communication);
        // Remote config decides whether the opt-in checkbox shows and its starting state;
        // attemptSubmit still sends isChecked when the box is hidden.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        if (firebaseRemoteConfig.getBoolean("subscribe_promotion_visible")) {
            promotionCheckBox.setVisibility(View.VISIBLE);
            promotionCheckBox.setChecked(firebaseRemoteConfig.getBoolean("subscribe_promotion_checked"));
        } else {
            promotionCheckBox.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus and keyboard are requested once the view exists so the user can type straight
        // away.
        nameEditText.requestFocus();
        KeyboardUtils.showKeyboard(getActivity(), nameEditText);
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {

        // Only the confirm button submits; taps on the name field land in default and do nothing.
        switch (view.getId()) {
            case R.id.button_confirm:
                submit();
            default:

                break;
        }
    }

    void submit() {
        // The trimmed name is saved before the network check, so it is stored even when the submit
        // stops for lack of connection.
        PrefsUtils.save(getActivity(), "login_user_name",
                (Object) nameEditText.getText().toString().trim());
        userApi.trackEvent("Ask Name", analyticsProvider.get().screenName());
        attemptSubmit();
    }

    /**
     * An empty trimmed name leaves the map empty rather than sending a blank value; the result
     * comes back through this fragment's callbacks via the static UserApi.updateName.
     */
    private void sendNameUpdate() {
        androidx.a.a<String, String> params = new androidx.a.a<>();
        String nameStr = nameEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(nameStr)) {
            params.put(nameKey, nameStr);
        }
        UserApi.updateName(params, profileToken, this, this);
    }

    private void attemptSubmit() {
        // Skipped when the fragment is no longer attached to a live activity. When offline, only a
        // message is shown and the button stays usable.
        if (ActivityUtils.isAlive(getActivity()) && isAdded()) {
            if (!NetworkUtils.isConnected(getContext())) {
                showSnackbar(getResources().getString(R.string.no_internet));
                return;
            }
            // Disabling the button and showing progress block repeat submits; onErrorResponse
            // restores both.
            confirmButton.setEnabled(false);
            showProgress(true);
            // The mode flag from the arguments selects a name update by profile token; otherwise a
            // registration sends mobile, token, name and the opt-in as "true" or "false".
            if (emailLoginNameUpdate) {
                sendNameUpdate();
            } else {
                androidx.a.a<String, String> params = new androidx.a.a<>();
                params.put("mobile", currentMobile);
                params.put("mobile_token", mobileToken);
                params.put(nameKey, String.valueOf(nameEditText
                        .getText().toString().trim()));
                params.put("subscribe_promotion", String.valueOf(promotionCheckBox.isChecked()));
                userApi.registerUser(params, this, this);
                // The opt-in analytics event is sent when the request goes out, before its outcome
                // is known.
                trackPromotionUpdate(promotionCheckBox.isChecked());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so prefs, userApi and analyticsProvider are ready
        // for later callbacks. The host context must implement LoginDataListener, or attach fails
        // with an exception.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (!(context instanceof VerifyOTPFragment.LoginDataListener)) {
            throw new IllegalArgumentException("Activity must implement "
                    + "NumberVerificationListener");
        } else {
            verifyListener = (VerifyOTPFragment.LoginDataListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        verifyListener = null;
        // broadcastManager is set only after a response, so the receiver is unregistered only if
        // it was registered.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(loginSuccessReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sides are in seconds. With a timestamp of 1000 and a current time of 2700, the gap
        // of 1700 exceeds 1620, so any visible confirm dialog is dismissed and the activity pops
        // its back stack.
        long tNow = System.currentTimeMillis() / 1000;
        if ((tNow - timeStamp) > 1620L) {
            // 1620 seconds = 27 minutes
            BoardingActivity activity = (BoardingActivity) getActivity();
            if (activity.confirmDialog != null && activity.confirmDialog.isVisible()) {
                activity.confirmDialog.dismiss();
            }
            activity.popBackStack();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (ActivityUtils.isAlive(getActivity()) && isAdded()) {

            // The generic message is the fallback. A server "message" field wins; otherwise a name
            // field in the error body gives the invalid-name text. Unparseable bodies are logged
            // and keep the fallback.
            String errorMessage = getResources().getString(R.string.login_something_wrong);
            if (error != null && error.networkResponse != null
                    && error.networkResponse.data != null) {
                String errorStr = ResponseParser.parse(error.networkResponse);

                try {
                    JSONObject errorDebugObj = new JSONObject(errorStr);
                    if (errorDebugObj.has("message")) {
                        errorMessage = errorDebugObj.getString("message");
                    } else if (errorDebugObj.has(nameKey)) {
                        errorMessage = getResources()
                                .getString(R.string.invalid_user_name);
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
            // Re-enables the button and hides progress so the user can retry after any error.
            confirmButton.setEnabled(true);
            showProgress(false);
            showSnackbar(errorMessage);
        }
    }

    @Override
    public void onResponse(Object response) {
        if (ActivityUtils.isAlive(getActivity()) && isAdded()) {
            // A null response is ignored, leaving the progress bar and the disabled button in
            // place.
            if (response == null) return;

            // The login-success receiver is registered before the result is handled, so the
            // progress bar hides when that broadcast arrives.
            broadcastManager = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter loginSuccessFilter = new IntentFilter();
            loginSuccessFilter.addAction("com.priridex.fabric.action.LOGIN.SUCCESS");
            broadcastManager.registerReceiver(loginSuccessReceiver, loginSuccessFilter);
            // Registration results arrive as this entity; the name-update path yields a String.
            if (response instanceof PostOtpResponseEntity) {
                PostOtpResponseEntity postOtpResponseEntity = (PostOtpResponseEntity) response;
                if (postOtpResponseEntity.success) {
                    // Without a profile token nothing is passed on, and the screen stays in its
                    // progress state.
                    if (TextUtils.isEmpty(postOtpResponseEntity.profile_token)) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("profile_token",
                            postOtpResponseEntity.profile_token);
                    bundle.putString("login_description", "register_mobile_verified");
                    bundle.putString("login_password", "");
                    bundle.putBoolean("login_user_mobile_verified", true);
                    // The registration bundle carries user_status 2 and the name-update bundle 1;
                    // the other keys match.
                    bundle.putInt("user_status", 2);
                    if (!TextUtils.isEmpty(currentMobile)) {
                        bundle.putString("current_user_mobile", currentMobile);
                    }
                    if (verifyListener != null) {
                        verifyListener.onLoginData(bundle);
                    }
                    // Free credits are stored only when both the amount and the expiry are
                    // present.
                    if (!TextUtils.isEmpty(postOtpResponseEntity.creditsGiven)
                            && !TextUtils.isEmpty(postOtpResponseEntity.creditsExpiryDate)) {
                        prefs.put("free_credit",
                                (Object) postOtpResponseEntity.creditsGiven);
                        prefs.put("free_credit_validity",
                                (Object) postOtpResponseEntity.creditsExpiryDate);

                    }
                } else {
                    // A failed registration hides progress, shows the server message and logs a
                    // Sign_Up Failed event, adding Reason only when the message is not empty.
                    showProgress(false);
                    showSnackbar(postOtpResponseEntity.message);
                    Bundle params = new Bundle();
                    if(!TextUtils.isEmpty(postOtpResponseEntity.message)) {
                        params.putString("Reason", postOtpResponseEntity.message);
                    }
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(FirebaseAnalytics
                            .getInstance(getContext()));
                    analyticsTracker.track("Sign_Up", "Failed", params);
                }
            } else if (response instanceof String) {
                // The name-update bundle takes the profile token from the arguments, not from the
                // response.
                Bundle bundle = new Bundle();
                bundle.putString("profile_token", profileToken);
                bundle.putString("login_description", "register_mobile_verified");
                bundle.putString("login_password", "");
                bundle.putBoolean("login_user_mobile_verified", true);
                bundle.putInt("user_status", 1);
                if (!TextUtils.isEmpty(currentMobile)) {
                    bundle.putString("current_user_mobile", currentMobile);
                }
                if (verifyListener != null) {
                    verifyListener.onLoginData(bundle);
                }
            }
        }
    }

    /**
     * Shows the message through AlertDialogBuilder inside the coordinator layout found in
     * onCreateView.
     */
    private void showSnackbar(String msg) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
        alertDialogBuilder.message = msg;
        alertDialogBuilder.duration = 1;
        alertDialogBuilder.show(snackbarLayout);
    }

    /**
     * Reports the opt-in as "Yes" or "No" under the User Setting category.
     */
    private static void trackPromotionUpdate(boolean isChecked) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.category = "User Setting";
        analyticsEvent.action = "Updated";
        AnalyticsParams params = new AnalyticsParams();
        params.put("Type", "Notification");
        params.put("State", isChecked ? "Yes" : "No");
        analyticsEvent.params = params;
        Tracker.getInstance().track(analyticsEvent);
    }
}
