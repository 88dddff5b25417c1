/*
 * Runs the wallet checkout screen: it either links the wallet through a one-time code or shows the
 * wallet balance against the order amount and lets the user pay from it or top it up. onCreate
 * reads the order (requestResponse, requestDetails) from the launch extras or from saved state,
 * then picks a balance fetch or the link screen based on hasPaytmToken. Linking runs sendOtp,
 * which stores stateToken, then verifyOtp, which fires once six characters are typed, then
 * fetchBalance. Paying runs saveGatewayAndPay(false), then withdrawMoney, then finishWithResult.
 * Topping up runs saveGatewayAndPay(true), then buildGatewayRequest and
 * PaymentNavigator.openGateway. Several failure paths show a snackbar whose retry action carries
 * one of four retry ids, and onClick maps that id back to the step to repeat.
 */
package com.priridex.fabric.payment.wallet;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.entity.PaymentResponseObject;
import com.priridex.fabric.entity.payment.GatewayRequest;
import com.priridex.fabric.entity.payment.PaymentRequestResponse;
import com.priridex.fabric.entity.payment.PaymentWebResponse;
import com.priridex.fabric.entity.payment.PaymentWithdrawMoneyResponse;
import com.priridex.fabric.entity.payment.PaytmOtpResponse;
import com.priridex.fabric.entity.payment.PaytmSaveGatewayResponse;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.misc.OtpCountDownTimer;
import com.priridex.fabric.network.ApiCallback;
import com.priridex.fabric.network.ApiResponse;
import com.priridex.fabric.payment.PaymentNavigator;
import com.priridex.fabric.payment.service.PaymentService;
import com.priridex.fabric.payment.utils.AnalyticsTracker;
import com.priridex.fabric.ui.Button;
import com.priridex.fabric.ui.EditText;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.ui.text.TextView;

/**
 * Paytm Activity to make payment using paytm payment gateway using backend queries
 */
