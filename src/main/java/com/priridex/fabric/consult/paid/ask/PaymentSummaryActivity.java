/*
 * Shows the price summary for a paid consultation with one doctor and turns a tap on the pay
 * button into a payment request. onCreate reads the doctor, question and retry state from the
 * launch extras or the saved bundle, draws a first breakdown, then asks the server for the doctor
 * list, whose coupon and user info redraw the prices and may ask for an email check. A typed
 * coupon can be validated separately; its result redraws the same breakdown and decides whether
 * the code is sent with a first payment. Paying runs PaymentRequestTask in the background, which
 * either opens the conversation directly or opens the payment web view. The web view's activity
 * result then leads to the conversation, the failure screen, or closing this screen.
 */
package com.priridex.fabric.consult.paid.ask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.p;
import android.support.v4.content.ContextCompat;
import android.support.v7.a.e;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.plus.toolbox.VolleyTickle;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.AnalyticsTracker;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.paid.ConversationActivity;
import com.priridex.fabric.consult.paid.payment.ConsultPaymentFailureActivity;
import com.priridex.fabric.consult.paid.payment.PaymentWebViewActivity;
import com.priridex.fabric.entity.ActiveConsultationsEntity;
import com.priridex.fabric.entity.ConsultPaidDoctors;
import com.priridex.fabric.entity.ConsultProfile;
import com.priridex.fabric.entity.PaymentResponseObject;
import com.priridex.fabric.entity.consult.ConsultCouponResponse;
import com.priridex.fabric.entity.consult.PaymentPostObject;
import com.priridex.fabric.misc.ApiPostRequest;
import com.priridex.fabric.misc.ApiRequest;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.ImageLoader;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.ui.Button;
import com.priridex.fabric.ui.EditText;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.text.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the text watcher for both the coupon and email fields and as the click listener for the
 * pay, terms, verify-email and apply-coupon views, so both callbacks branch on which view or field
 * is involved.
 */
