/*
 * Collects a phone number and dial code for login, checks whether that number belongs to an
 * account, then requests an OTP and hands off to VerifyOTPFragment. A TextWatcher tracks typing:
 * once the number reaches the minimum length for its dial code (10 digits for +91, 7 otherwise),
 * checkMobileNumber starts an existence check, and its result in onLoginStateChanged turns the
 * next button back on and stores requestPassword, mobileExists and userStatus. The next button,
 * and the keyboard's enter or done key, go through proceedWithLogin, which picks one of three
 * requests sent through LoginStateStore with this fragment as both listeners. onResponse opens the
 * OTP screen with the stored state, while onErrorResponse and onUserExistsError show a message and
 * turn the button back on. A help menu offers email login or support, and a dialog lets the user
 * pick another dial code.
 */
package com.priridex.fabric.login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.priridex.accounts.entity.UserExistsResult;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.support.SupportLauncher;
import com.priridex.fabric.core.ui.widgets.AlertDialogBuilder;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.ActivityUtils;
import com.priridex.fabric.core.utils.AssetReader;
import com.priridex.fabric.core.utils.ErrorLogger;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.Preferences;
import com.priridex.fabric.entity.Country;
import com.priridex.fabric.entity.accounts.RequestOtpEntity;
import com.priridex.fabric.misc.AnalyticsProvider;
import com.priridex.fabric.ui.EditText;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import dagger.Lazy;
import dagger.android.support.AndroidSupportInjection;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileLoginFragment extends Fragment implements View.OnClickListener, Response.ErrorListener, Response.Listener {

    EditText mobileEditText;
    /**
     * Digits only, without the dial code; set on every edit by afterTextChanged and joined to
     * dialCode when a request is built.
     */
    String mobileNumber;
    TextView countryCodeView;
    Country country;
    /**
     * Prefix such as "+91" that decides the minimum length (10 for "+91", 7 for any other) and
     * starts every number sent to the server.
     */
    String dialCode;
    @Inject
    public Lazy<AnalyticsProvider> analyticsProvider;
    AlertDialog countryDialog;
    BottomSheetDialog bottomSheet;
    /**
     * Forwarded to VerifyOTPFragment as "user_status"; it keeps this starting value unless an
     * existence check has completed.
     */
    private int userStatus = 2;
    private View rootView;
    private AnalyticsTracker tracker;
    private LayoutInflater inflater;
    private Button nextButton;
    private boolean facebookVerification;
    private View progressBar;
    private String facebookToken;
    private boolean tokenExists;
    private String profileToken;
    /**
     * Sends the OTP and existence requests, exposes the loginState value observed in
     * onViewCreated, and supplies config.recaptchaV2 for the OTP screen.
     */
    private LoginStateStore otpRequester;
    private boolean requestPassword;
    private boolean mobileExists;
    private int otpLength;

    /**
     * TextWatcher which detects any changes in mobile text box
     */
    private final TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // do nothing.
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shortening the number below the minimum turns the button off at once. With "+91", a
            // length of 9 matches the first clause; with any other code, a length of 6 matches the
            // second.
            if (("+91".equals(dialCode) && s.length() < 10) ||
                    (s.length() < 7)) {
                disableNextButton();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Once the length reaches the minimum, every further edit starts another existence
            // check. The next button only comes back on when that check reports a result in
            // onLoginStateChanged or fails in onUserExistsError.
            mobileNumber = s.toString();
            if ("+91".equals(dialCode)) {
                if (s.length() >= 10) {
                    checkMobileNumber();
                }
            } else {
                if (s.length() >= 7) {
                    checkMobileNumber();
                }
            }
        }
    };

    /**
     * Arguments are attached before the transaction commits, so onCreateView can read the flags
     * and tokens; the transaction is put on the back stack so that going back returns to the
     * previous screen.
     */
    public static MobileLoginFragment newInstance(FragmentManager fm, Bundle args) {
        final MobileLoginFragment fragment = new MobileLoginFragment();
        final FragmentTransaction ft = fm.a();
        fragment.setArguments(args);
        ft.b(com.priridex.order.R.id.fragment_container, fragment, null);
        ft.addToBackStack((String) null);
        ft.c();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that analyticsProvider is filled before any
        // later lifecycle method or click handler calls get() on it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new AnalyticsTracker(getContext());
        otpRequester = new LoginStateStore(getContext());
        Gson parser = new Gson();
        // The country list is read from a bundled JSON asset each time the fragment is created.
        country = parser.fromJson(AssetReader.read(getActivity().getApplicationContext(),
                "json/countries.json"), Country.class);
        // Sorting here matters later: the same Country object is given to CountryCodeAdapter, and
        // onCountrySelected uses the chosen position as an index into this sorted list.
        Collections.sort(country.countries);  //sorting to country code
        String alpha_code = Preferences.getInstance(getContext()).getString("selected_country_code");
        if (TextUtils.isEmpty(alpha_code)) {
            dialCode = "+91";
        } else {
            // The first country whose code matches the saved one supplies the dial code. If none
            // matches, dialCode stays unset, and the guard in onCreateView then leaves the code
            // view's text as it is.
            for (Country.CountryCode country1 : country.countries) {
                if (alpha_code.equals(country1.code)) {
                    dialCode = country1.dial_code;
                    break;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        Bundle args = getArguments();
        // The profile token is read only when token_exists is true, and the Facebook token only
        // when facebook_verification is true; otherwise both keep their defaults and are later
        // forwarded as such.
        if (args != null) {
            facebookVerification = args.getBoolean("facebook_verification", false);
            tokenExists = args.getBoolean("token_exists", false);
            if (tokenExists) {
                profileToken = args.getString("profile_token", profileToken);
            }
            if (facebookVerification) {
                facebookToken = args.getString("facebook_token", "");
            }
        }

        rootView = inflater.inflate(R.layout.fragment_mobile_login, container, false);
        setHasOptionsMenu(true);
        mobileEditText = (EditText) rootView.findViewById(R.id.mobile_edit_text);

        // When this utility check returns true, the number field is excluded from autofill.
        if (NetworkUtils.isAutofillEnabled()) {
            mobileEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }

        nextButton = (Button) rootView.findViewById(R.id.next);
        nextButton.setOnClickListener(this);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.login_toolbar);
        toolbar.setBackgroundColor(ContextCompat.c(getContext(), R.color.transparent));
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(),
                R.drawable.ic_back_system_white, null));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().c(false);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Registered after the view is built, so the watcher can safely reach nextButton and
        // progressBar from its first edit.
        mobileEditText.addTextChangedListener(mobileTextWatcher);
        mobileEditText.setOnEditorActionListener(this::onEditorAction);
        mobileEditText.setOnClickListener(this);
        mobileEditText.setError(null);
        countryCodeView = (TextView) rootView.findViewById(R.id.code_text_view);
        countryCodeView.setOnClickListener(this);
        if (!TextUtils.isEmpty(dialCode)) {
            countryCodeView.setText(dialCode);
        }

        progressBar = rootView.findViewById(com.facebook.R.id.progress_bar);

        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle state) {
        super.onViewCreated(v, state);
        mobileEditText.requestFocus();
        KeyboardUtils.showKeyboard(getActivity(), mobileEditText);
        // The observer is tied to the view lifecycle owner, so reCAPTCHA results stop arriving
        // once the view is destroyed, even while the fragment itself lives on the back stack.
        otpRequester.loginState.observe(getViewLifecycleOwner(), this::onRecaptchaResult);
    }

    /**
     * Returning false leaves the event unconsumed, so the field's default editor handling still
     * runs after proceedWithLogin.
     */
    private boolean onEditorAction(android.widget.TextView textView, int actionId, KeyEvent keyEvent) {
        if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                || (actionId == EditorInfo.IME_ACTION_DONE)) {
            proceedWithLogin();
        }
        return false;
    }

    private void onNavigationClick(View v) {
        KeyboardUtils.hideKeyboard(getActivity());
        getActivity().onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                proceedWithLogin();
                break;

            case R.id.code_text_view:
                CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(country, false);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                // The dialog content is inflated with the inflater saved in onCreateView, and it
                // has its own cancel control wired to onCountryDialogCancel.
                RelativeLayout rl = (RelativeLayout) inflater.inflate(R.layout.country_code_view, null);
                RecyclerView mRecyclerView = (RecyclerView) rl.findViewById(R.id.country_code_lv);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(countryCodeAdapter);
                alertDialog.a(rl);
                countryDialog = alertDialog.b();
                countryDialog.a(-2).setTextColor(ContextCompat.c(getContext(), R.color.azure));
                // The selection callback is registered through a static setter on the adapter
                // class, not on this adapter instance.
                CountryCodeAdapter.setOnCountrySelectedListener(this::onCountrySelected);
                rl.findViewById(R.id.dialog_cancel).setOnClickListener(this::onCountryDialogCancel);
                break;
        }
    }

    private void proceedWithLogin() {
        // The enabled state of the button is the single gate for both the click and the keyboard
        // path. Nothing is sent while a check is running or the number is too short, because both
        // of those cases leave the button off.
        if (nextButton.isEnabled()) {
            // Facebook verification takes priority over an existing profile token; only when
            // neither flag is set does the plain OTP request run.
            if (facebookVerification) {
                requestFacebookOtp();
            } else {
                if (tokenExists) {
                    requestExistenceCheck();
                } else {
                    requestOtp();
                }
            }
        }
    }

    private void requestFacebookOtp() {
        if (ActivityUtils.isActivityAlive(getActivity()) && isAdded()) {
            // check if network is available
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                // show error message if network is not available
                showMessage(getResources().getString(R.string.no_internet));
            } else {
                androidx.a.a<String, String> params = new androidx.a.a<>();
                // For example, dial code "+91" and digits "0123456789" give the parameter
                // "+910123456789".
                String mobile = dialCode + mobileNumber;
                if (!TextUtils.isEmpty(mobile)) {
                    params.put("mobile", mobile);
                }
                // This fragment is passed as both the success and the error listener, so results
                // come back through onResponse and onErrorResponse.
                otpRequester.sendRequest(getActivity(), params, this, this);
            }
        }
    }

    private void requestExistenceCheck() {
        if (ActivityUtils.isActivityAlive(getActivity()) && isAdded()) {
            // check if network is available
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                // show error message if network is not available
                showMessage(getResources().getString(R.string.no_internet));
            } else {
                androidx.a.a<String, String> params = new androidx.a.a<>();
                String mobile = dialCode + mobileNumber;
                if (!TextUtils.isEmpty(mobile)) {
                    params.put("mobile", mobile);
                }
                // The only difference from the Facebook path is this extra flag, which asks the
                // server to also check whether the number exists.
                params.put("verify_mobile_existence", "true");
                otpRequester.sendRequest(getActivity(), params, this, this);
            }
        }
    }

    /**
     * Also hides the progress bar, so a check that is still running no longer shows as busy after
     * the number drops below the minimum.
     */
    final void disableNextButton() {
        nextButton.setEnabled(false);
        setProgressVisible(false);
    }

    private void requestOtp() {
        // check if network is available
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            // show error message if network is not available
            showMessage(getResources().getString(R.string.no_internet));
            return;
        }
        AnalyticsTracker.trackEvent("Enter Phone", analyticsProvider.get().getSessionId());
        // The button is turned off and the progress bar shown before sending, so a second tap
        // cannot send the request again; onErrorResponse turns the button back on.
        this.nextButton.setEnabled(false);
        setProgressVisible(true);
        androidx.a.a<String, String> params = new androidx.a.a<>();
        String mobile = dialCode + mobileNumber;
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        otpRequester.sendRequest(getActivity(), params, this, this);
    }

    final void checkMobileNumber() {
        if (ActivityUtils.isActivityAlive(getActivity()) && isAdded()) {
            // check if network is available
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                // show error message if network is not available
                showMessage(getResources().getString(R.string.no_internet));
                return;
            }

            // The progress bar stays visible and the button stays off until onLoginStateChanged
            // or onUserExistsError runs.
            nextButton.setEnabled(false);
            setProgressVisible(true);
            // The full number, dial code included, is checked. The two method references become
            // the success and failure paths that end the busy state started above.
            AnalyticsTracker.verifyMobile(dialCode + mobileNumber, this::onLoginStateChanged,
                    this::onUserExistsError);
        }
    }

    private void onRecaptchaResult(Boolean success) {
        // Only a failed result produces a message; a successful one needs no action here.
        if (!success) {
            showMessage(getResources().getString(R.string.login_recaptcha_error));
        }
    }

    private void onLoginStateChanged(UserExistsResult loginState) {
        // A null result is ignored, which leaves the button off and the progress bar showing.
        if (ActivityUtils.isActivityAlive(getActivity()) && loginState != null) {
            // result of the user existence check for the entered number
            setProgressVisible(false);
            nextButton.setEnabled(true);
            // The state from the check is passed to LoginStateStore, and the three flags below are
            // kept so that onResponse can forward them to the OTP screen.
            otpRequester.updateState(loginState.state);
            requestPassword = loginState.requestPassword;
            mobileExists = loginState.mobileExists;
            userStatus = loginState.getUserStatus();
        }
    }

    private void setProgressVisible(boolean state) {
        progressBar.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help_login, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of the superclass call is ignored, and this method reports every item as
        // handled by returning true.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.login_help:
                KeyboardUtils.hideKeyboard(getActivity());
                AnalyticsTracker.trackEvent("Need Help", analyticsProvider.get().getSessionId());
                bottomSheet = new BottomSheetDialog(getActivity());
                View mSheet = inflater.inflate(R.layout.sheet, null);
                RecyclerView recyclerView = (RecyclerView) mSheet.findViewById(R.id.recycler_view);
                TextView title = (TextView) mSheet.findViewById(R.id.title);
                title.setText(R.string.help);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                ArrayList<String> contents = new ArrayList<>();
                contents.add(getResources().getString(R.string.login_with_email));
                contents.add(getResources().getString(R.string.contact_customer_support));
                // Items are matched by their displayed text: the support string opens support, and
                // any other item, here only the email login entry, opens EmailLoginFragment.
                OtpHelpAdapter adapter = new OtpHelpAdapter(contents, new OtpHelpAdapter.OnHelpItemClickListener() {
                    @Override
                    public void onItemClick(String content) {
                        if (getResources().getString(R.string.contact_customer_support).equals(content)) {
                            AnalyticsTracker.trackEvent("Contact Support",
                                    analyticsProvider.get().getSessionId());
                            new SupportLauncher(new Preferences(getContext())).launch(getContext());
                        } else {
                            AnalyticsTracker.trackEvent("Email Password",
                                    analyticsProvider.get().getSessionId());
                            // Both paths dismiss the sheet. The null checks are needed because
                            // onSheetDismissed clears the field, and the sheet may already be
                            // gone.
                            if (MobileLoginFragment.this.bottomSheet != null) {
                                MobileLoginFragment.this.bottomSheet.dismiss();
                            }
                            KeyboardUtils.hideKeyboard(getActivity());
                            new EmailLoginFragment().show(getActivity().getSupportFragmentManager(), null);
                        }
                        if (MobileLoginFragment.this.bottomSheet != null) {
                            MobileLoginFragment.this.bottomSheet.dismiss();
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
                bottomSheet.setContentView(mSheet);
                bottomSheet.show();
                // The listener is added after show(). It only clears the field, so a later help
                // tap always builds a fresh sheet.
                bottomSheet.setOnDismissListener(this::onSheetDismissed);
                break;

        }

        return true;
    }

    private void onSheetDismissed(DialogInterface sheet) {
        bottomSheet = null;
    }

    private void onCountrySelected(int pos) {
        // The position indexes the list that was sorted in onCreate, which is the same list the
        // adapter shows.
        dialCode = country.countries.get(pos).dial_code;
        countryCodeView.setText(dialCode);
        countryDialog.dismiss();
        // The length rules are applied again because the minimum depends on the dial code. For
        // example, 8 digits turn the button off after switching to "+91". A switch never turns the
        // button on or starts a check; that happens only on the next text edit.
        if ("+91".equals(dialCode)) {
            if (mobileEditText.getText().length() < 10) {
                disableNextButton();
            }
        } else if (mobileEditText.getText().length() < 7) {
            disableNextButton();
        }
    }

    private void onCountryDialogCancel(View v) {
        countryDialog.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        // Responses that arrive after the fragment is detached, or that are null, are only logged
        // along with the three flags, and no UI is touched.
        if (!ActivityUtils.isActivityAlive(getActivity()) || !isAdded() || response == null) {
            ErrorLogger.log(new Exception("Unknown state. isActivityAlive: "
                    + ActivityUtils.isActivityAlive(getActivity()) + "isAdded: " + isAdded()
                    + "isResponseNull: " + (response == null)));
            return;
        }
        setProgressVisible(false);
        // Only an OTP response opens the next screen; a response of any other type just hides the
        // progress bar.
        if (response instanceof RequestOtpEntity) {
            RequestOtpEntity mResponse = (RequestOtpEntity) response;
            // The server decides how many digits the OTP has, and that count is passed on so the
            // OTP screen can match it.
            otpLength = mResponse.otp_length;
            //now open up pin fragment
            KeyboardUtils.hideKeyboard(getActivity());
            // Everything VerifyOTPFragment needs is passed in this Bundle, including the flags
            // saved by the last existence check and the reCAPTCHA v2 setting from
            // LoginStateStore's config.
            Bundle args = new Bundle();
            args.putString("current_user_mobile", dialCode + mobileNumber);
            args.putBoolean("facebook_verification", facebookVerification);
            args.putString("facebook_token", facebookToken);
            args.putBoolean("token_exists", tokenExists);
            args.putString("profile_token", profileToken);
            args.putBoolean("request_password", requestPassword);
            args.putBoolean("mobile_exists", mobileExists);
            args.putInt("user_status", userStatus);
            args.putInt("otp_length", otpLength);
            args.putBoolean("request_recaptcha_v2", otpRequester.config.recaptchaV2);
            new VerifyOTPFragment().show(getActivity().getSupportFragmentManager(), args);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (ActivityUtils.isActivityAlive(getActivity()) && isAdded()) {
            setProgressVisible(false);
            String errorMessage = "";
            // With no response body, errorMessage stays empty: no message is shown, but the button
            // is still turned back on below.
            if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
                String errorResponse = new String(error.networkResponse.data);
                try {
                    JSONObject errorResponseObject = new JSONObject(errorResponse);
                    if (errorResponseObject.has("message")) {
                        errorMessage = errorResponseObject.getString("message");
                    }
                    // A matching msg_code, compared without regard to case, replaces any server
                    // "message" with the local already-exists text, because it is checked second.
                    if (errorResponseObject.has("msg_code")) {
                        if ("MOBILE_VERIFICATION_ALREADY_DONE".equalsIgnoreCase(errorResponseObject.getString("msg_code"))) {
                            errorMessage = getResources().getString(R.string.mobile_already_exists);
                        }
                    }
                } catch (JSONException | NullPointerException e) {
                    // A body that is not valid JSON shows the generic local error and is logged
                    // instead of the server text.
                    errorMessage = getResources().getString(R.string.login_something_wrong);
                    ErrorLogger.log(e);
                }
            }
            if (!TextUtils.isEmpty(errorMessage)) {
                showMessage(errorMessage);
            }
            // Turning the button back on lets the user try again after any failure, whether or not
            // a message was shown.
            nextButton.setEnabled(true);
        }
    }

    private void showMessage(String message) {
        // The dialog is shown against this fragment's view, so it needs the view to still exist
        // when it is called.
        AlertDialogBuilder mBuilder = new AlertDialogBuilder(getActivity());
        mBuilder.message = message;
        mBuilder.alertType = 1;
        mBuilder.show(getView());
    }

    /**
     * A failed existence check ends the busy state and turns the button back on, so the user can
     * still press next, but requestPassword, mobileExists and userStatus keep their previous
     * values.
     */
    private void onUserExistsError(VolleyError error) {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            setProgressVisible(false);
            nextButton.setEnabled(true);
            showMessage(getString(R.string.user_exists_failure));
        }
    }
}
