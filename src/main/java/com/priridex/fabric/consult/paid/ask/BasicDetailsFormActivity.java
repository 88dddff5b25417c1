/*
 * Collects the patient's name, email, age, gender and, when enabled, a problem description before
 * a paid consultation, then forwards them with the chosen doctor, coupon and problem area to
 * PaymentSummaryActivity. onCreate reads these from the intent extras, or after recreation from
 * the "bundle_slug" bundle, before building the views. If no user info came in, a loader fetches
 * the account profile, and buildUserInfo with prefillFromUserInfo fill the still-empty fields. The
 * activity is the text watcher for all four inputs, clearing error hints and updating the
 * character counter, and validateForm gates the continue button.
 */
package com.priridex.fabric.consult.paid.ask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.aa;
import android.support.v4.content.d;
import android.support.v4.content.l;
import android.support.v7.a.e;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.AnalyticsTracker;
import com.priridex.fabric.consult.misc.ConsultLoader;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.paid.docData.ListPaidDocActivity;
import com.priridex.fabric.consult.paid.docData.PaidDocProfileActivity;
import com.priridex.fabric.entity.ConsultPaidDoctors;
import com.priridex.fabric.entity.ConsultProfile;
import com.priridex.fabric.misc.ApiRequest;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.FontUtils;
import com.priridex.fabric.ui.Button;
import com.priridex.fabric.ui.EditText;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.text.TextView;

public class BasicDetailsFormActivity extends e implements aa.a<ConsultProfile>, TextWatcher, View.OnClickListener {

    private TextInputEditText nameEditText, emailEditText, ageEditText;

    /**
     * Set from the extras; when true, back navigation returns to the doctor profile with the full
     * argument bundle instead of the doctor list.
     */
    private boolean isFromProfile = false;
    private RadioGroup genderRadioGroup;

    private TextView nameErrorView, emailErrorView, ageErrorView,
            charCountView;

    private Button continueButton;
    /**
     * Assigned in initViews and used for the validation toast and the liveness check when loader
     * data arrives.
     */
    private Context context;
    private Bundle args;
    public final String screenName = "Basic Details Paid Page";
    private final String detailsEventName = "Consult_details";
    private final String continueEventName = "Consult_continue";
    private ConsultProfile.UserInfo userInfo;

    private SharedPreferences prefs;

