/*
 * Drives the email-and-password sign-in screen: the two text fields keep the continue button
 * enabled only for a plausible email and a password of at least six characters, and a tap starts a
 * chain of server calls. All replies arrive in the single onResponse and are told apart by type. A
 * plain JSON reply about whether the email exists starts login(), a CreateProfileToken reply
 * stores the token and asks whether the mobile is verified, and a LoginData reply either hands off
 * to the host activity or opens a mobile screen. The fields username, password, profileToken and
 * request_recaptcha_v2 carry values from one step to the next. The host activity must implement
 * NumberVerificationListener.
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
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.entity.CreateProfileToken;
import com.priridex.fabric.login.viewmodels.InstallAttributesViewModel;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.ui.EditText;
import com.priridex.fabric.ui.text.AsteriskPasswordTransformationMethod;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class EmailLoginFragment extends EmailLoginFragmentBase implements TextWatcher, View.OnClickListener,
        com.android.volley.plus.Response.Listener, com.android.volley.plus.Response.ErrorListener {

    /**
     * Used as the fragment tag when show() places this fragment in the container.
     */
    public static final String TAG = "Email Login Fragment";
    public View rootView;
    public EditText emailEditText;
    public EditText passwordEditText;
    public TextView showPasswordToggle;
    public Button continueButton;
    public LayoutInflater layoutInflater;
    public CoordinatorLayout snackbarLayout;
    public View progressBar;
    public BottomSheetDialog sheetDialog;
    /**
     * Filled from the email field, trimmed, on each continue tap; login() and the bundles for
     * later screens read it from here.
     */
    public String username = "";
    /**
     * Captured untrimmed on each continue tap, so leading or trailing spaces are sent as typed;
     * also forwarded to the host once the mobile is verified.
     */
    public String password = "";
    /**
     * Starts false to match the asterisk transformation set in onCreateView; onClick flips it on
     * each toggle tap.
     */
    public Boolean passwordVisible = false;
    /**
     * The host activity, set in onAttach and cleared in onDetach, so onResponse checks it for null
     * before use.
     */
    public NewVerifyOTPFragment.NumberVerificationListener numberVerificationListener;
    public AccountHelper accountHelper;
    /**
     * Stays null until the first live onResponse; onDetach unregisters the receiver only when it
     * has been set.
     */
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Taken from a CreateProfileToken reply and then forwarded to the mobile-verified call, the
     * install-attributes call and the next screen's arguments.
     */
    public String profileToken;
    /**
     * Read from the email-exists reply with a false default and forwarded only on the path to
     * VerifyMobileFragment.
     */
    public boolean request_recaptcha_v2;

    @Inject
    public Lazy<ViewModelFactory> viewModelFactory;

    /**
     * Hides the progress bar when the login-success action is broadcast; onResponse registers it
     * and onDetach unregisters it.
     */
    public final BroadcastReceiver loginSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores the broadcast once the activity is gone or the fragment is detached, since
            // the progress view may no longer be usable.
            if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                    if (intent.getAction().equals("com.priridex.fabric.action.LOGIN.SUCCESS")) {
                        setProgressVisible(false);
                    }
                }
            }
        }
    };

    /**
     * Replaces whatever is in fragment_container with this fragment and puts the change on the
     * back stack, so Back returns to the previous screen. commitAllowingStateLoss lets the commit
     * run even after the activity saved its state, at the risk of the change being lost on
     * restore. Returns this for chaining.
     */
    public final EmailLoginFragment show(FragmentManager fragmentManager, Bundle args) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        setArguments(args);
        ft.replace(R.id.fragment_container, this, TAG);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
        return this;
    }

    /**
     * When the activity is alive and offline, only a snackbar is shown. Otherwise, if the fragment
     * is still attached, the button is disabled and the token request is sent with this fragment
     * as both reply and error listener. A dead activity falls into the else branch and is stopped
     * by the inner check, so nothing is sent.
     */
    public final void login() {
        if (CentralUtils.isActivityAlive(getActivity()) && !DeviceUtils.isNetConnected(getContext())) {
            showSnackbar(getResources().getString(R.string.no_internet));
        } else {
            SimpleArrayMap<String, String> loginParams = new ArrayMap<>();
            loginParams.put("username", username);
            loginParams.put("password", password);
            if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                continueButton.setEnabled(false);
                accountHelper.userNameLoginCreateToken(GCMUtils.getAuthToken(getActivity()), username, password,
                        EmailLoginFragment.this, EmailLoginFragment.this);
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden bar takes no layout space.
     */
    public final void setProgressVisible(boolean progressVisible) {
        progressBar.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
    }

    public final void showSnackbar(String message) {
        SnackbarBuilder builder = new SnackbarBuilder(getActivity());
        builder.messageText = message;
        builder.duration = 1;
        builder.show(snackbarLayout);
    }

    /**
     * Both factories return a fresh, unattached instance on every call; onResponse shows it right
     * away.
     */
    public final NewMobileLoginFragment getMobileLoginFragment() {
        return new NewMobileLoginFragment();
    }

    public final VerifyMobileFragment getVerifyMobileFragment() {
        return new VerifyMobileFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time when the host cannot receive the verified-number callback,
        // instead of failing later when it is needed.
        if (!(context instanceof NewVerifyOTPFragment.NumberVerificationListener)) {
            throw new IllegalArgumentException("Activity must implement NumberVerificationListener");
        }
        numberVerificationListener = (NewVerifyOTPFragment.NumberVerificationListener) context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One helper per fragment instance, built from the context available once the fragment is
        // attached.
        accountHelper = new AccountHelper(getContext());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help_login, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_email_login, container, false);
        layoutInflater = inflater;
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to run, which provide the help
        // menu.
        setHasOptionsMenu(true);

        continueButton = (Button) rootView.findViewById(R.id.continue_button);
        emailEditText = (EditText) rootView.findViewById(R.id.email_edit_text);
        passwordEditText = (EditText) rootView.findViewById(R.id.password_edit_text);
        showPasswordToggle = (TextView) rootView.findViewById(R.id.show);

        showPasswordToggle.setOnClickListener(this);
        // Both fields share this watcher, so an edit to either one re-runs the checks in
        // onTextChanged.
        emailEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
        continueButton.setOnClickListener(this);
        snackbarLayout = (CoordinatorLayout) rootView.findViewById(R.id.snackbar);
        progressBar = rootView.findViewById(R.id.progress_bar);

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.login_toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        VectorDrawableCompat backArrowDrawable = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_back_system_white, null);
        toolbar.setNavigationIcon(backArrowDrawable);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new EmailLoginBackClickListener(this));

        // Taps on the fields also reach onClick, which acts only on the continue and show ids and
        // ignores these.
        emailEditText.setOnClickListener(this);
        passwordEditText.setOnClickListener(this);
        // The field starts masked, matching passwordVisible being false.
        passwordEditText.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        AccountHelper.trackAuthenticationViewed("email", false);
        return rootView;
    }

    /**
     * Called immediately after {@link #onCreateView}
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so focus and the soft keyboard land on the email field as
        // soon as the screen opens.
        emailEditText.requestFocus();
        KeyboardUtils.showSoftKeyboard(getActivity(), emailEditText);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the host reference stops later replies from calling into a detached activity;
        // the receiver is unregistered only if onResponse registered it.
        numberVerificationListener = null;
        if (localBroadcastManager != null)
            localBroadcastManager.unregisterReceiver(loginSuccessReceiver);
    }

    /**
     * Left empty; all validation happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Starts from the generic invalid-credentials message and tries to replace it from the JSON
     * body: errors["X-Profile-Token"] wins, otherwise the top-level "message". For example,
     * {"errors":{},"message":"Locked"} shows "Locked". A missing networkResponse raises
     * NullPointerException and a missing "errors" raises JSONException; both are caught and show
     * the default message. In every case the button is re-enabled and the progress bar hidden.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
            String errorMessage = getResources().getString(R.string.login_email_pwd_invalid);
            try {
                // Decodes the body bytes with the platform default charset.
                String responseBody = new String(error.networkResponse.data);
                JSONObject errorJson = new JSONObject(responseBody);
                JSONObject errors = errorJson.getJSONObject("errors");

                if (errors != null) {
                    if (errors.has("X-Profile-Token")) {
                        errorMessage = errors.getString("X-Profile-Token");
                    } else if (errorJson.has("message")) {
                        errorMessage = errorJson.getString("message");
                    }
                    showSnackbar(errorMessage);
                }
            } catch (JSONException | NullPointerException e) {
                LogUtils.logException(e);
                showSnackbar(errorMessage);
            }
            continueButton.setEnabled(true);
            setProgressVisible(false);
        }
    }

    /**
     * Returns true for every item, including ids it does not handle.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == R.id.login_help) {
            KeyboardUtils.hideSoftKeyboard(getActivity());
            // A new dialog is built on every help tap and replaces the previous reference.
            sheetDialog = new BottomSheetDialog(getActivity());

            View view = layoutInflater.inflate(R.layout.sheet, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(R.string.help);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // The adapter shows entries in this order: forgotten password first, customer support
            // second.
            ArrayList<String> items = new ArrayList<>();
            items.add(getResources().getString(R.string.forget_password));
            items.add(getResources().getString(R.string.contact_customer_support));

            BottomSheetItemAdapter bottomSheetItemAdapter = new BottomSheetItemAdapter(items,
                    new EmailLoginItemListener(this));
            recyclerView.setAdapter(bottomSheetItemAdapter);

            sheetDialog.setContentView(view);
            sheetDialog.show();
            // Set after show(); it still applies because dismissal can only happen after the sheet
            // is visible.
            sheetDialog.setOnDismissListener(new EmailLoginDismissListener(this));
        }
        return true;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.continue_button) {
            // Disabled at once so repeated taps cannot send duplicate requests while a reply is
            // pending.
            continueButton.setEnabled(false);
            username = emailEditText.getText().toString().trim();
            password = passwordEditText.getText().toString();
            if (CentralUtils.isActivityAlive(getActivity()) && !DeviceUtils.isNetConnected(getActivity())) {
                showSnackbar(getResources().getString(R.string.no_internet));
            } else {
                if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                    // The spinner stays up until onResponse or onErrorResponse hides it.
                    setProgressVisible(true);
                    // check that the email is registered before logging in
                    accountHelper.emailExistsCheck(username, this, this);
                }
            }
        } else if (id == R.id.show) {
            // The watcher is detached while the transformation and selection change and added back
            // at the end, so onTextChanged does not run during the toggle.
            passwordEditText.removeTextChangedListener(this);
            if (passwordVisible) {
                passwordEditText.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                showPasswordToggle.setText(getResources().getString(R.string.show_password));
                passwordVisible = false;
            } else {
                // Shows the text in plain form; this method hides only carriage returns.
                passwordEditText.setTransformationMethod(new HideReturnsTransformationMethod());
                showPasswordToggle.setText(getResources().getString(R.string.hide_password));
                passwordVisible = true;
            }
            // Puts the cursor after the last character once the transformation has changed.
            passwordEditText.setSelection(passwordEditText.length());
            passwordEditText.addTextChangedListener(this);
        }
    }

    /**
     * Registers the login-success receiver on every reply that arrives while the fragment is
     * attached, then branches on the reply's type. Any reply that is neither CreateProfileToken
     * nor LoginData, including null, goes to the JSON branch.
     */
    @Override
    public final void onResponse(Object response) {
        if ((CentralUtils.isActivityAlive(getActivity())) && isAdded()) {
            localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter filter = new IntentFilter("com.priridex.fabric.action.LOGIN.SUCCESS");
            localBroadcastManager.registerReceiver(loginSuccessReceiver, filter);
            if (response != null && response instanceof CreateProfileToken) {
                setProgressVisible(false);
                CreateProfileToken createProfileToken = (CreateProfileToken) response;
                // The token is accepted only when profile_token is present and otp_login is empty;
                // a reply with otp_login set, for example, shows the generic error instead.
                if (createProfileToken.profile_token != null && TextUtils.isEmpty(createProfileToken.otp_login)) {
                    profileToken = createProfileToken.profile_token;
                    // Connectivity is checked again before the follow-up call, because time has
                    // passed since the tap.
                    if (CentralUtils.isActivityAlive(getActivity()) && !DeviceUtils.isNetConnected(getContext())) {
                        showSnackbar(getResources().getString(R.string.no_internet));
                    } else {
                        if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                            setProgressVisible(true);
                            accountHelper.emailLoginMobileVerified(profileToken, EmailLoginFragment.this, EmailLoginFragment.this);
                        }
                    }
                } else {
                    showSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            } else if (response instanceof LoginData) {
                LoginData loginData = (LoginData) response;
                // Compared case-insensitively as text, so "TRUE" counts as verified and a null
                // value counts as not verified.
                if ("true".equalsIgnoreCase(loginData.mobile_verified)) {
                    Bundle args = new Bundle();
                    args.putString("profile_token", profileToken);
                    args.putString("login_description", "email_login_mobile_verified");
                    args.putString("login_password", password);
                    args.putInt("user_status", 1);
                    // The host may have detached since the request was sent, hence the null check.
                    if (numberVerificationListener != null) {
                        numberVerificationListener.onNumberVerified(args);
                    }
                    // The provider is scoped to this fragment, so the view model lives only as
                    // long as this fragment does.
                    ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory.get());
                    InstallAttributesViewModel installAttributesViewModel =
                            viewModelProvider.get(InstallAttributesViewModel.class);
                    installAttributesViewModel.setInstallAttributesIfEmpty(true, profileToken, Utils.getDeviceId(getContext()));
                } else {
                    // Not verified: the screen is made usable again before moving on, and the next
                    // screen depends on whether a mobile number is already on file.
                    setProgressVisible(false);
                    continueButton.setEnabled(true);
                    Bundle args;
                    // Already have mobile
                    if (!TextUtils.isEmpty(loginData.mobile)) {
                        args = new Bundle();
                        args.putString("current_user_mobile", loginData.mobile);
                        args.putString("username", username);
                        args.putBoolean("token_exists", true);
                        args.putString("profile_token", profileToken);
                        args.putBoolean("request_recaptcha_v2", request_recaptcha_v2);
                        getVerifyMobileFragment().show(getActivity().getSupportFragmentManager(), args, R.id.fragment_container);
                    } else {
                        args = new Bundle();
                        args.putString("username", username);
                        args.putBoolean("token_exists", true);
                        args.putString("profile_token", profileToken);
                        getMobileLoginFragment().show(getActivity().getSupportFragmentManager(), args);
                    }
                }
            } else {
                setProgressVisible(false);
                try {
                    // A null reply makes toString() throw NullPointerException, which the second
                    // catch turns into the try-again snackbar. A missing "email_exists" key makes
                    // getString throw JSONException, handled the same way.
                    JSONObject emailExists = new JSONObject(response.toString());
                    String email = emailExists.getString("email_exists");
                    request_recaptcha_v2 = emailExists.optBoolean("request_recaptcha_v2");
                    // Compared as a string: only "false" shows the not-registered message; any
                    // other value with a non-empty password goes on to login(), and with an empty
                    // password nothing more happens here.
                    if (email.equals("false")) {
                        setProgressVisible(false);
                        showSnackbar(getResources().getString(R.string.email_not_registered));
                    } else if (!TextUtils.isEmpty(password)) {
                        login();
                    }
                } catch (JSONException e) {
                    showSnackbar(getResources().getString(R.string.try_again));
                    LogUtils.logException(e);
                } catch (NullPointerException e) {
                    showSnackbar(getResources().getString(R.string.try_again));
                    LogUtils.logException(e);
                }
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String email = emailEditText.getText().toString().toLowerCase().trim();
        String password = passwordEditText.getText().toString();

        if (password.length() >= 6) {
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password) && StringUtils.isValidEmail(email)) {
                continueButton.setEnabled(true);
            } else {
                if (continueButton.isEnabled()) {
                    continueButton.setEnabled(false);
                }
            }
        } else {
            if (continueButton.isEnabled()) {
                continueButton.setEnabled(false);
            }
        }

        // The show/hide toggle appears only while the password has text; INVISIBLE keeps its space
        // so the layout does not shift.
        if (!TextUtils.isEmpty(passwordEditText.getText().toString())) {
            showPasswordToggle.setVisibility(View.VISIBLE);
        } else {
            showPasswordToggle.setVisibility(View.INVISIBLE);
        }
    }
}
