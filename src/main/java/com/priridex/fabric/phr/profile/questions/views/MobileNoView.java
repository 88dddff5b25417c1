/*
 * A profile question view for a mobile number that must be verified by OTP before it is saved.
 * setUpView splits any saved "code-number" answer, loads the country list from an asset, and wires
 * up the code picker and number input. Once the input reaches minLength, validateMobileInput runs
 * an existence check through accountHelper. moveToNext sends an OTP through verifyOtpHelper, and
 * on success opens ProfileOTPVerifyActivity. saveMobileNo writes the answer as "code-number" under
 * the question's first filling key and advances.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.gson.Gson;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.extensions.ContextUtils;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.entity.Country;
import com.priridex.fabric.entity.accounts.RequestOtpEntity;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.login.CustomCountryCodeAdapter;
import com.priridex.fabric.login.VerifyOtpHelper;
import com.priridex.fabric.module.order.location.places.MultiActionObserver;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.profile.ProfileOTPVerifyActivity;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.fabric.ui.ClearableAutoCompleteText;
import com.priridex.phr.profile.questions.model.BaseQuestion;

import java.util.ArrayList;
import java.util.Collections;

public class MobileNoView extends AbsQuestionView implements View.OnClickListener {
    public static final int defaultCode = 0;
    /**
     * Inputs shorter than this clear the modified flag; inputs of this length or longer start
     * validation and the existence check.
     */
    public final int minLength = 7;
    public final AppCompatActivity activity;
    public final SharedPreferences prefs;
    public final AccountHelper accountHelper;
    public final VerifyOtpHelper verifyOtpHelper;
    public String countryCode;
    public String mobileNumber;
    public Country country;
    public TextView codeTextView;
    public ClearableAutoCompleteText mobileEditText;
    public CoordinatorLayout snackBarLayout;
    public MaterialProgressDialog progressDialog;
    public AlertDialog countryDialog;
    public RecyclerView countryCodeList;
    /**
     * Passed to the OTP screen as "mobile_exists"; no shown code here changes it from true.
     */
    public Boolean mobileExists = true;

    /**
     * On success the spinner is closed and the modified flag cleared before the verification
     * screen opens.
     */
    public final Response.Listener<RequestOtpEntity> sendOtpSuccessListener = new Response.Listener<RequestOtpEntity>() {
        @Override
        public final void onResponse(RequestOtpEntity responseEntity) {
            if (CentralUtils.isActivityAlive((Activity) getContext())) {
                progressDialog.dismiss();
                setDataModified(false);
                verifyOTP();
            }
        }
    };

    /**
     * The error text is parsed from the Volley error and shown in a snackbar with state 1.
     */
    public final Response.ErrorListener sendOtpErrorListener = new Response.ErrorListener() {
        @Override
        public final void onErrorResponse(VolleyError error) {
            if (CentralUtils.isActivityAlive((Activity) getContext())) {
                progressDialog.dismiss();
                setDataModified(false);
                String errorMessage = AccountHelper.parseErrorMessageSendOtp(error);
                showSnackbar(errorMessage, 1);
            }
        }
    };

    public MobileNoView(Context context, BaseQuestion baseQuestion, QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, baseQuestion, actionListener);
        this.prefs = FabricApplication.getSharedPreference(getContext());
        // The context must be an AppCompatActivity, or this cast throws ClassCastException; it is
        // also the lifecycle owner for the reCaptcha observer.
        activity = (AppCompatActivity) context;
        setTag("Mobile");

        accountHelper = new AccountHelper(context);

        verifyOtpHelper = new VerifyOtpHelper(context);
        verifyOtpHelper.reCaptchaResult
                .observe(activity, new MultiActionObserver(this, 2));
    }

    @Override
    public View getBottomView() {
        return null;
    }

    @Override
    public View getInputView() {
        return inflater.inflate(R.layout.answer_mobile_input, this, false);
    }

    @Override
    public final void moveToNext() {
        // Each call creates a new non-cancelable spinner; the OTP listeners close it only while
        // the activity is alive.
        progressDialog = new MaterialProgressDialog(getContext());
        progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Sending OTP");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ArrayMap<String, String> params = new ArrayMap<>();
        // The OTP request uses the code and number with no separator: "+91" and "9876543210" give
        // "+919876543210".
        params.put("mobile", countryCode + mobileNumber);
        verifyOtpHelper.sendOtp(activity, params, sendOtpSuccessListener,
                sendOtpErrorListener);
    }

    @Override
    public void setUpView() {
        codeTextView = findViewById(R.id.code_text_view);
        mobileEditText = findViewById(R.id.mobile_edit_text);
        snackBarLayout = findViewById(R.id.snackbar_container);

        // The defaults are replaced by a saved answer split on "-". "+44-7700900123" gives "+44"
        // and "7700900123"; a bare "7700900123" keeps "+91"; with "+1-555-0100" everything after
        // the second part is dropped, leaving "+1" and "555".
        countryCode = "+91";
        mobileNumber = "";
        ArrayList<String> answer = getAnswer();
        if (answer.size() > 0) {
            String[] values = answer.get(0).split("\\-");
            if (values.length >= 2) {
                countryCode = values[0];
                mobileNumber = values[1];
            } else if (values.length == 1) {
                mobileNumber = values[0];
            }
        }

        if (!TextUtils.isEmpty(countryCode)) {
            codeTextView.setText(countryCode);
        }

        if (!TextUtils.isEmpty(mobileNumber)) {
            mobileEditText.setText(mobileNumber);
        }

        Gson gson = new Gson();
        country = gson.fromJson(ResourcesUtils.getStringAsset(getContext().getApplicationContext(),
                "json/countries.json"), Country.class);

        // Sorts by the natural order of the country entries, so the picker lists them in that
        // order.
        Collections.sort(country.countries);

        codeTextView.setOnClickListener(this);

        mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // The flag is cleared as soon as the text falls below minLength; afterTextChanged
                // then runs full validation.
                if (s.length() < minLength) {
                    setDataModified(false);
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {
                validateMobileInput(MobileNoView.this, s);
            }
        });

        mobileEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter re-runs validation on key down only; returning false lets the text field
                // handle the key as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    validateMobileInput(MobileNoView.this, mobileEditText.getText());
                }
                return false;
            }
        });
    }

    /**
     * Does nothing when the layout has no snackbar container.
     */
    public final void showSnackbar(String message, int state) {
        if (snackBarLayout != null) {
            SnackbarBuilder snackbarBuilder = new SnackbarBuilder(getContext());
            snackbarBuilder.messageText = message;
            snackbarBuilder.state = state;
            snackbarBuilder.show(snackBarLayout);
        }
    }

    /**
     * Stores the number on the view as a side effect; it only checks that the number and the code
     * are non-empty, not their digits.
     */
    public final boolean isValidPhone(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return !TextUtils.isEmpty(mobileNumber) && !TextUtils.isEmpty(countryCode);
    }

    /**
     * The length is taken from the given text, but the number is read from mobileEditText. For
     * example, "98765" (5 chars) only clears the flag, while "9876543210" with "+91" checks
     * "+919876543210", or shows the no-internet snackbar when offline. When the activity is gone,
     * nothing happens.
     */
    public static void validateMobileInput(MobileNoView baseActivity, Editable mobileNumber) {
        if (mobileNumber.length() >= baseActivity.minLength) {
            String mobile = baseActivity.mobileEditText.getText().toString();
            if (baseActivity.isValidPhone(mobile)) {
                if (CentralUtils.isActivityAlive((Activity) baseActivity.getContext()) &&
                        !ContextUtils.isNetConnected(baseActivity.getContext())) {
                    baseActivity.showSnackbar(baseActivity.getResources().getString(R.string.no_internet),
                            1);
                } else if (CentralUtils.isActivityAlive((Activity) baseActivity.getContext())) {
                    String number = baseActivity.countryCode + baseActivity.mobileNumber;
                    ProfileResponseListener mobileExistsSuccessListener =
                            new ProfileResponseListener(0, baseActivity);
                    ProfileErrorListener mobileExistsErrorListener =
                            new ProfileErrorListener(0, baseActivity);

                    baseActivity.accountHelper.mobileExistsCheck(number,
                            mobileExistsSuccessListener, mobileExistsErrorListener);
                }
            } else {
                baseActivity.setDataModified(false);
                baseActivity.showSnackbar(baseActivity.getResources().getString(R.string.mobile_number_invalid),
                        1);
            }
        } else {
            baseActivity.setDataModified(false);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the country code label opens the picker; other views using this listener are
        // ignored.
        if (v.getId() == R.id.code_text_view) {
            CustomCountryCodeAdapter adapter = new CustomCountryCodeAdapter(country, false);
            AlertDialog.Builder countryDialogBuilder = new AlertDialog.Builder(getContext());
            RelativeLayout dialogView = (RelativeLayout) inflater.inflate(R.layout.country_code_view, null);

            countryCodeList = dialogView.findViewById(R.id.country_code_lv);
            // set a linear layout manager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            countryCodeList.setLayoutManager(mLayoutManager);
            countryCodeList.setAdapter(adapter);
            countryDialogBuilder.setView(dialogView);

            // show() must run before getButton, because the dialog's buttons are created when it
            // is shown.
            countryDialog = countryDialogBuilder.show();

            Button negativeButton = countryDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.azure));

            // Item clicks and the cancel view are both handled by listener objects that receive
            // this view.
            adapter.setOnItemClickListener(new MobileNoCountryClickListener(this));
            View cancelBtn = dialogView.findViewById(R.id.dialog_cancel);
            cancelBtn.setOnClickListener(new MobileNoDismissClickListener(this));
        }
    }

    public final void verifyOTP() {
        KeyboardUtils.hideSoftKeyboard((Activity) getContext());
        Intent intent = new Intent(getContext(), ProfileOTPVerifyActivity.class);
        // Opens verification with request code 102, sending the number without a separator and the
        // stored profile_token, or an empty string if none is stored.
        intent.putExtra("user_status", 3);
        intent.putExtra("current_user_mobile", countryCode + mobileNumber);
        intent.putExtra("facebook_verification", false);
        intent.putExtra("facebook_token", "");
        intent.putExtra("token_exists", true);
        intent.putExtra("profile_token", prefs.getString("profile_token", ""));
        intent.putExtra("request_password", false);
        intent.putExtra("mobile_exists", mobileExists);
        intent.putExtra("change_contact_no", true);
        ((Activity) getContext()).startActivityForResult(intent, 102);
    }

    public final void saveMobileNo() {
        sendUpdatedEvent();

        // add mobile no to answer list
        ArrayList<ArrayList<String>> tokensList = PhrUtils.getFillingKeys(this.question.mJson);
        ArrayList<String> tokens;
        String key = "";
        // Takes the first key of the first filling-key group; with no groups or an empty group the
        // key stays "". The value, e.g. "+91-9876543210", matches the format setUpView splits.
        if (tokensList.size() > 0 && (tokens = tokensList.get(0)).size() > 0) {
            key = tokens.get(0);
        }
        setData(null, key, countryCode + "-" + mobileNumber);

        saveData();

        actionListener.onNext();
    }
}