    private View charCountError;
    private int problemAreaId;
    private String problemAreaText;
    private String questionText;
    private ConsultPaidDoctors.PaidDoctor paidDoctor;
    private ConsultPaidDoctors.ConsultCoupon coupon;
    private EditText problemDescriptionEditText;
    private View problemDescriptionLayout;
    /**
     * When true, back simply finishes instead of reopening a doctor screen.
     */
    private boolean isFromRayFollow;
    /**
     * Set whenever prefillFromUserInfo runs and read by afterTextChanged to decide whether the
     * description's length hint shows.
     */
    private boolean isPrefilled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paid_basic_details_layout);
        // prefs must exist before initViews, which reads the description-visibility flag and may
        // start the profile loader that needs the account id and auth headers.
        prefs = FabricApplication.getPrefs(BasicDetailsFormActivity.this);

        // Analytics fire only on first creation, so a recreated screen does not log the visit
        // again.
        if (savedInstanceState != null) {
            this.args = savedInstanceState.getBundle("bundle_slug");
        } else if (getIntent() != null) {
            this.args = getIntent().getExtras();
            AnalyticsTracker.trackScreen(getString(R.string.BASIC_DETAILS_SCREEN));
            AppUtils.trackScreen(this, detailsEventName);
            AppUtils.trackEvent((Context) this, detailsEventName, "7");
        }

        // Arguments are read before initViews, because initViews chooses between loading and
        // prefilling based on userInfo and fills the description from questionText.
        if (args != null) {
            isFromProfile = args.getBoolean("is_from_profile", false);
            isFromRayFollow = args.getBoolean("is_from_ray_follow", false);
            paidDoctor = args.getParcelable("paid_doc_object");
            coupon = args.getParcelable("doc_coupon_object");
            problemAreaId = args.getInt("problem_area_id", 0);
            problemAreaText = args.getString("problem_area_text", "");
            questionText = args.getString("bundle_question_text", "");
            userInfo = args.getParcelable("user_info");
        }
        setupToolbar();
        initViews();
    }

    private void initViews() {
        context = this;

        problemDescriptionLayout = findViewById(R.id.prob_description_rl);
        problemDescriptionEditText = (EditText) findViewById(R.id.problem_description_et);
        charCountError = findViewById(R.id.chat_count_error_tv);
        problemDescriptionEditText.addTextChangedListener(this);
        charCountView = (TextView) findViewById(R.id.char_count_tv);
        charCountView.setText("0/1000");
        // The visibility chosen here also decides whether validateForm enforces the description
        // length and whether onClick forwards the description text.
        boolean isProblemDescriptionShow = prefs.getBoolean("show_problem_description", true);
        if (isProblemDescriptionShow) {
            problemDescriptionLayout.setVisibility(View.VISIBLE);
        } else {
            problemDescriptionLayout.setVisibility(View.GONE);
        }

        TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.name_editText_layout);
        textInputLayout.setTypeface(FontUtils.getTypeface(context, 0));
        nameEditText = (TextInputEditText) findViewById(R.id.name_editText);
        nameEditText.addTextChangedListener(this);
        nameEditText.clearFocus();

        textInputLayout = (TextInputLayout) findViewById(R.id.age_editText_layout);
        textInputLayout.setTypeface(FontUtils.getTypeface(context, 0));
        ageEditText = (TextInputEditText) findViewById(R.id.age_editText);
        ageEditText.addTextChangedListener(this);
        ageEditText.clearFocus();

        textInputLayout = (TextInputLayout) findViewById(R.id.email_editText_layout);
        textInputLayout.setTypeface(FontUtils.getTypeface(context, 0));
        emailEditText = (TextInputEditText) findViewById(R.id.email_editText);
        emailEditText.addTextChangedListener(this);
        emailEditText.clearFocus();

        nameErrorView = (TextView) findViewById(R.id.name_error_msg);
        emailErrorView = (TextView) findViewById(R.id.email_error_msg);
        ageErrorView = (TextView) findViewById(R.id.age_error_msg);

        continueButton = (Button) findViewById(R.id.continue_btn);
        continueButton.setOnClickListener(this);

        genderRadioGroup = (RadioGroup) findViewById(R.id.gender_radio_group);

        // Passed-in user info is used directly; without it the profile is fetched and prefilled
        // later, when the loader delivers.
        if (userInfo == null) {
            startLoader();
        } else {
            prefillFromUserInfo();
        }

        // The question text is set after any prefill, and its setText runs afterTextChanged, which
        // updates the counter straight away.
        if (!TextUtils.isEmpty(questionText)) {
            problemDescriptionEditText.setText(questionText);
        }

    }

    private void prefillFromUserInfo() {
        isPrefilled = true;
        // Placeholder names "user", "myself" and "self" are skipped in any letter case. Like age
        // and gender, the name only fills a field the user has left empty.
        if (!TextUtils.isEmpty(userInfo.name) &&
                !userInfo.name.equalsIgnoreCase("user") &&
                !userInfo.name.equalsIgnoreCase("myself") &&
                !userInfo.name.equalsIgnoreCase("self")) {
            if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
                nameEditText.setText(userInfo.name);
            }
        }
        if (!TextUtils.isEmpty(userInfo.email)) {
            // A valid email overwrites the field even if it was typed, and the field is then
            // locked so the account email is the one submitted.
            if (AppUtils.isValidEmail(userInfo.email)) {
                emailEditText.setText(userInfo.email);
                emailEditText.setEnabled(false);
                emailEditText.setClickable(false);
            }
        }

        // An age of 0 is treated as unknown and leaves the field alone.
        if (userInfo.age != 0) {
            if (TextUtils.isEmpty(ageEditText.getText().toString().trim())) {
                ageEditText.setText(String.valueOf(userInfo.age));
            }
        }

        String gender = userInfo.gender;
        if (!TextUtils.isEmpty(gender)) {
            if (genderRadioGroup.getCheckedRadioButtonId() == -1) {
                // Any gender other than "F" (for example "M" or "m") checks the male button, and
                // only when nothing is selected yet.
                if (gender.equalsIgnoreCase("F")) {
                    genderRadioGroup.check(R.id.radioBtn_female);
                } else {
                    genderRadioGroup.check(R.id.radioBtn_male);
                }
            }
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
            toolbar.setTitleTextColor(d.c(this, R.color.white));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            toolbar.setTitle(R.string.basic_details);


        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.continue_btn:
                if (validateForm()) {
                    AnalyticsTracker.trackEvent(getString(R.string.BASIC_DETAILS_SCREEN),
                            getString(R.string.PAYMENT_CLICK));
                    AppUtils.trackScreen(this, continueEventName);
                    AppUtils.trackEvent((Context) BasicDetailsFormActivity.this, continueEventName, "7");
                    Intent intent = new Intent(BasicDetailsFormActivity.this, PaymentSummaryActivity.class);
                    Bundle bundle = new Bundle();
                    // The description goes only when its section is shown, while the problem area,
                    // doctor and coupon always go through.
                    if (problemDescriptionLayout.getVisibility() == View.VISIBLE) {
                        bundle.putString("bundle_question_text", problemDescriptionEditText.getText().toString());
                    }
                    bundle.putInt("problem_area_id", problemAreaId);
                    bundle.putString("problem_area_text", problemAreaText);
                    bundle.putParcelable("paid_doc_object", paidDoctor);
                    bundle.putParcelable("doc_coupon_object", coupon);
                    ConsultProfile.UserInfo userInfo = new ConsultProfile.UserInfo();
                    // The UserInfo is built from the current field values rather than the
                    // prefilled object, so the user's edits are what reach the payment screen. The
                    // mobile number comes from stored preferences.
                    userInfo.age = Integer.valueOf(ageEditText.getText().toString());
                    userInfo.gender = getGenderCode();
                    userInfo.name = nameEditText.getText().toString();
                    userInfo.email = emailEditText.getText().toString();
                    userInfo.hasEmail = true;
                    userInfo.is_relative = false;
                    userInfo.mobile = prefs.getString("login_user_mobile", "");
                    bundle.putParcelable("user_info", userInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Calling the superclass directly skips this class's onBackPressed, which
                    // would otherwise open another doctor screen. The form simply closes behind
                    // the payment screen.
                    super.onBackPressed();
                }
                break;
        }
    }

    private boolean validateForm() {
        // Every check runs without stopping at the first failure, so all error hints appear
        // together.
        boolean isFormValid = true;
        if (nameEditText != null && TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
            nameErrorView.setVisibility(View.VISIBLE);
            isFormValid = false;
        }

        // An empty email shows the required message. Otherwise a failed isValidEmail swaps in the
        // invalid-format message on the same view.
        if (emailEditText != null && TextUtils.isEmpty(emailEditText.getText().toString().trim())) {
            emailErrorView.setText(getString(R.string.email_required_field_error_msg));
            emailErrorView.setVisibility(View.VISIBLE);
            isFormValid = false;
        } else if (emailEditText != null &&
                !AppUtils.isValidEmail(emailEditText.getText().toString())) {
            emailErrorView.setText(getString(R.string.invalid_email_error_msg));
            emailErrorView.setVisibility(View.VISIBLE);
            isFormValid = false;

        }

        if (ageEditText != null && TextUtils.isEmpty(ageEditText.getText().toString().trim())) {
            ageErrorView.setVisibility(View.VISIBLE);
            isFormValid = false;
        }

        // A checked id of -1 means no button is selected. This error appears as a toast, since
        // gender has no inline error view.
        if (genderRadioGroup != null && genderRadioGroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(context, getString(R.string.patient_gender_reqd), Toast.LENGTH_LONG).show();
            isFormValid = false;
        }

        // The description needs at least 50 characters, but only when it is shown.
        if (problemDescriptionEditText != null
                && problemDescriptionLayout.getVisibility() == View.VISIBLE
                && problemDescriptionEditText.getText().toString().trim().length() < 50) {
            // For example, a description of 49 characters after trimming shows this error, while
            // 50 passes.
            charCountError.setVisibility(View.VISIBLE);
            isFormValid = false;
        }

        return isFormValid;
    }

    @Override
    public void onBackPressed() {
        if (isFromRayFollow) {
            finish();
        } else {
            Intent intent;
            // The profile path reuses the received args, updated in place, so the doctor, coupon
            // and other extras travel back. The list path sends only the problem area.
            if (isFromProfile) {
                intent = new Intent(BasicDetailsFormActivity.this, PaidDocProfileActivity.class);
                args.putInt("problem_area_id", problemAreaId);
                args.putString("problem_area_text", problemAreaText);
                intent.putExtras(args);
            } else {
                intent = new Intent(BasicDetailsFormActivity.this, ListPaidDocActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("problem_area_id", problemAreaId);
                bundle.putString("problem_area_text", problemAreaText);
                intent.putExtras(bundle);
            }
            startActivity(intent);
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", nameEditText.getText().toString());
        outState.putString("age", ageEditText.getText().toString());
        outState.putString("email", emailEditText.getText().toString());
        outState.putInt("gender", genderRadioGroup.getCheckedRadioButtonId());
        // onCreate reads back only this bundle; the field values above are written under their own
        // keys.
        outState.putBundle("bundle_slug", this.args);
    }

    private String getGenderCode() {
        // Returns "M" or "F" for the checked button, or an empty string when neither is checked.
        String gender = "";
        if (genderRadioGroup != null) {
            if (genderRadioGroup.getCheckedRadioButtonId() == R.id.radioBtn_male) {
                gender = "M";
            } else if (genderRadioGroup.getCheckedRadioButtonId() == R.id.radioBtn_female) {
                gender = "F";
            }
        }
        return gender;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each watched field runs this method, so every field is re-checked on any edit. A hint
        // hides as soon as its field has any character, spaces included, though validateForm trims
        // before checking.
        if (nameEditText.getText().length() > 0) {
            nameErrorView.setVisibility(View.GONE);
        }

        if (emailEditText.getText().length() > 0) {
            emailErrorView.setVisibility(View.GONE);
        }

        if (ageEditText.getText().length() > 0) {
            ageErrorView.setVisibility(View.GONE);
        }

        int charCount = problemDescriptionEditText.getText().length();

        // For example, 37 characters displays "37/1000".
        charCountView.setText(String.valueOf(charCount) + "/1000");

        if (charCount > 0 && !isPrefilled) {
            charCountError.setVisibility(View.VISIBLE);
            isPrefilled = false;
        } else {
            charCountError.setVisibility(View.GONE);
        }
    }


    @Override
    public l<ConsultProfile> a(int id, Bundle args) {
        // The request is built from the stored account id and auth headers, and the returned
        // ConsultLoader carries this activity as the request's last argument.
        android.support.v4.f.a params = new android.support.v4.f.a<>();
        params.put("priridex_account_id", ConsultUtils.getAccountId(prefs));

        ApiRequest<ConsultProfile> request = new ApiRequest<ConsultProfile>(
                0, "https://consult.example/api/user/info", ConsultProfile.class, 0,
                ConsultUtils.getAuthHeaders(prefs), params, null, null, this);
        return new ConsultLoader<ConsultProfile>(this, request);
    }

    @Override
    public void a(l<ConsultProfile> loader, ConsultProfile data) {
        // Results arriving after the activity has gone are dropped, so no views are touched.
        if (AppUtils.isActivityAlive((Activity) context)) {
            userInfo = buildUserInfo(data);
            prefillFromUserInfo();
        }
    }

    @Override
    public void a(l<ConsultProfile> loader) {

    }

    public void startLoader() {
        // Without a network connection nothing is fetched and the fields stay blank.
        if (AppUtils.isNetworkAvailable((Context) BasicDetailsFormActivity.this)) {
            l loader = getSupportLoaderManager().b(101);
            // Loader 101 goes through a(...) when it is missing or reset, and through b(...) when
            // it already exists.
            if (loader == null || loader.isReset()) {
                getSupportLoaderManager().a(101, null, this);
            } else {
                getSupportLoaderManager().b(101, null, this);
            }
        }
    }

    private ConsultProfile.UserInfo buildUserInfo(ConsultProfile consultProfile) {
        ConsultProfile.UserInfo userInfo = new ConsultProfile.UserInfo();
        // A null profile falls back to the name and email stored in preferences.
        if (consultProfile != null) {
            if (!ConsultUtils.isListEmpty(consultProfile.user_profiles)) {
                for (int i = 0; i < consultProfile.user_profiles.size(); i++) {
                    ConsultProfile.UserInfo userProfile = consultProfile.user_profiles.get(i);
                    // Each non-relative profile overwrites the previous one, so the last one in
                    // the list wins. Its name is taken only when it has an email, otherwise the
                    // stored email is used. An empty list returns a blank UserInfo.
                    if (userProfile != null && !userProfile.is_relative) {
                        if (!TextUtils.isEmpty(userProfile.email)) {
                            userInfo.name = userProfile.name;
                            userInfo.email = userProfile.email;
                            userProfile.hasEmail = true;
                        } else {
                            userInfo.email = prefs.getString("current_user_email", "");
                        }

                        userInfo.age = userProfile.age;
                        userInfo.gender = userProfile.gender;
                    }
                }
            }

        } else {
            userInfo.name = prefs.getString("current_user_name", "");
            userInfo.email = prefs.getString("current_user_email", "");
        }

        return userInfo;
    }

}
