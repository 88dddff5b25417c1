/*
 * Asks the user to confirm that the mobile number passed in the arguments is theirs before an OTP
 * is requested. onCreateView reads the argument flags and the number, splits the number into
 * country code and national part for display, and observes the helper's reCAPTCHA result. The
 * its-mine button sends an OTP request through VerifyOtpHelper.sendOtp, with this fragment as both
 * listeners. On success, the flags and otp_length go to NewVerifyOTPFragment. A
 * MOBILE_VERIFICATION_ALREADY_DONE error opens a dialog that can retry. The not-mine button, or an
 * empty number, leads to NewMobileLoginFragment.
 */
package com.priridex.fabric.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.priridex.fabric.NewOnBoardingActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.accounts.RequestOtpEntity;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class VerifyMobileFragment extends VerifyMobileFragmentBase implements View.OnClickListener, Response.Listener, Response.ErrorListener {

    public static final String TAG = "VERIFY_MOBILE_FRAGMENT";

    /**
     * Created in onCreate, and onCreateView and the click handlers dereference it, so they rely on
     * onCreate having run first.
     */
    @Nullable
    public VerifyOtpHelper otpHelper;

    /**
     * Holds a plus sign, the country code and the national digits, as built in onCreateView. It is
     * empty when no number was passed, and then no mobile parameter is sent.
     */
    public String mobileNumber;

    public TextView numberText;

    public CoordinatorLayout snackbarLayout;

    public View rootView;

    public int otpLength;

    /**
     * tokenExists and facebookVerification choose which requests the its-mine button sends, and
     * both are forwarded in every bundle. checkingExistence and retryingOtp record which request
     * is in flight, so onResponse knows which state to reset.
     */
    public boolean tokenExists;
    public boolean checkingExistence;
    public boolean facebookVerification;
    public String facebookToken;
    public String profileToken;
    public boolean retryingOtp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otpHelper = new VerifyOtpHelper(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
            R.layout.fragment_verify_mobile, container, false);
        KeyboardUtils.hideSoftKeyboard(getActivity());
        String currentUserMobileNumber = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            facebookVerification = bundle.getBoolean("facebook_verification", false);
            if (facebookVerification) {
                facebookToken = bundle.getString("facebook_token");
                if (facebookToken == null) {
                    facebookToken = "";
                }
            }
            tokenExists = bundle.getBoolean("token_exists", false);
            // Any non-null arguments bundle turns reCAPTCHA on for the helper's later requests.
            // With no arguments, the helper keeps its own default.
            otpHelper.setRequestReCaptcha(true);
            if (tokenExists) {
                // Read only when token_exists is true. The fallback is the current field value,
                // which is null on a new instance.
                profileToken = bundle.getString("profile_token", profileToken);
            }
            currentUserMobileNumber = bundle.getString("current_user_mobile", "");
        }
        // Must run before the number is displayed, because it binds numberText.
        initControl();
        //parse mobile number and segregate country code and national number then setText
        if (TextUtils.isEmpty(currentUserMobileNumber)) {
            mobileNumber = "";
            // An empty number opens NewMobileLoginFragment from inside onCreateView, while this
            // fragment's view is still being built.
            showMobileLoginFragment();
        }
        else {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber numberProto;
            // India's calling code is used when the number cannot be parsed
            int code = 91;
            long natnumber = 0;
            try {
                // With an empty default region, only international numbers with a leading plus
                // parse. For example, +14155550123 gives code 1 and national number 4155550123,
                // which is shown as "+1 - 4155550123" and stored as "+14155550123".
                numberProto = phoneNumberUtil.parse(currentUserMobileNumber, "");
                code = numberProto.getCountryCode();
                natnumber = numberProto.getNationalNumber();
            } catch (NumberParseException e) {
                // After a parse failure the defaults remain, so the text reads "+91 - 0" and
                // mobileNumber becomes "+910".
                LogUtils.logException(e);
            }
            String countryCode = "+" + code;
            String nationalNumber = Long.toString(natnumber);
            numberText.setText(countryCode + " - "+nationalNumber);
            mobileNumber = countryCode + nationalNumber;
        }
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        otpHelper.reCaptchaResult.observe(getViewLifecycleOwner(), new LoginResultObserver(this, 0));
        return rootView;
    }

    /**
     * Looks up views in rootView and sets this fragment as the click listener of both buttons.
     * rootView must already be inflated.
     */
    public void initControl() {
        numberText = rootView.findViewById(R.id.number_tv);
        Button btnNotMine = rootView.findViewById(R.id.btn_not_mine);
        Button btnItsMine = rootView.findViewById(R.id.btn_its_mine);
        btnNotMine.setOnClickListener(this);
        btnItsMine.setOnClickListener(this);
        snackbarLayout = rootView.findViewById(R.id.snackbar);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_not_mine:
                //Track Not Mine Button Click
                AccountHelper.trackLoginOtherInteraction("Number Confirmation");

                showMobileLoginFragment();
                break;
            case R.id.btn_its_mine:
                //Track Its Mine Button Click
                AccountHelper.trackLoginOtherInteraction("Number Confirmation");

                // Each branch checks that the fragment is attached and that the device is online
                // before it builds a request. When offline, it shows the no-internet snackbar
                // instead.
                if (facebookVerification) {
                    if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                        if (!DeviceUtils.isNetConnected(getContext())){
                            showSnackbar(getResources().getString(R.string.no_internet));
                        }
                        else {
                            ArrayMap<String, String> requestParams = new ArrayMap<>();
                            if (!TextUtils.isEmpty(mobileNumber)) {
                                requestParams.put("mobile", mobileNumber);
                            }
                            otpHelper.sendOtp(getActivity(), requestParams, this, this);
                        }
                    }
                }
                if (tokenExists) {
                    if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                        if (!DeviceUtils.isNetConnected(getActivity())){
                            showSnackbar(getResources().getString(R.string.no_internet));
                        }
                        else {
                            checkingExistence = true;
                            ArrayMap<String, String> requestParams = new ArrayMap<>();
                            if (!TextUtils.isEmpty(mobileNumber)) {
                                requestParams.put("mobile", mobileNumber);
                            }
                            // The existence request differs from the Facebook one only by this
                            // flag. Both pass through reCAPTCHA inside sendOtp before anything is
                            // sent.
                            requestParams.put("verify_mobile_existence", "true");
                            otpHelper.sendOtp(getActivity(), requestParams, this, this);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the generic string unless the error body is JSON with a message field. For example,
     * {"message":"Too many tries"} shows "Too many tries". A msg_code of
     * MOBILE_VERIFICATION_ALREADY_DONE, matched in any case, opens the confirmation dialog and
     * blanks the message so no snackbar appears. A body that is not JSON falls back to the generic
     * string.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // Cleared first so that a failed retry is not treated as a retry when a later success
        // arrives.
        retryingOtp = false;
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded()){
            String message = getResources().getString(R.string.login_something_wrong);
            // The generic message is shown when the error has no response body.
            if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
                // Decoded with the platform default charset.
                String dataString = new String(error.networkResponse.data);
                try {
                    JSONObject errorJson = new JSONObject(dataString);
                    if (errorJson.has("message")) {
                        message = errorJson.getString("message");
                    }
                    if (errorJson.has("msg_code")) {
                        String code = errorJson.getString("msg_code");
                        if ("MOBILE_VERIFICATION_ALREADY_DONE".equalsIgnoreCase(code)) {
                            showConfirmationDialog();
                            message = "";
                        }
                    }
                } catch (JSONException | NullPointerException e) {
                    message = getResources().getString(R.string.login_something_wrong);
                    LogUtils.logException(e);
                }
            }
            if (!TextUtils.isEmpty(message)){
                showSnackbar(message);
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded()){
            if (response != null) {
                // The cast relies on sendOtp's listener type, Response.Listener<RequestOtpEntity>.
                // A null response is ignored.
                RequestOtpEntity requestOtpEntity = (RequestOtpEntity) response;
                // A successful retry from the confirmation dialog drops the Facebook and
                // profile-token state, so the verify screen gets a plain mobile flow. A successful
                // existence check only clears its own flag.
                if (retryingOtp) {
                    retryingOtp = false;
                    facebookVerification = false;
                    facebookToken = "";
                    tokenExists = false;
                    profileToken = "";
                }
                else if (checkingExistence) {
                    checkingExistence = false;
                }

                otpLength = requestOtpEntity.otp_length;

                Bundle bundle = new Bundle();
                bundle.putInt("user_status", 1);
                bundle.putString("current_user_mobile", mobileNumber);
                bundle.putBoolean("facebook_verification", facebookVerification);
                bundle.putString("facebook_token", facebookToken);
                bundle.putBoolean("token_exists", tokenExists);
                bundle.putString("profile_token", profileToken);
                bundle.putInt("otp_length", otpLength);

                // Each success creates a new NewVerifyOTPFragment through getVerifyOTPFragment and
                // hands it the bundle built above.
                getVerifyOTPFragment().show(getActivity().getSupportFragmentManager(), bundle);
            }
        }
    }

    /**
     * Passes the current state to a new NewMobileLoginFragment. token_exists is always true here,
     * whatever this fragment's tokenExists holds. Because onCreateView also calls this,
     * getActivity() must be non-null at that point.
     */
    public void showMobileLoginFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("current_user_mobile", mobileNumber);
        bundle.putString("profile_token", profileToken);
        bundle.putBoolean("token_exists", true);
        bundle.putBoolean("facebook_verification", facebookVerification);
        bundle.putString("facebook_token", facebookToken);
        getMobileLoginFragment().show(getActivity().getSupportFragmentManager(), bundle);
    }

    /**
     * Shown inside snackbarLayout, which initControl binds, so this must not be called before
     * onCreateView.
     */
    public void showSnackbar(String message){
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(getActivity());
        snackbarBuilder.setMessageText(message);
        snackbarBuilder.setState(1);
        snackbarBuilder.show(snackbarLayout);
    }

    /**
     * Puts this fragment in place of the container's one under TAG and on the back stack. commitAllowingStateLoss lets
     * this run after state is saved, but the transaction may then be lost on restore. Returns this
     * for chaining.
     */
    public VerifyMobileFragment show(FragmentManager fragmentManager, Bundle bundle, @IdRes int containerResourceId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        setArguments(bundle);
        fragmentTransaction.replace(containerResourceId, this, TAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
        return this;
    }

    /**
     * The listener acts on two codes. 663 resends the OTP without the existence flag and sets
     * retryingOtp, so onResponse resets the Facebook and token state. 418 sends the host back to
     * its login home. Both cases dismiss the dialog, but only while the activity is alive.
     */
    public void showConfirmationDialog() {
        ConfirmationDialogFragment.OnDialogActionButtonClickListener listener = (whichButton, dialog) -> {
            if (CentralUtils.isActivityAlive(getActivity())){
                if (whichButton == 663) {
                    if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                        if (!DeviceUtils.isNetConnected(getContext())){
                            showSnackbar(getString(R.string.no_internet));
                        }
                        else {
                            ArrayMap<String, String> requestParams = new ArrayMap<>();
                            if (!TextUtils.isEmpty(mobileNumber)) {
                                requestParams.put("mobile", mobileNumber);
                            }
                            // Set just before sending, and onErrorResponse clears it if the
                            // request fails.
                            retryingOtp = true;
                            otpHelper.sendOtp(getActivity(), requestParams, this, this);
                        }
                    }
                }
                else if (whichButton == 418) {
                    // Assumes the host is a NewOnBoardingActivity; any other host throws
                    // ClassCastException.
                    NewOnBoardingActivity newOnBoardingActivity = (NewOnBoardingActivity) getActivity();
                    newOnBoardingActivity.showLoginHomeFragment();
                }
                dialog.dismiss();
            }
        };
        DialogUtils.showAlertDialog(
            getActivity(),
            getResources().getString(R.string.number_in_use_title),
            getResources().getString(R.string.login),
            getResources().getString(R.string.go_back_caps),
            getResources().getString(R.string.number_in_use_message),
            listener, false, null);
    }

    /**
     * Each call returns a new instance. showMobileLoginFragment and onResponse obtain their
     * fragments through these methods.
     */
    public NewMobileLoginFragment getMobileLoginFragment() {
        return new NewMobileLoginFragment();
    }

    public NewVerifyOTPFragment getVerifyOTPFragment() {
        return new NewVerifyOTPFragment();
    }
}
