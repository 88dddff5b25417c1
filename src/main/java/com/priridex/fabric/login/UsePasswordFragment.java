/*
 * Shows a password entry screen for signing in with a mobile number taken from the fragment
 * arguments. A text watcher enables the confirm button once six or more characters are typed.
 * Confirming checks connectivity, shows a progress bar and asks AccountHelper to create a token,
 * with this fragment as both success and error listener. A CreateProfileToken that has a profile
 * token and no otp_login goes to the host activity's NumberVerificationListener and is used to
 * record install attributes; other token results and errors show a snackbar. A local LOGIN.SUCCESS
 * receiver, registered on responses and unregistered on detach, hides the progress bar.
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
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LogUtils;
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

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the click, Volley success and Volley error callbacks itself, so all three paths share
 * the same views and fields.
 */
@AndroidEntryPoint
public class UsePasswordFragment extends UsePasswordFragmentBase implements View.OnClickListener, Response.Listener, Response.ErrorListener {
    public static final int INITIAL_VISIBILITY = 0;
    //Coordinator_Layout
    public CoordinatorLayout snackbarContainer;
    //EditText
    public EditText passwordText;
    //TextView
    public TextView showPasswordText;
    //Button
    public Button confirmButton;
    //ProgressBar
    public View progressBar;
    //Misc
    public View rootView;
    /**
     * Read in onCreateView and sent unchanged with the password on confirm; null when the fragment
     * has no arguments.
     */
    public String mobileNumber;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Captured from the field on confirm, then passed to the token request and, on success, to the
     * listener as "login_password".
     */
    public String password;
    /**
     * Kept from onCreateView so the help menu can inflate the bottom sheet layout later; null
     * before the view is created.
     */
    public LayoutInflater layoutInflater;
    /**
     * Set in onAttach and cleared in onDetach, so a success callback arriving after detach skips
     * the notification.
     */
    public NewVerifyOTPFragment.NumberVerificationListener verificationListener;
    /**
     * Mirrors the transformation on the password field; only the show/hide text flips it.
     */
    public Boolean passwordVisible = false;
    public AccountHelper accountHelper;
    /**
     * Null until the first response that passes onResponse's checks, which is when the receiver is
     * registered.
     */
    public LocalBroadcastManager localBroadcastManager;
    @Inject
    public Lazy<ViewModelFactory> viewModelFactory;
    public UsePasswordFragment() {
    }