public class PaytmActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sent as the "gateway" parameter when the gateway is saved, and copied into the
     * GatewayRequest built for a top-up.
     */
    private final String gatewayName = "paytmWallet";
    /**
     * The OTP countdown runs 30 * 1000 = 30000 ms and ticks every otpTickMillis (1000 ms), so it
     * lasts 30 ticks.
     */
    private final int otpTimeoutMillis = 30 * 1000;
    private final int otpTickMillis = 1000;
    /**
     * The exact length at which the text watcher submits the code, and at which the OTP retry
     * action will resubmit it.
     */
    private final int otpLength = 6;

    private Toolbar toolbar;

    /**
     * Two panes share the screen: walletDetailsLayout for the balance and pay actions, and
     * linkPaytmLayout for OTP linking. The methods below show one and hide the other.
     */
    private View walletDetailsLayout;
    private Button payButton;
    private TextView addMoneyText;
    private TextView orderAmountText;
    private TextView payableDescriptionText;
    private TextView balanceStatusText;
    private ImageView walletBalanceIcon;
    private TextView availableBalanceText;
    /**
     * Overlay shown while the gateway-save and withdraw calls run. Its click listener is this
     * activity, and onClick has no case for its id, so taps on it are swallowed.
     */
    private View blockUiView;

    private View linkPaytmLayout;
    private EditText otpEditText;
    private TextView sendOtpText;
    private TextView userNumberText;
    private View otpLayout;

    /**
     * Both amounts feed updateBalanceView. orderAmount stays 0 when no payload arrived, and
     * walletBalance is set only from a successful balance response.
     */
    private float walletBalance;
    private float orderAmount;

    private PaymentService paymentService;
    /**
     * Order data read under "bundle_request_response" and "bundle_request_details".
     * saveGatewayAndPay and withdrawMoney do nothing unless requestResponse.payload is present.
     */
    private PaymentRequestResponse requestResponse;
    private PaymentResponseObject requestDetails;
    private SharedPreferences prefs;
    private MaterialProgressDialog progressDialog;
    /**
     * Read from preferences with an empty-string default. When empty, showLinkScreen makes the
     * send-OTP text unclickable.
     */
    private String userMobile;
    /**
     * Server state returned by sendOtp and sent back with the code in verifyOtp. It is cleared to
     * an empty string after a successful verify and kept across recreation.
     */
    private String stateToken;

    /**
     * A fresh timer is created on each send-OTP tap. It is cancelled and reset when six characters
     * are typed or when sending fails, and cancelled in onDestroy.
     */
    private OtpCountDownTimer otpTimer;
    /**
     * Decides the first screen: true fetches the balance, false shows the link screen. It comes
     * from the order payload, is overridden by saved state, and is updated by verifyOtp.
     */
    private boolean hasPaytmToken;

    /**
     * Retry ids passed to the retry snackbars and read back from the action view's tag in onClick.
     * They must stay distinct for the dispatch to pick the right step.
     */
    private final int BALANCE_RETRY_ACTION = 600;
    private final int GATEWAY_RETRY_ACTION = 601;
    private final int WITHDRAW_RETRY_ACTION = 602;
    private final int OTP_RETRY_ACTION = 603;

    /**
     * Start PaytmActivity
     *
     * @param activity    the calling activity.
     * @param bundle      bundle if data need to be passed via intent.
     * @param requestCode request code of the calling activity.
     */
    public static void start(Activity activity, Bundle bundle, int requestCode) {
        // Callers should put the order under the same two keys that onCreate reads. The outcome
        // comes back to the caller's onActivityResult under requestCode.
        Intent intent = new Intent(activity, PaytmActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paytm);

        if (savedInstanceState != null) {
            // Saved state takes precedence over the launch extras, so a recreated screen uses what
            // onSaveInstanceState wrote.
            requestResponse = savedInstanceState.getParcelable("bundle_request_response");
            requestDetails = savedInstanceState.getParcelable("bundle_request_details");
        } else if (getIntent().getExtras() != null) {
            requestResponse = getIntent().getExtras().getParcelable("bundle_request_response");
            requestDetails = getIntent().getExtras().getParcelable("bundle_request_details");
        }

        // prefs must be set before loadUserData, which reads the mobile number from it.
        prefs = FabricApplication.getAppPreferences(this);
        paymentService = createPaymentService();
        progressDialog = new MaterialProgressDialog(this);

        // loadUserData first sets hasPaytmToken from the order payload, and the saved flag read
        // next overrides it. It falls back to that payload value when the key is absent. Example:
        // the payload says not linked, the user verifies the code, and the screen rotates; the
        // saved true wins and the balance is fetched.
        loadUserData();
        if (savedInstanceState != null) {
            hasPaytmToken = savedInstanceState.getBoolean("bundle_has_paytm_token", hasPaytmToken);
            stateToken = savedInstanceState.getString("bundle_state_token");
        }
        // Views must exist before fetchBalance or showLinkScreen run, since both change view
        // visibility and text.
        initViews();

        if (hasPaytmToken) {
            fetchBalance();
        } else {
            showLinkScreen();
        }
    }

    /**
     * Initialize Views
     */
    private void initViews() {
        // Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        setSupportActionBar(toolbar);

        // The title is set only when the support action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getResources().getString(R.string.payments_paytm_toolbar_title_text));
        }

        // Layouts
        linkPaytmLayout = findViewById(R.id.ll_link_paytm);
        walletDetailsLayout = findViewById(R.id.rl_wallet_details);
        blockUiView = findViewById(R.id.block_ui_view);
        // The overlay consumes taps while a request runs, because onClick ignores its id.
        blockUiView.setOnClickListener(this);

        // Paytm wallet details view
        orderAmountText = (TextView) walletDetailsLayout.findViewById(R.id.tv_order_amount);
        payableDescriptionText = (TextView) walletDetailsLayout.findViewById(R.id.tv_payable_amount_description);
        balanceStatusText = (TextView) walletDetailsLayout.findViewById(R.id.tv_balance_status);
        walletBalanceIcon = (ImageView) walletDetailsLayout.findViewById(R.id.iv_wallet_balance);
        availableBalanceText = (TextView) walletDetailsLayout.findViewById(R.id.tv_available_balance);
        payButton = (Button) walletDetailsLayout.findViewById(R.id.btn_pay);
        payButton.setOnClickListener(this);
        // Shown only by updateBalanceView when the balance is below the order amount.
        addMoneyText = (TextView) walletDetailsLayout.findViewById(R.id.tv_add_money_btn);
        addMoneyText.setOnClickListener(this);

        // Link view
        userNumberText = (TextView) linkPaytmLayout.findViewById(R.id.user_number_tv);
        otpLayout = linkPaytmLayout.findViewById(R.id.ll_otp);
        otpEditText = (EditText) otpLayout.findViewById(R.id.et_otp_paytm);
        otpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any edit that leaves exactly six characters triggers verifyOtp, including deleting
            // one character from seven. Text of any other length does nothing.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // wait for the completed otp to be entered
                if (s.length() == otpLength) {
                    // Hide keyboard
                    AppUtils.hideKeyboard(PaytmActivity.this);

                    // Cancel otp countdown
                    if (otpTimer != null) {
                        // Cancels and resets the resend countdown before verifying, the same pair
                        // used when sending fails.
                        otpTimer.cancel();
                        otpTimer.reset();
                    }
                    verifyOtp(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sendOtpText = (TextView) linkPaytmLayout.findViewById(R.id.send_otp_btn_tv);
        sendOtpText.setOnClickListener(this);
    }

    /**
     * Load user login info and order info
     */
    private void loadUserData() {
        // A missing number reads as an empty string, which showLinkScreen treats as no number.
        userMobile = prefs.getString("login_user_mobile", "");
        if (requestResponse != null && requestResponse.payload != null) {
            // With no payload, orderAmount stays 0 and hasPaytmToken stays false unless saved
            // state overrides it. A fetched balance is then never drawn, because updateBalanceView
            // requires orderAmount > 0.
            orderAmount = Float.valueOf(requestResponse.payload.amount);
            hasPaytmToken = requestResponse.payload.payTm.isPayTmTokenPresent;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The button's current text picks the analytics event: the initial send text logs a
            // send, and any other text logs a resend.
            case R.id.send_otp_btn_tv:
                // Button text would be Send OTP for first time or Resend OTP post first time
                if (getString(R.string.payments_send_otp_text).equalsIgnoreCase(sendOtpText.getText().toString())) {
                    // Analytics
                    AnalyticsTracker.trackEvent(getString(R.string.WALLET_SEND_OTP));
                } else {
                    // Analytics
                    AnalyticsTracker.trackEvent(getString(R.string.WALLET_RESEND_OTP));
                }
                // Offline taps return before a timer is created, so no countdown starts and the
                // OTP field is not shown.
                if (!AppUtils.isNetworkAvailable(this)) {
                    AppUtils.showSnackbar(getString(R.string.payments_no_internet), linkPaytmLayout, this,
                            ContextCompat.getColor(this, R.color.grey_charcoal), -1, false);
                    return;
                }
                // Each tap builds a new timer over the 30000 ms window with 1000 ms ticks, handing
                // it sendOtpText and the two resend strings.
                otpTimer = new OtpCountDownTimer(otpTimeoutMillis, otpTickMillis, sendOtpText,
                        getResources().getString(R.string.payments_resend_otp_text),
                        getResources().getString(R.string.payments_resend_otp_text_static));
                otpTimer.startTimer();
                // The OTP field appears as the request goes out, so the code can be typed while it
                // arrives.
                otpLayout.setVisibility(View.VISIBLE);
                sendOtp();
                break;

            // Top-up path: saving with isAddMoney true ends in opening the gateway web flow rather
            // than withdrawing.
            case R.id.tv_add_money_btn:
                // Analytics
                AnalyticsTracker.trackEvent(getString(R.string.PAYTM_ADD_MONEY_TAP));

                // Save the gateway before adding money
                saveGatewayAndPay(true);
                break;

            // Pay path: saving with isAddMoney false is followed by withdrawMoney on success.
            case R.id.btn_pay:
                // Analytics
                AnalyticsTracker.trackEvent(getString(R.string.PAYTM_PAYMENT_TAP));

                // Save the gateway again before withdrawing money
                saveGatewayAndPay(false);
                break;

            case R.id.snackbar_action:
                // The retry snackbar stores the retry id in the action view's tag. The cast
                // expects an Integer tag on every view with this id.
                int actionId = (Integer) v.getTag();
                if (actionId == BALANCE_RETRY_ACTION) {
                    fetchBalance();
                } else if (actionId == GATEWAY_RETRY_ACTION) {
                    // The gateway retry always reruns the pay path, since only that path shows a
                    // retry tagged GATEWAY_RETRY_ACTION.
                    saveGatewayAndPay(false);
                } else if (actionId == WITHDRAW_RETRY_ACTION) {
                    withdrawMoney();
                } else if (actionId == OTP_RETRY_ACTION) {
                    // Resubmits only if the field still holds a full six-character code; otherwise
                    // the tap does nothing.
                    if (otpEditText != null && otpEditText.getText().length() == otpLength) {
                        verifyOtp(otpEditText.getText().toString());
                    }
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Toolbar back arrow: hides the keyboard and finishes without setting a result.
            case android.R.id.home:
                // Hide keyboard
                AppUtils.hideKeyboard(this);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Displays the wallet balance view, or an error state if the balance could not be fetched
     *
     * @param emptyBalance is true if balance cannot be fetched
     * @param errorMessage error message to show, or null for the default one
     */
    private void updateBalanceView(boolean emptyBalance, String errorMessage) {

        // Called from network callbacks, so it returns early if the activity is no longer alive.
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }

        // Analytics
        AnalyticsTracker.trackEvent(getString(R.string.PAYTM_WALLET_BALANCE));
        // Balance unreadable: the order amount is shown greyed and pay is disabled. The previous
        // icon stays if the drawable comes back null, and a balance retry is offered.
        if (emptyBalance) {
            linkPaytmLayout.setVisibility(View.GONE);
            balanceStatusText.setText(getResources().getString(R.string.payments_something_went_wrong));
            Drawable insufficientBalanceIcon = AppCompatDrawableManager.get().getDrawable(this, R.drawable.ic_insuff_balance);
            if (insufficientBalanceIcon != null) {
                walletBalanceIcon.setImageDrawable(insufficientBalanceIcon);
            }
            orderAmountText.setText(String.format(getResources().getString(R.string.payments_rs_amount_text), orderAmount));
            orderAmountText.setTextColor(ContextCompat.getColor(this, R.color.silver));
            payableDescriptionText.setTextColor(ContextCompat.getColor(this, R.color.silver));
            payButton.setEnabled(false);
            walletDetailsLayout.setVisibility(View.VISIBLE);
            // errorMessage is the no-internet text when fetchBalance was offline, and null after a
            // failed response, which selects the default unavailable-balance text.
            if (!AppUtils.isEmpty(errorMessage)) {
                AppUtils.showSnackbarWithAction(errorMessage,
                        walletDetailsLayout, this, ContextCompat.getColor(this, R.color.grey_charcoal), -1, false, R.string.retry,
                        this, BALANCE_RETRY_ACTION);
            } else {
                AppUtils.showSnackbarWithAction(getResources().getString(R.string.payments_unavailable_balance_text),
                        walletDetailsLayout, this, ContextCompat.getColor(this, R.color.grey_charcoal), -1, false, R.string.retry,
                        this, BALANCE_RETRY_ACTION);
            }
        } else if (orderAmount > 0) {
            // Reached only when orderAmount > 0. With a zero amount, a fetched balance changes
            // nothing on screen.
            orderAmountText.setText(String.format(getResources().getString(R.string.payments_rs_amount_text), orderAmount));
            availableBalanceText.setText(String.format(getResources().getString(R.string.payments_rs_amount_text), walletBalance));
            // Strict less-than. With orderAmount 250.0 and walletBalance 100.0, the screen shows
            // insufficient balance, reveals add money and disables pay. With walletBalance 250.0,
            // the balance counts as sufficient and pay is enabled.
            if (walletBalance < orderAmount) {
                addMoneyText.setVisibility(View.VISIBLE);
                Drawable insufficientBalanceIcon = AppCompatDrawableManager.get().getDrawable(this, R.drawable.ic_insuff_balance);
                if (insufficientBalanceIcon != null) {
                    walletBalanceIcon.setImageDrawable(insufficientBalanceIcon);
                }
                balanceStatusText.setText(getResources().getString(R.string.payments_insufficient_balance_text));
                availableBalanceText.setTextColor(ContextCompat.getColor(this, R.color.orange_melon));
                orderAmountText.setTextColor(ContextCompat.getColor(this, R.color.silver));
                payableDescriptionText.setTextColor(ContextCompat.getColor(this, R.color.silver));
                payButton.setEnabled(false);
            } else {
                addMoneyText.setVisibility(View.GONE);
                Drawable sufficientBalanceIcon = AppCompatDrawableManager.get().getDrawable(this, R.drawable.ic_suff_balance);
                if (sufficientBalanceIcon != null) {
                    walletBalanceIcon.setImageDrawable(sufficientBalanceIcon);
                }
                balanceStatusText.setText(getResources().getString(R.string.payments_sufficient_balance_text));
                availableBalanceText.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
                orderAmountText.setTextColor(ContextCompat.getColor(this, R.color.grey_charcoal));
                payableDescriptionText.setTextColor(ContextCompat.getColor(this, R.color.grey_charcoal));
                payButton.setEnabled(true);
            }
            // Both branches hide the link pane, so only the balance details remain after linking.
            linkPaytmLayout.setVisibility(View.GONE);
            walletDetailsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends an otp to the linked number via the backend. This is needed when a user first
     * clicks on Paytm payment option and until the OTP is verified
     */
    private void sendOtp() {
        // No connectivity check or progress dialog here; onClick checks the network and starts the
        // timer before calling this.
        if (paymentService != null) {
            paymentService.sendPaytmOtp(new ApiCallback<PaytmOtpResponse>() {
                @Override
                public void onResponse(ApiResponse<PaytmOtpResponse> res) {
                    if (res != null && res.success) {
                        if (res.result != null) {
                            if ("success".equalsIgnoreCase(res.result.apiStatus)) {
                                AppUtils.showSnackbar(getString(R.string.payments_otp_sent_text),
                                        linkPaytmLayout,
                                        PaytmActivity.this,
                                        ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                        -1,
                                        false);
                                // Keeps the returned state so verifyOtp can send it with the code.
                                stateToken = res.result.payload.state;
                            } else {
                                AppUtils.showSnackbar(getResources().getString(R.string.payments_something_went_wrong),
                                        linkPaytmLayout,
                                        PaytmActivity.this,
                                        ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                        -1,
                                        false);
                            }
                        }
                    } else {
                        // When the request fails, the countdown is cancelled and reset, the same
                        // handling the text watcher applies before a verify.
                        if (otpTimer != null) {
                            otpTimer.cancel();
                            otpTimer.reset();
                        }
                        AppUtils.showSnackbar(getResources().getString(R.string.payments_something_went_wrong),
                                linkPaytmLayout,
                                PaytmActivity.this,
                                ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                -1,
                                false);
                    }
                }
            });
        }
    }

    /**
     * Verifies the given OTP.
     *
     * @param otp received from backend after entered by the user
     */
    private void verifyOtp(final String otp) {
        // Offline: offers a retry tagged OTP_RETRY_ACTION, which resubmits the field's text only
        // while it holds six characters.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbarWithAction(getString(R.string.payments_no_internet),
                    linkPaytmLayout,
                    this,
                    ContextCompat.getColor(this, R.color.grey_charcoal),
                    -1,
                    false,
                    R.string.retry,
                    this,
                    OTP_RETRY_ACTION);
            return;
        }
        if (paymentService != null) {
            AppUtils.showProgressDialog(progressDialog,
                    "",
                    getResources().getString(R.string.please_wait),
                    getResources());
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("otp", otp);
            // A missing state is sent as an empty string rather than left out.
            params.put("state", (stateToken != null ? stateToken : ""));
            paymentService.verifyPaytmOtp(params, new ApiCallback<PaytmOtpResponse>() {
                @Override
                public void onResponse(ApiResponse<PaytmOtpResponse> res) {
                    // Dismissed before any branch runs, so the dialog is closed after every
                    // response.
                    AppUtils.dismissProgressDialog(progressDialog);
                    if (res != null && res.success) {
                        if (res.result != null) {
                            if ("success".equalsIgnoreCase(res.result.apiStatus)) {
                                // Clears the used state and marks the wallet as linked, so a
                                // recreated screen goes straight to fetchBalance. The fetched
                                // balance then replaces the link pane.
                                stateToken = "";
                                hasPaytmToken = true;
                                fetchBalance();
                            } else {
                                // Any other status marks the wallet unlinked and reports an
                                // invalid code. Editing the field back to six characters submits
                                // again.
                                hasPaytmToken = false;
                                AppUtils.showSnackbar(getResources().getString(R.string.payments_invalid_otp),
                                        linkPaytmLayout,
                                        PaytmActivity.this,
                                        ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                        -1,
                                        false);
                            }
                        }
                    } else {
                        AppUtils.showSnackbar(getResources().getString(R.string.payments_invalid_otp),
                                linkPaytmLayout,
                                PaytmActivity.this,
                                ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                -1,
                                false);
                    }
                }
            });
        }
    }

    /**
     * Fetches a user's balance if he/she has already linked their Paytm account
     */
    private void fetchBalance() {
        // Offline: the server is not called, and updateBalanceView shows the error state with the
        // no-internet text and a balance retry.
        if (!AppUtils.isNetworkAvailable(this)) {
            updateBalanceView(true, getString(R.string.payments_no_internet));
            return;
        }
        if (paymentService != null) {
            AppUtils.showProgressDialog(progressDialog, "", getResources().getString(R.string.please_wait), getResources());
            paymentService.fetchPaytmBalance(new ApiCallback<PaytmOtpResponse>() {
                @Override
                public void onResponse(ApiResponse<PaytmOtpResponse> res) {
                    AppUtils.dismissProgressDialog(progressDialog);
                    if (res != null && res.success) {
                        if (res.result != null) {
                            if ("success".equalsIgnoreCase(res.result.apiStatus)) {
                                // A "success" status stores the balance and redraws. Any other
                                // status treats the wallet as not linked and shows the link
                                // screen.
                                walletBalance = res.result.payload.balance;
                                updateBalanceView(false, null);
                            } else {
                                showLinkScreen();
                            }
                        }
                    } else {
                        // A failed request shows the error state with the default
                        // unavailable-balance text.
                        updateBalanceView(true, null);
                    }
                }
            });
        }
    }

    /**
     * Calls {@link PaymentService#savePaytmGateway}
     * to save paytm gateway and receive details back paytm request
     *
     * @param isAddMoney true if money should be added to the wallet, false to pay from it
     */
    private void saveGatewayAndPay(final boolean isAddMoney) {
        // Offline: the pay path gets a retry tagged GATEWAY_RETRY_ACTION, while the top-up path
        // gets only a plain message.
        if (!AppUtils.isNetworkAvailable(this)) {
            if (isAddMoney) {
                AppUtils.showSnackbar(getString(R.string.payments_no_internet),
                        walletDetailsLayout,
                        this,
                        ContextCompat.getColor(this, R.color.grey_charcoal),
                        -1,
                        false);
            } else {
                AppUtils.showSnackbarWithAction(getString(R.string.payments_no_internet),
                        walletDetailsLayout,
                        this,
                        ContextCompat.getColor(this, R.color.grey_charcoal),
                        -1,
                        false,
                        R.string.retry,
                        this,
                        GATEWAY_RETRY_ACTION);
            }
            return;
        }

        // Needs requestResponse.payload for the orderId; without it the method does nothing, and
        // the overlay is not shown.
        if (paymentService != null && requestResponse != null && requestResponse.payload != null) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("orderId", requestResponse.payload.orderId);
            params.put("gateway", gatewayName);
            // This is to determine if an add or withdraw API has to be called
            params.put("isAddMoney", String.valueOf(isAddMoney));
            // Blocks taps until the outcome arrives. On the pay path it stays up into
            // withdrawMoney, and it is not hidden here when the gateway is opened for a top-up.
            blockUiView.setVisibility(View.VISIBLE);
            paymentService.savePaytmGateway(params, new ApiCallback<PaytmSaveGatewayResponse>() {
                @Override
                public void onResponse(ApiResponse<PaytmSaveGatewayResponse> res) {
                    if (res != null && res.success) {
                        if (res.result != null) {
                            // Requires both apiStatus "success" and payload.isValid; either one
                            // failing leads to the failure branch.
                            if ("success".equalsIgnoreCase(res.result.apiStatus) && res.result.payload.isValid) {
                                if (!isAddMoney) {
                                    withdrawMoney();
                                } else {
                                    // buildGatewayRequest returns null when the order lacks a
                                    // payload or its wallet section, and that null is passed on to
                                    // openGateway.
                                    GatewayRequest request = buildGatewayRequest(res.result.payload);
                                    PaymentNavigator.openGateway(PaytmActivity.this, request);
                                }
                            } else {
                                if (!isAddMoney) {
                                    blockUiView.setVisibility(View.GONE);
                                    AppUtils.showSnackbarWithAction(getResources().getString(R.string.payments_something_went_wrong),
                                            walletDetailsLayout,
                                            PaytmActivity.this,
                                            ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                            -1,
                                            false,
                                            R.string.retry,
                                            PaytmActivity.this,
                                            GATEWAY_RETRY_ACTION);
                                } else {
                                    blockUiView.setVisibility(View.GONE);
                                    AppUtils.showSnackbar(getResources().getString(R.string.payments_something_went_wrong),
                                            walletDetailsLayout,
                                            PaytmActivity.this,
                                            ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                            -1,
                                            false);
                                }
                            }
                        } else {
                            // A successful request with no result only lifts the overlay and shows
                            // no message.
                            blockUiView.setVisibility(View.GONE);
                        }
                    } else {
                        // Transport failure gets the same messages as a rejected save, with a
                        // retry only on the pay path.
                        if (!isAddMoney) {
                            blockUiView.setVisibility(View.GONE);
                            AppUtils.showSnackbarWithAction(getString(R.string.payments_something_went_wrong),
                                    walletDetailsLayout,
                                    PaytmActivity.this,
                                    ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                    -1,
                                    false,
                                    R.string.retry,
                                    PaytmActivity.this,
                                    GATEWAY_RETRY_ACTION);
                        } else {
                            blockUiView.setVisibility(View.GONE);
                            AppUtils.showSnackbar(getString(R.string.payments_something_went_wrong),
                                    walletDetailsLayout,
                                    PaytmActivity.this,
                                    ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                    -1,
                                    false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Calls {@link PaymentService#withdrawPaytmMoney} to withdraw the money from paytm
     * account.
     */
    private void withdrawMoney() {
        // Offline: the retry tagged WITHDRAW_RETRY_ACTION calls withdrawMoney directly, without
        // saving the gateway again.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbarWithAction(getString(R.string.payments_no_internet),
                    walletDetailsLayout,
                    this,
                    ContextCompat.getColor(this, R.color.grey_charcoal),
                    -1,
                    false,
                    R.string.retry,
                    this,
                    WITHDRAW_RETRY_ACTION);
            return;
        }

        if (paymentService != null && requestResponse != null && requestResponse.payload != null) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("orderId", requestResponse.payload.orderId);
            // On the normal pay path the overlay is already visible from saveGatewayAndPay. A
            // snackbar retry arrives with it hidden, so it is shown again here.
            if (blockUiView.getVisibility() == View.GONE) {
                blockUiView.setVisibility(View.VISIBLE);
            }
            paymentService.withdrawPaytmMoney(params, new ApiCallback<PaymentWithdrawMoneyResponse>() {
                @Override
                public void onResponse(ApiResponse<PaymentWithdrawMoneyResponse> res) {
                    // The overlay is lifted first on every response, whatever the outcome.
                    blockUiView.setVisibility(View.GONE);
                    if (res != null && res.success) {
                        if (res.result != null) {
                            if ("success".equalsIgnoreCase(res.result.apiStatus)) {
                                // Success hands the payload back to the caller and closes the
                                // screen.
                                finishWithResult(res.result.payload);
                            } else {
                                AppUtils.showSnackbarWithAction(getResources().getString(R.string.payments_something_went_wrong),
                                        walletDetailsLayout,
                                        PaytmActivity.this,
                                        ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                        -1,
                                        false,
                                        R.string.retry,
                                        PaytmActivity.this,
                                        WITHDRAW_RETRY_ACTION);
                            }
                        }
                    } else {
                        AppUtils.showSnackbarWithAction(getResources().getString(R.string.payments_something_went_wrong),
                                walletDetailsLayout,
                                PaytmActivity.this,
                                ContextCompat.getColor(PaytmActivity.this, R.color.grey_charcoal),
                                -1,
                                false,
                                R.string.retry,
                                PaytmActivity.this,
                                WITHDRAW_RETRY_ACTION);
                    }
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same keys onCreate reads, so hasPaytmToken and stateToken survive recreation
        // along with the order.
        outState.putParcelable("bundle_request_response", requestResponse);
        outState.putParcelable("bundle_request_details", requestDetails);
        outState.putBoolean("bundle_has_paytm_token", hasPaytmToken);
        outState.putString("bundle_state_token", stateToken);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Stops any running OTP countdown along with the screen.
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Finishes the activity with gateway success response
     *
     * @param responseObject gateway response passed back to the caller
     */
    private void finishWithResult(PaymentWebResponse responseObject) {
        // The caller reads the response from the "gateway_response" extra, with RESULT_OK, in
        // onActivityResult for the request code passed to start.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("gateway_response", responseObject);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Builds the gateway request object to be used to redirect to the gateway web view
     *
     * @return gateway request object
     */
    private GatewayRequest buildGatewayRequest(final PaytmSaveGatewayResponse.PaytmSaveGatewayPayload saveGatewayPayload) {
        GatewayRequest request = null;
        // Returns null when the order has no payload or no wallet section.
        if (requestResponse.payload == null || requestResponse.payload.payTm == null) {
            return request;
        }
        request = new GatewayRequest();
        request.gateway = gatewayName;
        // pg.key fills both pgKey and key, and hash takes pg.signature.
        request.pgKey = requestResponse.payload.pg.key;
        request.pgPaymentUrl = requestResponse.payload.pg.pgPaymentUrl;
        request.firstName = requestDetails.firstName;
        // normalizePhone returns null for a number it cannot reduce to ten characters, and that
        // null becomes an empty string here.
        request.userPhone = normalizePhone(requestDetails.userPhone) == null ? "" : normalizePhone(requestDetails.userPhone);
        request.key = requestResponse.payload.pg.key;
        request.hash = requestResponse.payload.pg.signature;
        request.sUrl = requestDetails.surl;
        request.fUrl = requestDetails.furl;
        request.cUrl = requestDetails.curl;
        request.orderId = requestResponse.payload.orderId;
        request.orderDetails = requestResponse.payload.details;
        request.amount = requestResponse.payload.amount;
        request.userEmail = requestDetails.userEmail;
        request.udf1 = requestResponse.payload.pg.udf1;
        // Paytm specific stuff
        request.addMoneyOrderId = saveGatewayPayload.addMoneyOrderId;
        request.moneyToBeAdded = saveGatewayPayload.moneyToBeAdded;
        request.payTmToken = saveGatewayPayload.paytmToken;
        request.payTmCheckSumHash = saveGatewayPayload.checkSumHash;
        request.paytmPaymentUrl = requestResponse.payload.payTm.payTmPaymentUrl;
        request.paytmMid = requestResponse.payload.payTm.mId;
        request.paytmIndustryType = requestResponse.payload.payTm.industryType;
        request.paytmChannelId = requestResponse.payload.payTm.channelId;
        request.paytmAddMoneyCommand = requestResponse.payload.payTm.addMoneyCommand;
        request.paytmWebsite = requestResponse.payload.payTm.website;
        // User id read from the login preferences.
        request.userPriridexId = LoginUtils.getPreference(this, "login_user_id");
        return request;
    }

    /**
     * Displays link screen to the user to link the payment
     */
    private void showLinkScreen() {

        // Also reached from the balance callback, so it returns if the activity is gone.
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }

        // Analytics
        AnalyticsTracker.trackEvent(getString(R.string.LINK_PAYTM_WALLET_SCREENVIEW));
        // Hides the balance pane and shows the link pane, provided both views exist.
        if (walletDetailsLayout != null && linkPaytmLayout != null) {
            walletDetailsLayout.setVisibility(View.GONE);
            linkPaytmLayout.setVisibility(View.VISIBLE);
            if (userNumberText != null) {
                if (!AppUtils.isEmpty(userMobile)) {
                    userNumberText.setText(userMobile);
                } else {
                    // With no stored number the field is blank and the send-OTP text is made
                    // unclickable, so linking cannot start from this screen.
                    userNumberText.setText("");
                    sendOtpText.setClickable(false);
                }
            }
        }
    }

    /**
     * Normalize phone n remove the +91, if present
     *
     * @param phone phone number to normalize
     * @return normalized phone
     */
    private String normalizePhone(String phone) {
        // Two shapes are accepted. Exactly ten characters are returned as they are, e.g.
        // "0123456789". "+91" followed by ten characters, thirteen in all, loses its prefix, e.g.
        // "+910123456789" becomes "0123456789". Anything else, including empty input or an
        // eleven-character number, yields null, and characters are not checked to be digits.
        if (!AppUtils.isEmpty(phone)) {
            if (phone.length() == 10) {
                return phone;
            } else if (phone.startsWith("+91") && phone.length() == 13) {
                phone = phone.substring(3);
                return phone;
            }
        }
        return null;
    }

    /**
     * Creates Payment service.
     */
    public PaymentService createPaymentService() {
        // Built with this activity. onCreate calls this once, and every request on this screen
        // goes through the returned service.
        return new PaymentService(this);
    }
}