public class PaymentSummaryActivity extends e implements TextWatcher,
        View.OnClickListener {

    /**
     * Names passed to the analytics helpers; the summary screen, pay and pay-success names are
     * also used as funnel step names with their step numbers.
     */
    public final String consentScreen = "Consent";
    private final String consultPayEvent = "Consult_pay";
    private final String paymentSummaryScreen = "Consult_payment_summary";
    private final String paymentSuccessEvent = "Consult_pay_success";

    /**
     * Extras this screen was launched with, saved and restored under "bundle_slug" so a recreated
     * activity parses the same doctor, retry and question data again.
     */
    private Bundle bundleExtras;

    private TextView doctorNameView;
    private BezelImageView doctorImageView;
    private TextView doctorSpecialityView;
    private EditText emailEditText;
    private View emailErrorView;

    private TextView couponStatusView;
    private ImageView couponStatusIcon;
    private EditText couponEditText;
    private Button applyCouponButton;

    private TextView consultationFeeView;
    private TextView internetChargesView;
    private TextView subTotalView;
    private TextView grandTotalView;
    private TextView validityView;
    private TextView discountView;
    private TextView discountTextView;

    private View emailCardView;
    private View internetHandlingLayout;
    private View discountLayout;
    private View validityLayout;

    private Button payButton;
    /**
     * Query-string form of the payment response, built by PaymentRequestTask and handed to the
     * payment web view together with paymentResponse; openPaymentGateway refuses to continue while
     * it is null or empty.
     */
    private String paymentResponseString;
    private PaymentResponseObject paymentResponse;
    private TextView termsView;
    private SharedPreferences prefs;
    private ImageLoader imageLoader;
    private View emailProgressBar;

    /**
     * Private thread id, read from the extras on a retry and replaced by the server's
     * private_thread_id or by the web view result; openConversation parses it with
     * Integer.valueOf, so it must be numeric by the time a conversation is opened.
     */
    private String threadId;

    private String emailPattern = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+";
    private ConsultPaidDoctors.PaidDoctor paidDoctor;
    /**
     * User details from the launch extras, read only on a first payment; when they are absent,
     * onDoctorsLoaded may ask for an email instead.
     */
    private ConsultProfile.UserInfo userInfo;
    /**
     * Set when the doctor list carries a coupon with a positive amount; it becomes the
     * expectations-dialog flag when the payment response already contains a thread.
     */
    private boolean hasCouponAmount;
    /**
     * User info returned with the doctor list and kept across recreation; verifyEmail needs its
     * id, so the verify button does nothing until this is set.
     */
    private ConsultProfile.UserInfo userInfoResponse;

    private int problemAreaId;
    private String problemAreaText;
    private String questionText;

    /**
     * Becomes true once the doctor fetch returns at least one doctor; until then
     * showPriceBreakdown ignores any coupon and shows the plain subtotal.
     */
    private boolean hasDoctors;
    /**
     * True after a failed request or an inactive coupon; a first payment then sends an empty
     * coupon code instead of the typed text.
     */
    private boolean couponInvalid;
    /**
     * Chooses the retry payload in startPayment and stops onBackPressed from reopening the basic
     * details form.
     */
    private boolean isPaymentRetry;
    /**
     * Only decides whether the validity row is shown.
     */
    private boolean isFromRayFollow;

    private View loaderLayout;
    /**
     * The same object as this; the response handlers cast it to Activity to check that the screen
     * is still alive before touching views.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_payment_summary_activity);

        // These preferences supply the account id, request headers, stored coupon, login mobile
        // number and coupon-card flag used throughout the screen.
        prefs = FabricApplication.getAppPreferences(this);
        context = this;

        // A saved bundle takes precedence over the intent, so a recreated screen skips the screen
        // and funnel tracking that runs only on first launch.
        if (savedInstanceState != null) {
            bundleExtras = savedInstanceState.getBundle("bundle_slug");
            userInfoResponse = savedInstanceState.getParcelable("user_init_object");
        } else if (getIntent() != null) {
            bundleExtras = getIntent().getExtras();
            AnalyticsTracker.trackScreen(getString(R.string.PAYMENT_SUMMARY_SCREEN));

            AppUtils.trackAppEvent(this, paymentSummaryScreen);
            AppUtils.trackFunnelStep(this, paymentSummaryScreen, "7");
        }

        if (bundleExtras != null) {
            isPaymentRetry = bundleExtras.getBoolean("is_payment_retry", false);
            paidDoctor = bundleExtras.getParcelable("paid_doc_object");
            isFromRayFollow = bundleExtras.getBoolean("is_from_ray_follow", false);
            // Retry launches carry a thread id instead of question data, so on that path
            // problemAreaId stays 0 and questionText, problemAreaText and userInfo stay null.
            if (isPaymentRetry) {
                threadId = bundleExtras.getString("bundle_thread_id");
            } else {
                problemAreaId = bundleExtras.getInt("problem_area_id", 0);
                problemAreaText = bundleExtras.getString("problem_area_text", "");
                questionText = bundleExtras.getString("bundle_question_text", "");
                userInfo = bundleExtras.getParcelable("user_info");
            }
        }

        setupToolbar();

        bindViews();

        // Draws the fees at once with an empty coupon response; because hasDoctors is still false,
        // the discount row is hidden and the total equals the subtotal.
        if (paidDoctor != null) {
            showPriceBreakdown(new ConsultCouponResponse());
            showDoctorDetails(paidDoctor);
        }

        // Called even when no doctor was passed, in which case fetchDoctors sends nothing and only
        // shows an error dialog.
        fetchDoctors();

        // A coupon stored under "coupon_deeplink" is filled in and validated at once when a doctor
        // object is present, even when the coupon card is hidden. This request runs alongside the
        // doctor fetch, and whichever response arrives last redraws the price breakdown.
        String couponCode = prefs.getString("coupon_deeplink", "");
        if (!TextUtils.isEmpty(couponCode) && paidDoctor != null) {
            couponEditText.setText(couponCode);
            validateCoupon(couponCode);
        }

        //Setting Consultation validity
        validityLayout.setVisibility(isFromRayFollow ? View.VISIBLE : View.GONE);
        // The validity text needs the doctor object; the row itself was shown or hidden just above
        // from isFromRayFollow.
        if (paidDoctor != null) {
            validityView.setText(getString(R.string.paid_validity, paidDoctor.getValidity()));
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The navigation arrow goes through onBackPressed, so on a first payment it also reopens
        // the basic details form.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            toolbar.setTitle(R.string.summary_screen);
        }
    }

    /**
     * Must run before any view is used; showPriceBreakdown, showDoctorDetails and the
     * stored-coupon step in onCreate all rely on these lookups.
     */
    private void bindViews() {
        // Starts with an empty response object, so whether openPaymentGateway proceeds depends on
        // paymentResponseString rather than on this field being null.
        paymentResponse = new PaymentResponseObject();
        doctorNameView = (TextView) findViewById(R.id.summary_doc_name_tv);
        doctorImageView = (BezelImageView) findViewById(R.id.summary_doc_image_iv);
        doctorSpecialityView = (TextView) findViewById(R.id.summary_doc_speciality_tv);

        imageLoader = FabricApplication.getInstance().getImageLoader();

        couponStatusView = (TextView) findViewById(R.id.coupon_status_tv);
        couponStatusIcon = (ImageView) findViewById(R.id.coupon_status_iv);

        View addCouponCard = findViewById(R.id.add_coupon_card);
        // The coupon card stays hidden unless the "show_coupon_code" preference is true; a missing
        // preference counts as false.
        if (!prefs.getBoolean("show_coupon_code", false)) {
            addCouponCard.setVisibility(View.GONE);
        }
        couponEditText = (EditText) findViewById(R.id.add_coupon_edittext);
        // Both edit texts share afterTextChanged, which only reacts while the coupon field has
        // focus.
        couponEditText.addTextChangedListener(this);
        applyCouponButton = (Button) findViewById(R.id.apply_coupon_btn);
        // Starts disabled; typing a code or receiving a coupon validation result enables it.
        applyCouponButton.setEnabled(false);
        applyCouponButton.setOnClickListener(this);

        consultationFeeView = (TextView) findViewById(R.id.consultation_fee_tv);

        internetChargesView = (TextView) findViewById(R.id.internet_charges_tv);
        internetHandlingLayout = findViewById(R.id.internet_handling_ll);
        subTotalView = (TextView) findViewById(R.id.sub_total_tv);
        grandTotalView = (TextView) findViewById(R.id.grand_total_tv);
        discountLayout = findViewById(R.id.discount_ll);
        discountView = (TextView) findViewById(R.id.discount_tv);
        discountTextView = (TextView) findViewById(R.id.discount_text_tv);

        loaderLayout = findViewById(R.id.loader_layout);

        payButton = (Button) findViewById(R.id.pay_btn);
        payButton.setOnClickListener(this);
        termsView = (TextView) findViewById(R.id.txt_terms_condition);
        termsView.setOnClickListener(this);

        validityLayout = findViewById(R.id.paid_validity_layout);
        validityView = (TextView) findViewById(R.id.consultation_validity);

        emailCardView = findViewById(R.id.email_card);
        emailEditText = (EditText) findViewById(R.id.add_email_edittext);
        emailEditText.addTextChangedListener(this);
        emailErrorView = findViewById(R.id.error_email);
        View verifyEmailBtn = findViewById(R.id.verify_email_btn);
        verifyEmailBtn.setOnClickListener(this);
        emailProgressBar = findViewById(R.id.email_progress_bar);
    }

    /**
     * Subtotal is the consultation fee plus internet charges. With a coupon response and a loaded
     * doctor list, the discount is capped at the subtotal, and a non-zero final transaction amount
     * from the server replaces subtotal minus discount. Example: fee 500, charges 20 and discount
     * 600 give subtotal 520, a shown discount of 520 and a grand total of 0, so the button reads
     * start consultation instead of a pay amount.
     */
    private void showPriceBreakdown(ConsultCouponResponse couponResponse) {
        consultationFeeView.setText(
                getString(R.string.rupee_string, paidDoctor.getDoctorConsultationFee()));
        // The internet charges row appears only when the charge is non-zero, while the subtotal
        // below always includes it.
        if (paidDoctor.getInternetCharges() == 0) {
            internetHandlingLayout.setVisibility(View.GONE);
        } else {
            internetHandlingLayout.setVisibility(View.VISIBLE);
            internetChargesView.setText(
                    getString(R.string.rupee_string, paidDoctor.getInternetCharges()));
        }

        float subTotal = paidDoctor.getDoctorConsultationFee()
                + paidDoctor.getInternetCharges();
        subTotalView.setText(getString(R.string.rupee_string_float, subTotal));

        //Apply discount logic
        float grandTotal;
        if (couponResponse != null && hasDoctors) {
            float discountAmount = couponResponse.getDiscountAmount();

            if (discountAmount == 0) {
                discountLayout.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(couponResponse.getCouponMessage())) {
                    discountTextView.setText(
                            ConsultUtils.formatMessage(couponResponse.getCouponMessage()));
                } else {
                    discountTextView.setText(getString(R.string.discount_coupon_string));
                }

                if (discountAmount > subTotal) {
                    discountAmount = subTotal;
                }
                discountLayout.setVisibility(View.VISIBLE);
                discountView.setText(getString(R.string.discount_rupee_string_float,
                        discountAmount));
            }
            // A zero final amount is treated as not supplied and the local subtraction is used
            // instead: fee 300, charges 0 and discount 50 give 250.
            if (couponResponse.getFinalTransactionAmount() == 0) {
                grandTotal = subTotal - discountAmount;
            } else {
                grandTotal = couponResponse.getFinalTransactionAmount();
            }
        } else {
            discountLayout.setVisibility(View.GONE);
            grandTotal = subTotal;
        }

        grandTotalView.setText(getString(R.string.rupee_string_float, grandTotal));
        // A positive total puts the amount on the pay button; zero or less switches its label to
        // starting the consultation, while the click still goes through startPayment.
        if (grandTotal > 0) {
            payButton.setText(getString(R.string.pay_rupee_string_float, grandTotal));
        } else {
            payButton.setText(getString(R.string.start_consultation));
        }
    }

    /**
     * Fills the doctor header; the picture URL gets "/thumbnail" appended before
     * AppUtils.getImageUrl, and without an image loader or picture a bundled placeholder is shown.
     */
    private void showDoctorDetails(ConsultPaidDoctors.PaidDoctor doctor) {
        doctorNameView.setText(doctor.getName());
        doctorSpecialityView.setText(doctor.getSpeciality());
        if (imageLoader != null && doctor.getProfilePicture() != null) {
            String url = doctor.getProfilePicture() + "/thumbnail";
            url = AppUtils.getImageUrl(url, true);
            imageLoader.loadImage(url, doctorImageView, 0);
        } else {
            doctorImageView.setImageResource(R.drawable.doctor_image);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_btn:
                // Paying is allowed only while the email card is gone; onDoctorsLoaded shows it
                // when the account's email is empty, and handleUserInfoResponse hides it after a
                // successful check.
                if (emailCardView.getVisibility() == View.GONE) {
                    if (AppUtils.isNetworkAvailable(this)) {
                        try {
                            // The analytics events fire after startPayment has started the
                            // background task; a JSONException while building the payload skips
                            // them and leaves the screen unchanged.
                            startPayment();
                            AnalyticsTracker.trackEvent(getString(R.string.PAYMENT_SUMMARY_SCREEN)
                                    , getString(R.string.PAYMENT_CLICK));

                            AppUtils.trackAppEvent(this, consultPayEvent);
                            AppUtils.trackFunnelStep(this, consultPayEvent, "8");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.payment_summary_rl),
                                getString(R.string.no_internet_msg),
                                Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(findViewById(R.id.payment_summary_rl),
                            getString(R.string.request_email_verification),
                            Snackbar.LENGTH_LONG).show();
                }
                break;

            case R.id.txt_terms_condition:
                // The terms link is tracked and opened only while the activity is still alive.
                if (AppUtils.isActivityAlive(this)) {
                    AppUtils.sendAnalyticsEvent(consentScreen,
                            "View Terms", null, null);
                    AnalyticsTracker.trackEvent(getString(R.string.CONSENT_PAGE)
                            , getString(R.string.TERMS_CONDITIONS_CLICK));
                    AppUtils.openTermsAndConditions(this);
                }
                break;

            case R.id.verify_email_btn:
                // Verification needs a well-formed email and the user info from the doctor fetch;
                // the error view check rereads the state validateEmail has just set.
                if (validateEmail() && userInfoResponse != null
                        && emailErrorView.getVisibility() == View.GONE) {
                    verifyEmail();
                }
                break;

            case R.id.apply_coupon_btn:
                // The button's label doubles as its mode: when its text equals "EDIT", the tap
                // re-enables the locked coupon field instead of validating again.
                if (applyCouponButton.getText().toString().equals("EDIT")) {
                    couponEditText.setEnabled(true);
                    couponEditText.requestFocus();
                } else {
                    validateCoupon(couponEditText.getText().toString());
                    hideKeyboard();
                }
        }
    }

    /**
     * Queries the doctor endpoint with the chosen doctor's account id plus the user's account id
     * when known; success goes to handleDoctorsResponse, and a failure hides the loader and shows
     * an error dialog.
     */
    private void fetchDoctors() {
        if (loaderLayout != null) {
            loaderLayout.setVisibility(View.VISIBLE);
        }

        if (paidDoctor != null) {
            android.support.v4.f.a<String, String> params = new android.support.v4.f.a<>();
            params.put("doctor_account_id", String.valueOf(
                    paidDoctor.getPriridexAccountId()));

            String accountId = ConsultUtils.getAccountId(prefs);

            // The user's account id parameter is left out when the preference helper returns an
            // empty value.
            if (!TextUtils.isEmpty(accountId)) {
                params.put("priridex_account_id", accountId);
            }

            ApiRequest fetchDoctorRequest = new ApiRequest<>(
                    0,
                    "https://api.healthapp.example/api/paid_consultation_doctors",
                    ConsultPaidDoctors.class, 0,
                    ConsultUtils.getRequestHeaders(prefs),
                    params,
                    new Response.Listener<ConsultPaidDoctors>() {
                        @Override
                        public void onResponse(ConsultPaidDoctors consultPaidDoctors) {
                            handleDoctorsResponse(consultPaidDoctors);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            loaderLayout.setVisibility(View.GONE);
                            showErrorDialog(getString(R.string.doc_fetch_error));
                        }
                    },
                    this);

            // Requests are tagged with the screen name in the shared application queue.
            FabricApplication.getInstance().addToRequestQueue(fetchDoctorRequest, "Payment Summary Activity");
        } else {
            // Without a doctor object no request is made; only the dialog is shown.
            showErrorDialog(getString(R.string.doc_unavailable_direct_default));
        }
    }

    /**
     * Ignores responses that arrive after the screen is gone. A non-empty doctor list sets
     * hasDoctors and turns the list's coupon, if any, into a coupon response so that the breakdown
     * shows its discount; the list's user info then goes to onDoctorsLoaded.
     */
    private void handleDoctorsResponse(ConsultPaidDoctors doctors) {
        if (AppUtils.isActivityAlive((Activity) context)) {
            loaderLayout.setVisibility(View.GONE);
            if (doctors != null && doctors.getDoctors() != null
                    && doctors.getDoctors().size() > 0) {
                hasDoctors = true;

                // Without a coupon in the list, this empty response is drawn just as in onCreate,
                // now with hasDoctors set.
                ConsultCouponResponse couponResponse = new ConsultCouponResponse();
                if (doctors.getCoupon() != null) {
                    if (doctors.getCoupon().getAmount() > 0) {
                        hasCouponAmount = true;
                    }
                    couponResponse.setDiscountAmount(doctors.getCoupon().getAmount());
                    couponResponse.setCouponMessage(doctors.getCoupon().getMessage());
                    couponResponse.setCouponCode(doctors.getCoupon().getCode());
                }
                showPriceBreakdown(couponResponse);
                onDoctorsLoaded(doctors);
            } else {
                //No doctors available
                showErrorDialog(getString(R.string.doc_unavailable_direct, paidDoctor.getName()));
            }

        }
    }

    /**
     * Validates a coupon for the doctor's pre-discount amount (fee plus internet charges) and the
     * user's account id. The code is trimmed, upper-cased and URL-encoded into the path, so "
     * save10 " is checked as SAVE10. paidDoctor must be set, which is why onCreate only restores a
     * stored coupon when a doctor is present.
     */
    private void validateCoupon(String code) {
        if (loaderLayout != null) {
            loaderLayout.setVisibility(View.VISIBLE);
        }

        android.support.v4.f.a<String, String> params = new android.support.v4.f.a<>();
        params.put("priridex_account_id", ConsultUtils.getAccountId(prefs));
        params.put("transaction_amount",
                String.valueOf(
                        paidDoctor.getDoctorConsultationFee()
                                + paidDoctor.getInternetCharges()));
        String couponUrl = "https://api.healthapp.example/api/coupons/"
                + Uri.encode(code.trim().toUpperCase()) + "/validate";

        ApiRequest couponRequest = new ApiRequest<>(
                0,
                couponUrl,
                ConsultCouponResponse.class, 0,
                ConsultUtils.getRequestHeaders(prefs),
                params,
                new Response.Listener<ConsultCouponResponse>() {
                    @Override
                    public void onResponse(ConsultCouponResponse response) {
                        handleCouponResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request may still carry a JSON body; its error message is shown
                        // when it parses, otherwise a generic failure text. The breakdown is then
                        // redrawn with an empty coupon response, which drops any discount shown
                        // before.
                        loaderLayout.setVisibility(View.GONE);
                        // Marks the coupon invalid, so a first payment sends no coupon code.
                        couponInvalid = true;
                        ConsultCouponResponse couponResponse = null;

                        try {
                            if (error.networkResponse != null) {
                                Gson gson = new Gson();
                                String json = VolleyTickle.parseResponse(error.networkResponse);
                                couponResponse = gson.fromJson(json, ConsultCouponResponse.class);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                        if (couponResponse != null
                                && !TextUtils.isEmpty(couponResponse.getErrorMessage())) {
                            couponStatusView.setText(couponResponse.getErrorMessage());
                        } else {
                            couponStatusView.setText(
                                    getString(R.string.coupon_application_failed));
                        }
                        couponStatusView.setTextColor(
                                ContextCompat.getColor(context, R.color.orange_melon));

                        couponStatusIcon.setImageDrawable(android.support.v7.widget.j.a()
                                .a(context, R.drawable.ic_warning_red));

                        couponStatusView.setVisibility(View.VISIBLE);
                        couponStatusIcon.setVisibility(View.VISIBLE);

                        showPriceBreakdown(new ConsultCouponResponse());
                    }
                },
                this);

        FabricApplication.getInstance().addToRequestQueue(couponRequest, "Payment Summary Activity");
    }

    /**
     * Any answer from the server locks the coupon field and switches the button to its edit label.
     * Active coupons show the success status; inactive ones show the server's error message or a
     * generic failure. In both cases the breakdown is redrawn from this response.
     */
    private void handleCouponResponse(ConsultCouponResponse response) {
        if (AppUtils.isActivityAlive((Activity) context)) {
            loaderLayout.setVisibility(View.GONE);
            couponEditText.setEnabled(false);
            couponEditText.clearFocus();
            applyCouponButton.setText(getString(R.string.edit_caps));
            applyCouponButton.setEnabled(true);
            if (response.getIsActive()) {
                couponInvalid = false;
                couponStatusView.setText(getString(R.string.coupon_application_success));
                couponStatusIcon.setImageDrawable(android.support.v7.widget.j.a()
                        .a(context, R.drawable.ic_done_toggle_green));
                couponStatusView.setTextColor(ContextCompat.getColor(context, R.color.green_topaz));
            } else {
                couponInvalid = true;
                if (!TextUtils.isEmpty(response.getErrorMessage())) {
                    couponStatusView.setText(response.getErrorMessage());
                } else {
                    couponStatusView.setText(getString(R.string.coupon_application_failed));
                }
                couponStatusView.setTextColor(ContextCompat.getColor(context, R.color.orange_melon));
                couponStatusIcon.setImageDrawable(android.support.v7.widget.j.a()
                        .a(context, R.drawable.ic_warning_red));
            }
            couponStatusView.setVisibility(View.VISIBLE);
            couponStatusIcon.setVisibility(View.VISIBLE);
            showPriceBreakdown(response);
        }
    }

    /**
     * Builds a plain message dialog whose single button only dismisses it; the screen stays open
     * behind it.
     */
    private void showErrorDialog(String message) {
        android.support.v7.a.d.a dialogBuilder = new android.support.v7.a.d.a(this);
        dialogBuilder.b(message);
        dialogBuilder.a(getString(R.string.okay_caps),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialogBuilder.b().show();
    }

    /**
     * Picks the retry or first-payment payload and hands it to a new PaymentRequestTask; the
     * payload is built on the main thread before the task starts.
     */
    private void startPayment() throws JSONException {
        if (isPaymentRetry) {
            new PaymentRequestTask().execute(buildRetryPaymentPost());
        } else {
            new PaymentRequestTask().execute(buildPaymentPost());
        }
    }

    /**
     * Serialises a PaymentPostObject with Gson and parses it back into a JSONObject for the task.
     * It reads userInfo and paidDoctor, so it fits only a first payment; the mobile number comes
     * from the "login_user_mobile" preference, defaulting to empty.
     */
    private JSONObject buildPaymentPost() throws JSONException {
        PaymentPostObject paymentPostObject;
        paymentPostObject = new PaymentPostObject(ConsultUtils.getAccountId(prefs), questionText
                , userInfo.name, userInfo.email,
                prefs.getString("login_user_mobile", ""),
                paidDoctor.getPriridexAccountId(), paidDoctor.getSubscriptionId(),
                userInfo, couponInvalid ? "" : couponEditText.getText().toString(),
                String.valueOf(problemAreaId));

        Gson gson = new Gson();
        String postJson = gson.toJson(paymentPostObject);
        JSONObject params = new JSONObject(postJson);
        return params;
    }

    /**
     * Retry payload: Integer.valueOf is applied to the stored account id and threadId and throws
     * NumberFormatException for non-numeric text. The typed coupon is sent regardless of
     * couponInvalid, and problemAreaId is 0 on a retry launch.
     */
    private JSONObject buildRetryPaymentPost() throws JSONException {
        PaymentPostObject.RetryPaymentPostObject retryPaymentPostObject;

        retryPaymentPostObject = new PaymentPostObject.RetryPaymentPostObject(true,
                paidDoctor.getSubscriptionId(),
                Integer.valueOf(ConsultUtils.getAccountId(prefs)),
                Integer.valueOf(threadId),
                paidDoctor.getPriridexAccountId(),
                couponEditText.getText().toString(), String.valueOf(problemAreaId));

        Gson gson = new Gson();
        String postJson = gson.toJson(retryPaymentPostObject);
        JSONObject params = new JSONObject(postJson);
        return params;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shared by both fields but acts only while the coupon field has focus: empty text disables
     * the button and shows the add label, and any other text enables it with the apply label.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (couponEditText.isFocused()) {
            if (s.length() == 0) {
                applyCouponButton.setEnabled(false);
                applyCouponButton.setText(getString(R.string.add).toUpperCase());
            } else {
                applyCouponButton.setEnabled(true);
                applyCouponButton.setText(getString(R.string.apply_caps));
            }
        }
    }

    /**
     * Handles only request 13389, the one openPaymentGateway starts. A non-empty returned thread
     * id replaces threadId; result 24412 opens the conversation and 24414 the failure screen, and
     * other non-cancel codes do nothing. A cancel sets result 999 and closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 13389:
                if (data != null && resultCode != RESULT_CANCELED) {
                    String threadIdStringResult = data.getStringExtra("bundle_thread_id");
                    if (!TextUtils.isEmpty(threadIdStringResult)) {
                        threadId = threadIdStringResult;
                    }

                    if (resultCode == 24412) {
                        onPaymentSuccess(threadId);
                    } else if (resultCode == 24414) {
                        openPaymentFailure(threadId);
                    }
                }

                //handle back button
                if (resultCode == RESULT_CANCELED) {
                    setResult(999);
                    finish();
                }
                break;
        }
    }

    /**
     * Shows the success toast, records funnel step 12 and opens the conversation with the
     * expectations dialog flag set.
     */
    private void onPaymentSuccess(String threadId) {
        Toast.makeText(context, getString(R.string.payment_success_string),
                Toast.LENGTH_LONG).show();

        AppUtils.trackFunnelStep(this, paymentSuccessEvent, "12");

        openConversation(threadId, true);
    }

    /**
     * Builds the thread object from the thread id and the doctor; the id must be numeric for
     * Integer.valueOf. FLAG_ACTIVITY_CLEAR_TOP brings back a conversation activity already in the
     * task and closes anything above it, and this screen finishes afterwards.
     */
    private void openConversation(String threadIdString, boolean startConsultation) {
        Intent conversationActivity = new Intent(this, ConversationActivity.class);
        conversationActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActiveConsultationsEntity.PrivateThreads privateThreads =
                new ActiveConsultationsEntity.PrivateThreads();
        privateThreads.id = Integer.valueOf(threadIdString);
        privateThreads.doctorId = paidDoctor.getPriridexAccountId();
        privateThreads.doctorName = paidDoctor.getName();
        privateThreads.profilePicture = paidDoctor.getProfilePicture();

        Bundle bundleParams = new Bundle();
        bundleParams.putParcelable("bundle_thread", privateThreads);
        bundleParams.putBoolean("show_expectations_dialog", startConsultation);

        conversationActivity.putExtras(bundleParams);
        startActivity(conversationActivity);
        finish();
    }

    /**
     * Passes the failure screen what it needs for a retry: the thread id, the typed coupon text,
     * the subscription and doctor ids, the doctor's name and picture, and the problem area. User
     * details are added only when userInfo exists, so launches that came in as a retry leave them
     * out.
     */
    private void openPaymentFailure(String threadId) {
        Intent paymentFailureScreenIntent = new Intent(this,
                ConsultPaymentFailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_thread_id", threadId);

        if (userInfo != null) {
            bundle.putString("age", String.valueOf(userInfo.age));
            bundle.putString("gender", userInfo.gender);
            bundle.putString("email", userInfo.email);
            bundle.putString("name", userInfo.name);
        }

        bundle.putString("coupon_applied", couponEditText.getText().toString());
        bundle.putInt("subscription_id", paidDoctor.getSubscriptionId());
        bundle.putInt("doctor_id", paidDoctor.getPriridexAccountId());
        bundle.putString("bundle_doctor_name", paidDoctor.getName());
        bundle.putString("bundle_doctor_pic_url", paidDoctor.getProfilePicture());
        bundle.putInt("bundle_id_problem", problemAreaId);
        paymentFailureScreenIntent.putExtras(bundle);

        startActivity(paymentFailureScreenIntent);
        finish();
    }

    /**
     * Starts the payment web view for request 13389 with both the parsed response and its
     * query-string form; without a query string it shows a generic error snackbar and the user
     * stays on this screen.
     */
    public void openPaymentGateway() {
        if (paymentResponse != null && paymentResponseString != null
                && !TextUtils.isEmpty(paymentResponseString)) {
            Bundle bundle = new Bundle();
            bundle.putString("payment_title",
                    getString(R.string.payment_title_consult));
            bundle.putParcelable("response", paymentResponse);
            bundle.putString("response_string", paymentResponseString);

            Intent intent = new Intent(this, PaymentWebViewActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 13389);
        } else {
            Snackbar.make(findViewById(R.id.payment_summary_rl),
                    getString(R.string.something_went_wrong),
                    Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * On a first payment the basic details form is started again with the same question, doctor
     * and user data, and super then finishes this screen; a retry only closes it.
     */
    @Override
    public void onBackPressed() {
        if (!isPaymentRetry) {
            Intent basicDetailsRouter = new Intent(this, BasicDetailsFormActivity.class);
            Bundle params = new Bundle();
            params.putInt("problem_area_id", problemAreaId);
            params.putString("problem_area_text", problemAreaText);
            params.putString("bundle_question_text", questionText);
            params.putParcelable("paid_doc_object", paidDoctor);
            params.putParcelable("user_info", userInfo);
            basicDetailsRouter.putExtras(params);
            startActivity(basicDetailsRouter);
        }
        super.onBackPressed();
    }

    /**
     * Hides the soft keyboard using the window token of the root view, so it works even when no
     * field has focus.
     */
    private void hideKeyboard() {
        if (AppUtils.isActivityAlive(this)) {
            View view = this.getWindow().getDecorView().getRootView();
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shows the error view for empty or non-matching text and hides it only when the text matches
     * emailPattern, which is the only case that returns true.
     */
    private boolean validateEmail() {
        String emailText = emailEditText.getText().toString();
        if (TextUtils.isEmpty(emailText)) {
            emailErrorView.setVisibility(View.VISIBLE);
        } else {
            emailErrorView.setVisibility(View.GONE);
            if (!emailText.matches(emailPattern)) {
                emailErrorView.setVisibility(View.VISIBLE);
            } else {
                emailErrorView.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the typed email with the user's account id and the server user info id to the user
     * info endpoint; success goes to handleUserInfoResponse, while a failure shows a toast, greys
     * the pay button and hides the progress bar.
     */
    private void verifyEmail() {
        emailProgressBar.setVisibility(View.VISIBLE);
        android.support.v4.f.a<String, String> params = new android.support.v4.f.a<>();
        params.put("priridex_account_id", ConsultUtils.getAccountId(prefs));
        // userInfoResponse must be non-null here; the verify click checks this before calling.
        params.put("id", String.valueOf(userInfoResponse.id));
        params.put("email", emailEditText.getText().toString());

        ApiRequest infoRequest = new ApiRequest<>(7,
                "https://api.healthapp.example/api/user/info",
                ConsultProfile.UserInfo.class,
                0,
                ConsultUtils.getRequestHeaders(prefs),
                params,
                new Response.Listener<ConsultProfile.UserInfo>() {
                    @Override
                    public void onResponse(ConsultProfile.UserInfo userInfo) {
                        handleUserInfoResponse(userInfo);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(PaymentSummaryActivity.this,
                                getString(R.string.email_verification_failed),
                                Toast.LENGTH_SHORT).show();
                        setPayButtonEnabled(false);
                        hideKeyboardFrom(PaymentSummaryActivity.this);

                        emailProgressBar.setVisibility(View.GONE);
                    }
                },
                this);

        FabricApplication.getInstance().addToRequestQueue(infoRequest, "Payment Summary Activity");
    }

    /**
     * Changes only the background; the button stays clickable, and it is the email card's
     * visibility that onClick checks before paying.
     */
    private void setPayButtonEnabled(boolean enabled) {
        payButton.setBackgroundResource(enabled ? R.drawable.selector_green :
                R.color.grey_cool);
    }

    /**
     * A returned non-empty email counts as verified: the pay button looks enabled and the email
     * card is hidden, which lets the next pay tap through; any other answer keeps the card
     * visible.
     */
    private void handleUserInfoResponse(ConsultProfile.UserInfo info) {
        if (AppUtils.isActivityAlive((Activity) context)) {
            emailProgressBar.setVisibility(View.GONE);
            hideKeyboardFrom(this);
            if (info != null && !TextUtils.isEmpty(info.email)) {
                Toast.makeText(PaymentSummaryActivity.this,
                        getString(R.string.email_verification_success),
                        Toast.LENGTH_SHORT).show();
                setPayButtonEnabled(true);
                emailCardView.setVisibility(View.GONE);
            } else {
                Toast.makeText(PaymentSummaryActivity.this,
                        getString(R.string.email_verification_failed),
                        Toast.LENGTH_SHORT).show();
                setPayButtonEnabled(false);
                emailCardView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks for an email only when no user details came with the launch and the server's email is
     * present but empty; a null email leaves the card as it is.
     */
    private void onDoctorsLoaded(ConsultPaidDoctors consultPaidDoctors) {
        userInfoResponse = consultPaidDoctors.getUserInfo();
        if (userInfoResponse != null && userInfo == null) {
            if (userInfoResponse.email != null && TextUtils.isEmpty(userInfoResponse.email)) {
                emailCardView.setVisibility(View.VISIBLE);
                setPayButtonEnabled(false);
            }
        }
    }

    /**
     * Only the launch extras and the server user info are kept; onCreate rebuilds the rest from
     * the extras and a new doctor fetch.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("bundle_slug", bundleExtras);
        outState.putParcelable("user_init_object", userInfoResponse);
    }

    /**
     * Hides the keyboard through the focused view's window token; nothing happens when no view has
     * focus or the activity is no longer alive.
     */
    private void hideKeyboardFrom(p context) {
        View focused = context.getCurrentFocus();
        if (AppUtils.isActivityAlive(context) && focused != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

    /**
     * Sends the payment payload in the background, then on the main thread opens either the
     * conversation, when the server already returned a thread, or the payment gateway.
     * onPreExecute shows a progress dialog and makes the pay button unclickable until
     * onRequestFinished restores it.
     */
    private class PaymentRequestTask extends AsyncTask<JSONObject, Void, String> {

        private ProgressDialog progressDialog;
        /**
         * Set in the background when the response contains private_thread_id and read on the main
         * thread in onRequestFinished, together with threadIdValue.
         */
        private boolean threadFound;
        private String threadIdValue;

        /**
         * Sends the request through its own queue, whose start call returns the NetworkResponse
         * directly, which is why this runs in doInBackground. On a 200 or 201 it stores both the
         * query string and the parsed response object in the activity's fields.
         */
        protected String requestPayment(JSONObject... params) {
            ApiPostRequest paymentRequest = new ApiPostRequest<>(
                    1,
                    "https://api.healthapp.example/api/payment/request",
                    PaymentResponseObject.class,
                    ConsultUtils.getRequestHeaders(prefs),
                    params[0].toString(),
                    null, null,
                    context);

            // When the screen is gone nothing is sent, and whatever paymentResponseString already
            // held is returned.
            if (AppUtils.isActivityAlive((Activity) context)) {
                NetworkResponse response = new NetworkResponse(0, null, null, false);
                RequestTickle requestQueue = VolleyTickle.newRequestTickle(context);

                requestQueue.add(paymentRequest);

                response = requestQueue.start();

                if (response.statusCode == 200 || response.statusCode == 201) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(VolleyTickle.parseResponse(response));
                    } catch (JSONException e) {
                        // A body that is not a JSON object becomes an empty object, so the string
                        // built below is just "source=android".
                        jsonObject = new JSONObject();
                    }

                    // Flattens the object into key=value pairs joined by &, in the iterator's key
                    // order: suborders is copied as its JSON text, keys containing url and the
                    // user name, email and phone are URL-encoded as UTF-8, and others are copied
                    // as they are. For keys amount 520 and userName "A B" the result is
                    // amount=520&userName=A+B&source=android.
                    Iterator<String> keys = jsonObject.keys();
                    StringBuilder stringBuilder = new StringBuilder();
                    String key;

                    while (keys.hasNext()) {
                        key = keys.next();
                        // A private_thread_id means no gateway step is needed: its value is kept
                        // and the loop stops, so keys after it are not added to the string.
                        if (key.equals("private_thread_id")) {
                            threadFound = true;
                            try {
                                threadIdValue = jsonObject.get(key).toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        }

                        stringBuilder.append(key).append("=");
                        try {
                            if (key.equals("suborders")) {
                                stringBuilder.append(jsonObject.get(key).toString());
                            } else if (key.contains("url") || key.equals("userName")
                                    || key.equals("userEmail")
                                    || key.equals("userPhone")) {
                                try {
                                    stringBuilder.append(URLEncoder.encode(jsonObject.get(key)
                                            .toString(), "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                stringBuilder.append(jsonObject.get(key).toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        stringBuilder.append("&");
                    }

                    // The source marker is always appended last, after the trailing & left by the
                    // final pair.
                    stringBuilder.append("source=android");
                    paymentResponseString = stringBuilder.toString();

                    Gson gson = new Gson();
                    String json = VolleyTickle.parseResponse(response);
                    // The same body is also parsed into a PaymentResponseObject, which the web
                    // view receives next to the string.
                    paymentResponse = gson.fromJson(json, PaymentResponseObject.class);
                }
            }
            return paymentResponseString;
        }

        /**
         * No progress is ever published, so this hook has nothing to do.
         */
        protected void onProgressIgnored(Void... progress) {
        }

        /**
         * Runs on the main thread through onPostExecute; the result string is not read, and the
         * choice rests on threadFound. With a thread the conversation opens with hasCouponAmount
         * as the expectations flag; otherwise openPaymentGateway checks the stored response.
         */
        protected void onRequestFinished(String result) {
            if (AppUtils.isActivityAlive((Activity) context)) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (threadFound) {
                    threadId = threadIdValue;
                    openConversation(threadId, hasCouponAmount);
                } else {
                    openPaymentGateway();
                }
                // Restores the clickability removed in onPreExecute; skipped when the screen is
                // gone.
                payButton.setClickable(true);
            }
        }

        @Override
        protected void onPreExecute() {
            if (AppUtils.isActivityAlive((Activity) context)) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(getString(R.string.redirecting_to_payment_gateway));
                progressDialog.show();
                // Made non-cancelable so the user cannot dismiss the dialog while the request is
                // running.
                progressDialog.setCancelable(false);
                payButton.setClickable(false);
            }
        }

        @Override
        protected String doInBackground(JSONObject... params) {
            return requestPayment(params);
        }

        @Override
        protected void onPostExecute(String result) {
            onRequestFinished(result);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            onProgressIgnored(values);
        }
    }
}