    /**
     * Replaces whatever is in fragment_container and adds the change to the back stack, so back
     * returns to the previous screen. The fragment is returned before the transaction runs, so its
     * view does not exist yet.
     */
    public static UsePasswordFragment show(FragmentManager fragmentManager, String mobileNumber) {
        UsePasswordFragment usePasswordFragment = new UsePasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mobile_number", mobileNumber);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The arguments are attached before the commit, so onCreateView can read "mobile_number".
        usePasswordFragment.setArguments(bundle);
        transaction.replace(R.id.fragment_container, usePasswordFragment);
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets this run even after the activity has saved its state; the
        // transaction may then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
        return usePasswordFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing on attach means any host that does not implement the listener interface crashes
        // at once, rather than later when a token arrives.
        if (context instanceof NewVerifyOTPFragment.NumberVerificationListener) {
            verificationListener = (NewVerifyOTPFragment.NumberVerificationListener) context;
        } else {
            throw new IllegalArgumentException("Activity must implement "
                    + "NumberVerificationListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() is available here because onCreate runs after onAttach.
        accountHelper = new AccountHelper(getContext());
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_use_password, container, false);
        if (getArguments() != null) {
            // With arguments present but the key missing, mobileNumber becomes an empty string
            // rather than null.
            mobileNumber = getArguments().getString("mobile_number", "");
        }
        layoutInflater = inflater;
        // Without this, onCreateOptionsMenu is never called and the help item does not appear.
        setHasOptionsMenu(true);
        confirmButton = rootView.findViewById(R.id.button_confirm);
        passwordText = rootView.findViewById(R.id.password_text);

        TextView switchOtpText = rootView.findViewById(R.id.switch_otp_text);
        snackbarContainer = rootView.findViewById(R.id.snackbar);
        progressBar = rootView.findViewById(R.id.progress_bar);
        confirmButton.setOnClickListener(this);
        switchOtpText.setOnClickListener(this);
        showPasswordText = rootView.findViewById(R.id.show);
        showPasswordText.setOnClickListener(this);

        // The watcher drives the show text visibility and the confirm button state from the field
        // contents.
        passwordText.addTextChangedListener(passwordWatcher);
        passwordText.setOnClickListener(this);
        // The field starts masked, matching passwordVisible being false.
        passwordText.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        Toolbar toolbar = rootView.findViewById(R.id.toolbar_use_password);
        // The toolbar is made transparent and set as the activity's action bar with its title
        // hidden, so the help menu item is shown on it.
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new UsePasswordBackClickListener(this));

        AccountHelper.trackAuthenticationViewed("password", false);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help_login, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done in onViewCreated because the field must exist before it can take focus and receive
        // the soft keyboard.
        passwordText.requestFocus();
        KeyboardUtils.showSoftKeyboard(getActivity(), passwordText);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        verificationListener = null;
        // The guard covers the case where no response ever came back, so the receiver was never
        // registered.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(loginSuccessReceiver);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // An error that arrives while the fragment is hidden or detached changes nothing on
        // screen.
        if (isVisible()) {
            // Default text, used when the error body cannot be parsed.
            String message = getResources().getString(R.string.login_email_pwd_invalid);
            if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                // Without a response body no snackbar is shown, but the button and progress bar
                // are still reset below.
                if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
                    try {
                        // Expects a body of the form {"errors":{"password":["msg"]}}, in which
                        // case "msg" is shown. An empty password array shows nothing.
                        JSONObject jsonObject = new JSONObject(new String(error.networkResponse.data));
                        JSONObject errors = jsonObject.getJSONObject("errors");
                        if (errors != null) {
                            // getJSONObject and getJSONArray throw JSONException when a key is
                            // missing, so a body without "errors" or "password", or one that is
                            // not JSON, ends in the catch below with the default message.
                            JSONArray array = errors.getJSONArray("password");
                            if (array != null && array.length() > 0) {
                                message = array.getString(0);
                                SnackbarBuilder builder = new SnackbarBuilder(getActivity());
                                builder.messageText = message;
                                builder.state = 1;
                                builder.show(snackbarContainer);
                            }
                        }

                    } catch (JSONException | NullPointerException e) {
                        LogUtils.logException(e);
                        SnackbarBuilder builder = new SnackbarBuilder(getActivity());
                        builder.messageText = message;
                        builder.state = 1;
                        builder.show(snackbarContainer);
                    }
                }

                // Reset whatever the body held, so the user can try again.
                confirmButton.setEnabled(true);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is consumed by returning true, whether or not it is the help item.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.login_help:
                AccountHelper.trackAuthenticationOtherInteracted("need_help");
                KeyboardUtils.hideSoftKeyboard(getActivity());
                // A new sheet is built on each tap, and the keyboard is hidden first so it does
                // not cover the sheet.
                bottomSheetDialog = new BottomSheetDialog(getActivity());
                View view = layoutInflater.inflate(R.layout.sheet, null);
                ((TextView) view.findViewById(R.id.title)).setText(R.string.help);
                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                ArrayList<String> list = new ArrayList<>();
                // The adapter lists these two rows in this order, and LoginHelpItemListener
                // handles taps on them.
                list.add(getResources().getString(R.string.forget_password));
                list.add(getResources().getString(R.string.contact_customer_support));
                BottomSheetItemAdapter adapter = new BottomSheetItemAdapter(list, new LoginHelpItemListener(this));
                recyclerView.setAdapter(adapter);

                bottomSheetDialog.setContentView(view);
                bottomSheetDialog.show();
                bottomSheetDialog.setOnDismissListener(new UsePasswordDismissListener(this));
                break;
        }
        return true;
    }

    @Override
    public void onResponse(Object response) {
        // Null responses, and callbacks that arrive after the activity is gone or the fragment is
        // detached, are ignored.
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded() && response != null) {
            // Registered before the listener is notified, so a LOGIN.SUCCESS broadcast that
            // follows can hide the progress bar.
            localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter intentFilter = new IntentFilter("com.priridex.fabric.action.LOGIN.SUCCESS");
            localBroadcastManager.registerReceiver(loginSuccessReceiver, intentFilter);
            if (response instanceof CreateProfileToken) {
                CreateProfileToken token = (CreateProfileToken) response;
                // Success needs a non-null profile token and a null or empty otp_login; a token
                // with a non-empty otp_login takes the else branch.
                if (token.profile_token != null && TextUtils.isEmpty(token.otp_login)) {
                    Bundle data = new Bundle();
                    data.putString("profile_token", token.profile_token);
                    data.putString("login_description", "login_mobile_verif_success");
                    data.putString("login_password", password);
                    data.putInt("user_status", 1);
                    if (verificationListener != null) {
                        verificationListener.onNumberVerified(data);
                    }
                    // The ViewModel is scoped to this fragment; the first get() on the Lazy
                    // creates the factory here.
                    InstallAttributesViewModel attributesViewModel = new ViewModelProvider(this, viewModelFactory.get()).get(InstallAttributesViewModel.class);
                    attributesViewModel.setInstallAttributesIfEmpty(true, token.profile_token, Utils.getDeviceId(getContext()));
                } else {
                    // The confirm button stays disabled in this branch; editing the field
                    // re-enables it through the watcher once six or more characters remain.
                    progressBar.setVisibility(View.GONE);
                    SnackbarBuilder builder = new SnackbarBuilder(getActivity());
                    builder.messageText = getResources().getString(R.string.something_went_wrong);
                    builder.state = 1;
                    builder.show(snackbarContainer);
                }
            }
        }
    }

    /**
     * A single instance, so onDetach unregisters the same object that onResponse registered.
     */
    public final LoginSuccessReceiver loginSuccessReceiver = new LoginSuccessReceiver();

    public class LoginSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the progress bar is hidden; the confirm button state is left as it was.
            if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                if (intent != null && !TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals("com.priridex.fabric.action.LOGIN.SUCCESS")) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_confirm:
                // Tracked on every tap, even when the field is empty.
                AccountHelper.trackAuthenticationInteracted("password", false);
                // An empty field does nothing; the watcher normally keeps the button disabled
                // below six characters anyway.
                if (!TextUtils.isEmpty(passwordText.getText().toString())) {
                    password = passwordText.getText().toString();
                    if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                        // When offline, only a snackbar is shown and the button stays enabled, so
                        // the user can retry.
                        if (!DeviceUtils.isNetConnected(getContext())) {
                            SnackbarBuilder builder = new SnackbarBuilder(getActivity());
                            builder.messageText = getResources().getString(R.string.no_internet);
                            builder.state = 1;
                            builder.show(snackbarContainer);
                        } else {
                            // Disabled to block duplicate requests until a result arrives;
                            // onErrorResponse re-enables it.
                            confirmButton.setEnabled(false);
                            progressBar.setVisibility(View.VISIBLE);
                            accountHelper.userNameLoginCreateToken(GCMUtils.getAuthToken(getActivity()), mobileNumber,
                                    password, this, this);

                        }
                    }
                }
                break;
            case R.id.arrow_back:
            // Switching to OTP login simply pops this fragment, returning to the screen below it
            // on the back stack.
            case R.id.switch_otp_text:
                getActivity().onBackPressed();
                break;
            case R.id.show:
                if (passwordVisible) {
                    passwordText.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                    showPasswordText.setText(getResources().getString(R.string.show_password));
                    passwordVisible = false;
                } else {
                    // HideReturnsTransformationMethod shows the typed characters in plain text.
                    passwordText.setTransformationMethod(new HideReturnsTransformationMethod());
                    showPasswordText.setText(getResources().getString(R.string.hide_password));
                    passwordVisible = true;
                }
                // Keeps the cursor at the end of the text after the transformation is swapped.
                passwordText.setSelection(passwordText.length());
        }
    }

    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // INVISIBLE rather than GONE keeps the show text's layout space, so the layout does
            // not shift while typing.
            if (!TextUtils.isEmpty(passwordText.getText().toString())) {
                showPasswordText.setVisibility(View.VISIBLE);
            } else {
                showPasswordText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Six is the threshold: with five characters the button is disabled, and typing a
            // sixth enables it; deleting back to five disables it again. The isEnabled checks skip
            // redundant calls.
            if (editable.length() >= 6) {
                if (!confirmButton.isEnabled()) {
                    confirmButton.setEnabled(true);
                }
            }
            if (editable.length() < 6) {
                if (confirmButton.isEnabled()) {
                    confirmButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Created with the fragment, so it already exists when onCreateView attaches it to the
     * password field.
     */
    public final PasswordTextWatcher passwordWatcher = new PasswordTextWatcher();
}
