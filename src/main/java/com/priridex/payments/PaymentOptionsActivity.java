/*
 * Shows the payment options for one payment request and lets the user apply health credits or the
 * OPD wallet. It sends the chosen option either to a child screen or to a Dortarix SDK flow, and
 * ends by setting a RESULT_OK intent and finishing. onCreate reads the request, creates the
 * payment order through PaymentOptionsViewModel or reuses a saved response, then observes the view
 * models. Their updates drive populatePaymentDetails and refreshPaymentOptions, which recompute
 * finalAmount and redraw the list and the pay button. Taps go through onPaymentOptionSelected,
 * onSavedPaymentOptionSelected and onClick, which start a child screen or build a PaymentsHelper
 * that calls back into openDortarixView. Every result, real or fed in by Dortarix callbacks, ends
 * in onActivityResult, which passes it back or has the payment status verified.
 */
package com.priridex.payments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.consult.paid.instant.InstantResultConsumer;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.extensions.ActivityExtensionsKt;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.module.order.CustomerResourceObserver;
import com.priridex.fabric.module.order.LazypayWalletObserver;
import com.priridex.fabric.module.order.PaymentResponseObserver;
import com.priridex.fabric.module.order.PaymentWalletObserver;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.ui.RecyclerViewCustom;
import com.priridex.payments.adapter.PaymentOptionsAdapter;
import com.priridex.payments.amazonpay.view.AmazonPayActivity;
import com.priridex.payments.card.DebitCreditInputActivity;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.databinding.ActivityPaymentOptionsBinding;
import com.priridex.payments.dortarix.DortarixHelper;
import com.priridex.payments.lazypay.viewmodel.LazyPayViewModel;
import com.priridex.payments.model.CustomerResponse;
import com.priridex.payments.model.GatewayRequest;
import com.priridex.payments.model.OpdHealthCash;
import com.priridex.payments.model.PaymentModeGatewayMapping;
import com.priridex.payments.model.PaymentOption;
import com.priridex.payments.model.PaymentOptionType;
import com.priridex.payments.model.PaymentRequestResponse;
import com.priridex.payments.model.PaymentResponseObject;
import com.priridex.payments.model.PaymentWebResponse;
import com.priridex.payments.model.PaymentWithdrawMoneyResponse;
import com.priridex.payments.model.SavedCards;
import com.priridex.payments.model.UpiIntentType;
import com.priridex.payments.netbanking.NetBankingActivity;
import com.priridex.payments.network.PaymentsService;
import com.priridex.payments.olamoney.view.OlaMoneyActivity;
import com.priridex.payments.paypal.view.PaypalActivity;
import com.priridex.payments.paytm.viewmodel.PaytmViewModel;
import com.priridex.payments.phonepe.ui.PhonePeActivity;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;
import com.priridex.payments.simpl.view.SimplActivity;
import com.priridex.payments.upi.view.UpiActivity;
import com.priridex.payments.utils.PaymentsAnalytics;
import com.priridex.payments.viewmodels.PaymentOptionsViewModel;
import com.priridex.pel.android.Event;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class PaymentOptionsActivity extends PaymentOptionsActivityBase implements PaymentsHelper.PaymentOptionInterface,
        PaymentOptionsAdapter.OnPaymentOptionSelectedListener, View.OnClickListener {
    /**
     * One key serves three places: the launching intent's extras, saved instance state, and the
     * bundle handed to the card input screen.
     */
    public static final String BUNDLE_EXTRA_RESPONSE = "response";
    public static final String BUNDLE_EXTRA_FINAL_AMOUNT = "final_amount";
    public static final String BUNDLE_EXTRA_CUSTOMER_RESPONSE = "customer_response";
    /**
     * Logged as an exception message when PaymentUtils.isRequestValid rejects the "request" extra
     * in onCreate.
     */
    public static final String INVALID_PAYMENT_REQUEST = "Invalid payment request";
    //REQUEST_CODE_* to identify the result when started for result from paymentOptionsActivity
    public static final int REQUEST_CODE_INTENT_FLOW = 1000;
    /**
     * Shared by the Dortarix UPI collect flow and both PhonePeActivity entry points, so all of
     * their results are labelled "Upi" in onActivityResult.
     */
    public static final int REQUEST_CODE_DORTARIX_UPI_WEB_COLLECT = 1001;
    /**
     * These values are case labels in the switch in onActivityResult, so they must stay distinct
     * from each other, from REQUEST_CODE_INTENT_FLOW and from
     * UpiIntentPaymentHelper.RC_GOOGLE_PAY, or the switch will not compile.
     */
    public static final int REQUEST_CODE_DORTARIX_SAVED_CARDS = 786;
    public static final int REQUEST_CODE_DORTARIX_PAY_TM = 787;
    public static final int REQUEST_CODE_DORTARIX_GOOGLE_PAY = 788;
    public static final int REQUEST_CODE_DORTARIX_PHONEPE = 789;
    public static final int REQUEST_CODE_DORTARIX_LAZYPAY = 790;
    public static final int REQUEST_CODE_DORTARIX_CREDPAY = 791;

    /**
     * Handed to the adapter in onCreate. Its saved-gateway response is observed by
     * PaymentWalletObserver, and populatePaymentDetails tells it whether credits are applied.
     */
    public PaytmViewModel paytmViewModel;
    public LazyPayViewModel lazyPayViewModel;
    /**
     * Created and given the hyper service in onCreate, and used by openDortarixView for every SDK
     * flow. onDestroy releases its reference to this activity.
     */
    public DortarixHelper dortarixHelper;
    /**
     * Preference key. The OPD wallet section is shown only when this flag is true and the payload
     * reports an OPD wallet balance.
     */
    public static String IS_OPD_WALLET_ENABLED = "is_wallet_enabled";

    /**
     * get() is called only when the view models are built in onCreate, after injection.
     */
    @Inject
    public Lazy<ViewModelFactory> viewModelFactory;
    @Deprecated
    public PaymentRequestResponse paymentRequestResponse;
    /**
     * Read by the AMAZON_PAY branch for the Dortarix client auth token. It is saved and restored
     * along with the response.
     */
    public CustomerResponse customerResponse;
    /**
     * All five dialogs are created only when the request is valid in onCreate.
     * dismissProgressDialog and dismissPaymentStatusProgressDialog dereference theirs without a
     * null check.
     */
    public MaterialProgressDialog progressDialog, walletProgressDialog, paymentStatusProgressDialog, gatewayProgressDialog, dortarixProgressDialog;
    public Button payButton;
    public View noInternetLayout;
    public RecyclerViewCustom paymentOptionsRecyclerView;
    /**
     * Holds the order, cancel and OPD wallet subscriptions, which onDestroy clears together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public TextView totalAmountText, creditJobDoneHeader;
    public CheckBox creditsCheckBox, walletCreditsCheckBox;
    /**
     * The amount still to be paid after credits and wallet. populatePaymentDetails and
     * updatePayButton recompute it, and it is passed to every child screen and PaymentsHelper, so
     * it must be current before a payment starts.
     */
    public double finalAmount;
    public View sufficientCreditsPlaceholder;
    public PaymentOptionsAdapter paymentOptionsAdapter;
    @Inject
    public PaymentRepository paymentRepository;
    public TextView titleText, subtitleText;
    public TextView noCreditsMessage;
    public Group healthCashViewsGroup;
    public View plusWalletLayout;
    public Group healthCashNoteGroup;
    public TextView descriptionText;
    public View mainLayout;
    public SnackbarBuilder snackbarBuilder;
    @Inject
    public Lazy<AccountsRepository> accountsRepository;
    @Inject
    public PaymentsService mPaymentsService;
    public PaymentOptionsViewModel paymentOptionViewModel;
    /**
     * The caller's "request" extra. The payment order is created from it, child screens receive
     * it, and reportFailure copies its surl, furl and transaction id.
     */
    public PaymentResponseObject paymentRequest;
    public Button plusWalletButton;
    public ImageView plusHealthCreditsImage;
    /**
     * When true, back finishes at once without the cancel dialog. The flag is also forwarded to
     * the card input screen.
     */
    public boolean isOrderCreatedOnQuickPay = false;
    public View infoView, knowMoreView;
    public ActivityPaymentOptionsBinding binding;

    @Inject
    public UserProfileHelper userProfileHelper;
    @Inject
    public UpiIntentPaymentHelper upiIntentPaymentHelper;
    @Inject
    public PreferenceUtils preferenceUtils;

    /**
     * Sum of the scroll listener's dy values. onResume scrolls the list by it and then halves it
     * with integer division, so 301 becomes 150.
     */
    public int scrollOffset;

    /**
     * Steps run in a fixed order: the layout and view models first, then the extras, views and
     * adapter. Loading and observers start only for a valid request, because the progress dialogs
     * they use are created in that same branch.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_options);

        // The hyper service is set up before any dortarixHelper.process call; onDestroy releases it.
        dortarixHelper = new DortarixHelper();
        dortarixHelper.instantiateHyperService(this);

        PhonePeViewModel phonePeViewModel = new ViewModelProvider(this, viewModelFactory.get())
                .get(PhonePeViewModel.class);

        paymentOptionViewModel = new ViewModelProvider(this, viewModelFactory.get()).get(PaymentOptionsViewModel.class);
        paytmViewModel = new ViewModelProvider(this, viewModelFactory.get())
                .get(PaytmViewModel.class);
        lazyPayViewModel = new ViewModelProvider(this, viewModelFactory.get())
                .get(LazyPayViewModel.class);
        // Saved cards come only from saved state; the intent never carries them.
        SavedCards savedCardsResponse = null;
        //Populated savedinstance state from previous state
        if (savedInstanceState != null) {
            paymentRequestResponse = savedInstanceState.getParcelable(BUNDLE_EXTRA_RESPONSE);
            customerResponse = savedInstanceState.getParcelable(BUNDLE_EXTRA_CUSTOMER_RESPONSE);
            finalAmount = savedInstanceState.getDouble(BUNDLE_EXTRA_FINAL_AMOUNT);
            savedCardsResponse = savedInstanceState.getParcelable("saved_cards");
            isOrderCreatedOnQuickPay = savedInstanceState.getBoolean("is_payment_order_created_on_quick_pay", false);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paymentRequestResponse = bundle.getParcelable(BUNDLE_EXTRA_RESPONSE);
            customerResponse = bundle.getParcelable(BUNDLE_EXTRA_CUSTOMER_RESPONSE);
            finalAmount = bundle.getDouble(BUNDLE_EXTRA_FINAL_AMOUNT);
        }

        // The navigation click is routed to onBackPressed, so the toolbar arrow shows the same
        // cancel confirmation as the system back key.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }

        paymentOptionsRecyclerView = findViewById(R.id.payment_options_recycler_view);
        payButton = findViewById(R.id.make_payment_button);
        payButton.setOnClickListener(this);
        plusWalletButton = findViewById(R.id.btn_pay_plus_wallet);
        plusWalletButton.setOnClickListener(this);
        descriptionText = findViewById(R.id.txt_desc);
        noInternetLayout = findViewById(R.id.payment_options_no_internet_layout);
        // Hidden at start. requestPaymentOrder shows it when there is no connection, and the retry
        // button hides it again.
        noInternetLayout.setVisibility(View.GONE);
        View retryButton = findViewById(R.id.btn_retry);
        totalAmountText = findViewById(R.id.total_amount);
        creditJobDoneHeader = findViewById(R.id.credit_job_done_header);
        creditsCheckBox = findViewById(R.id.payment_credits);
        creditsCheckBox.setOnClickListener(this);
        walletCreditsCheckBox = findViewById(R.id.ckh_wallet_credits);
        walletCreditsCheckBox.setOnClickListener(this);
        titleText = findViewById(R.id.txt_title);
        subtitleText = findViewById(R.id.txt_sub_title);
        plusHealthCreditsImage = findViewById(R.id.img_plus_health_credits);
        sufficientCreditsPlaceholder = findViewById(R.id.sufficient_credits_placeholder);
        noCreditsMessage = findViewById(R.id.no_credits_message);
        mainLayout = findViewById(R.id.payment_main_layout);
        healthCashViewsGroup = findViewById(R.id.healthcash_views);
        plusWalletLayout = findViewById(R.id.plus_wallet);
        healthCashNoteGroup = findViewById(R.id.healthcash_note);
        knowMoreView = findViewById(R.id.know_more);
        // Shows the health cash note as a popup under this view. A blur view is made visible
        // behind it and hidden again on dismiss. The note string is parsed as HTML and
        // LinkMovementMethod makes its links clickable.
        knowMoreView.setOnClickListener(v -> {
                    View view = findViewById(R.id.blur_background);
                    view.setVisibility(View.VISIBLE);
                    View popupView = LayoutInflater.from(PaymentOptionsActivity.this)
                            .inflate(R.layout.pop_up_healthcash_note, null);

                    TextView noteTextView = popupView.findViewById(R.id.note);
                    noteTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    noteTextView.setText(Html.fromHtml(getString(R.string.healthcash_note)));

                    int w = ViewGroup.LayoutParams.WRAP_CONTENT;
                    int h = ViewGroup.LayoutParams.WRAP_CONTENT;

                    boolean focusable = true;
                    PopupWindow popupWindow = new PopupWindow(PaymentOptionsActivity.this);
                    popupWindow.setWidth(w);
                    popupWindow.setHeight(h);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(focusable);
                    popupWindow.setContentView(popupView);
                    // A fully transparent colour drawable, so the popup's own layout supplies all
                    // the visuals.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(/*transparent*/0));

                    popupWindow.showAsDropDown(knowMoreView, 0, 0);
                    // Without this listener the blur background would stay visible after the popup
                    // closes.
                    popupWindow.setOnDismissListener(() -> {
                        view.setVisibility(View.GONE);
                    });
                }

        );
        infoView = findViewById(R.id.info);
        // Opens the same note through showHealthCashNote, which anchors the popup to knowMoreView
        // rather than to infoView.
        infoView.setOnClickListener(v -> showHealthCashNote(getString(R.string.healthcash_note)));
        snackbarBuilder = new SnackbarBuilder(PaymentOptionsActivity.this);

        if (retryButton != null) {
            retryButton.setOnClickListener(this);
        }
        // Adapter callbacks, in order. An error response goes to sendError, which finishes the
        // screen. A cancel dismisses the progress and cancels the order on the server. A loading
        // flag shows the progress and, when true, disables pay. A ready flag hides the progress
        // and sets pay's enabled state to the value.
        paymentOptionsAdapter = new PaymentOptionsAdapter(getApplicationContext(), this,
                response -> {
                    sendError(response.payload);
                    return Unit.INSTANCE;
                },
                () -> {
                    dismissProgressDialog();
                    cancelPayment();
                    return Unit.INSTANCE;
                },
                value -> {
                    toggleProgressDialog(value);
                    if (value) {
                        payButton.setEnabled(false);
                    }
                    return Unit.INSTANCE;
                },
                value -> {
                    toggleProgressDialog(false);
                    payButton.setEnabled(value);
                    return Unit.INSTANCE;
                });

        // Paytm payments open the gateway web view through PaymentUtils with the request,
        // analytics bundle, amount and signature the adapter supplies.
        paymentOptionsAdapter.initPaytm(paytmViewModel, (request, analyticsBundle, amount, signature) -> {
            PaymentUtils.openWebView(this, request, analyticsBundle, amount, signature, null);
            return Unit.INSTANCE;
        });
        paymentOptionsAdapter.initLazyPay(lazyPayViewModel);

        if (paymentOptionsRecyclerView != null) {
            paymentOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            paymentOptionsRecyclerView.setAdapter(paymentOptionsAdapter);
        }

        // Same extras as above. Only "request" and the quick-pay flag are read here, and the flag
        // read from the intent replaces the one from saved state.
        Bundle requestBundle = getIntent().getExtras();
        if (requestBundle != null) {
            paymentRequest = requestBundle.getParcelable("request");
            isOrderCreatedOnQuickPay = requestBundle.getBoolean("is_payment_order_created_on_quick_pay", false);
            // An invalid or absent request skips all loading and finishes at once through
            // reportFailure with status "failure".
            if (PaymentUtils.isRequestValid(paymentRequest)) {
                progressDialog = new MaterialProgressDialog(this);
                walletProgressDialog = new MaterialProgressDialog(this);
                paymentStatusProgressDialog = new MaterialProgressDialog(this);
                gatewayProgressDialog = new MaterialProgressDialog(this);
                dortarixProgressDialog = new MaterialProgressDialog(this);

                // Without a stored response the order is created on the server. With one, it is
                // fed back into the view model instead. Saved cards are re-fed too, so the list is
                // drawn without another fetch.
                if (paymentRequestResponse == null) {
                    requestPaymentOrder();
                } else {
                    paymentOptionViewModel.handleRequestPaymentApiSuccess(paymentRequestResponse);
                    if (savedCardsResponse != null) {
                        paymentOptionViewModel.handleRequestSavedCardsApiSuccess(savedCardsResponse);
                        paymentOptionsRecyclerView.getLayoutManager().scrollToPosition(0);
                        refreshPaymentOptions();
                    }
                }

                // Checkout view event, tracked once per onCreate with a valid request.
                Event checkoutViewed = new Event();
                checkoutViewed.object = "Checkout";
                checkoutViewed.action = "Viewed";
                PelManager.Instance.trackEvent(checkoutViewed);

                // The response is also stored and handed to the wallet view models; customer data
                // and saved cards are fetched from there.
                paymentOptionViewModel.getPaymentRequestResponse().observe(this, new PaymentResponseObserver(this, 1));

                // A second observer on the same LiveData. Every new response recomputes amounts,
                // checkboxes and visibility; null values are ignored.
                paymentOptionViewModel.getPaymentRequestResponse().observe(this,
                        paymentRequestResponse -> {
                            if (paymentRequestResponse != null) {
                                populatePaymentDetails(paymentRequestResponse);
                            }
                        });

                paymentOptionViewModel.getCustomerResponse().observe(this, new CustomerResourceObserver(this, 1));

                // A saved Paytm or LazyPay gateway continues as a Dortarix wallet payment.
                paytmViewModel.getSaveGatewayResponse().observe(this, new PaymentWalletObserver(this, 1));
                lazyPayViewModel.getSaveGatewayResponse().observe(this, new LazypayWalletObserver(this, 1));

                // New saved cards or VPAs redraw the list and return it to the top so the saved
                // options are visible.
                paymentOptionViewModel.getSavedPaymentOptions().observe(this,
                        savedCards -> {
                            paymentOptionsRecyclerView.getLayoutManager().scrollToPosition(0);
                            refreshPaymentOptions();
                        });

                // The CRED check (scheduled by CustomerResourceObserver) adds or removes the CRED
                // option; the list is shown again with its result.
                paymentOptionViewModel.isCredEligible().observe(this,
                        credEligible -> refreshPaymentOptions());

                // Only dy is accumulated, into scrollOffset, which onResume uses to restore the
                // list position.
                paymentOptionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        scrollOffset+=dy;
                    }

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                });
            } else {
                // Logged before reporting, so the rejected request is recorded even though the
                // screen then finishes.
                LogUtils.logException(new Exception(INVALID_PAYMENT_REQUEST));
                reportFailure("invalid payment request", "failure");
            }
        } else {
            reportFailure("invalid payment request", "failure");
        }
    }

    /**
     * Without a network connection only the no-internet layout is shown, and its retry button
     * calls this again. A zero amount not covered by credits switches to the zero amount state.
     * An error is reported as a failure, which finishes the screen.
     */
    public final void requestPaymentOrder() {
        // The spinner is shown before the call, and the error path dismisses it. On success,
        // showZeroAmountState or the observers' refreshPaymentOptions hide it.
        if (DeviceUtils.isNetConnected(this)) {
            DialogUtils.showMaterialProgressDialog(progressDialog, "", this.getString(R.string.please_wait),
                    this.getResources());
            // Runs on the io scheduler and delivers on the main thread. doOnSuccess runs before
            // the success consumer below, so the view model and its observers already hold the
            // response when the zero-amount check runs.
            Disposable disposable = paymentOptionViewModel.requestPayment(paymentRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(response -> {
                        // The Dortarix SDK is initialised with the order before the view model
                        // publishes it. For an unsuccessful response reportFailure finishes the
                        // screen, but the success consumer below still runs.
                        if (response.isSuccessful()) {
                            dortarixHelper.initialiseDortarixSDK(this, response);
                            paymentOptionViewModel.handleRequestPaymentApiSuccess(response);
                        } else {
                            reportFailure("network error", "failure");
                        }
                    })
                    .subscribe(
                            (PaymentRequestResponse paymentRequestResponse) -> {
                                // A zero amount with credits not covering the order shows the "no
                                // need to pay" state, and the pay button then goes through
                                // payZeroWithDiscounts.
                                if (paymentRequestResponse.isAmountZero() && !paymentOptionViewModel.getHasSufficientCredits()) {
                                    showZeroAmountState();
                                }
                            },

                            (Throwable throwable) -> {
                                throwable.printStackTrace();
                                dismissProgressDialog();
                                reportFailure("network error", "failure");
                            },

                            () -> {
                            }
                    );
            // Kept so onDestroy can dispose it if the screen goes away before the response
            // arrives.
            disposables.add(disposable);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows an amount of 0 with the placeholder in place of the list. It dismisses progressDialog
     * directly, so the dialog must exist, which holds only after a valid request. updatePayButton
     * then picks the label from the view model's amount.
     */
    public final void showZeroAmountState() {
        creditJobDoneHeader.setVisibility(View.VISIBLE);
        creditJobDoneHeader.setText(R.string.no_need_to_pay);
        totalAmountText.setVisibility(View.VISIBLE);
        totalAmountText.setText(getString(R.string.payments_rs_amount_text, 0f));
        sufficientCreditsPlaceholder.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
        updatePayButton();
    }

    /**
     * Pays a fully discounted order by sending the order id and signature to the repository.
     * Success returns the gateway payload as RESULT_OK with "gateway_response" and finishes.
     * Failure leaves the screen open with a retry snackbar.
     */
    public final void payZeroWithDiscounts() {
        PaymentsAnalytics.trackPaymentInitiated("100% Discounts", String.valueOf(0), null, null);

        paymentRepository.payZeroWithDiscounts(paymentRequestResponse.getOrderId(),
                paymentRequestResponse.getSignature()).subscribe(new SingleObserver<PaymentWithdrawMoneyResponse>() {

            @Override
            public void onSubscribe(final Disposable d) {
            }

            @Override
            public void onSuccess(final PaymentWithdrawMoneyResponse response) {
                final PaymentWebResponse gatewayResponse = response.payload;
                PaymentsAnalytics.trackPaymentSuccessful("100% Discounts", String.valueOf(0), null, null);

                final Intent intent = new Intent();
                intent.putExtra("gateway_response", gatewayResponse);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(final Throwable e) {
                try {
                    // The error message is parsed as a JSON PaymentWithdrawMoneyResponse to get
                    // payload.mappedStatus for analytics. A plain-text message is not a JSON
                    // object, so it lands in the catch and the raw message is tracked instead.
                    final PaymentWithdrawMoneyResponse paymentResponse = new Gson().fromJson(e.getMessage(), PaymentWithdrawMoneyResponse.class);
                    PaymentsAnalytics.trackPaymentFailure("100% Discounts",
                            paymentResponse != null && paymentResponse.payload != null ? paymentResponse.payload.mappedStatus : e.getMessage(),
                            String.valueOf(0), null, null);
                } catch (JsonSyntaxException gsonSyntaxException) {
                    PaymentsAnalytics.trackPaymentFailure("100% Discounts", e.getMessage(), String.valueOf(0), null, null);
                }
                // Tag 1 is what onClick's snackbar_action branch checks, so tapping retry calls
                // payZeroWithDiscounts again.
                snackbarBuilder.setMessageText(R.string.payments_something_went_wrong)
                        .setActionText(R.string.retry)
                        .setActionListener(PaymentOptionsActivity.this)
                        .setTag(1)
                        .show(paymentOptionsRecyclerView);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // A quick-pay order finishes without setResult, so the caller gets the platform's default
        // RESULT_CANCELED.
        if (isOrderCreatedOnQuickPay) {
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.cancel_transaction_title));
            builder.setMessage(getString(R.string.cancel_transaction));
            // Yes is handled by PaymentOptionsDialogClickListener with this activity; No only
            // closes the dialog.
            builder.setPositiveButton(getString(R.string.yes),
                    new PaymentOptionsDialogClickListener(this));
            builder.setNegativeButton(getString(R.string.no),
                    new NoOpDialogClickListener());
            builder.create();
            builder.show();
        }
    }

    /**
     * Invoked when a card/bank/upi is selected.
     * Save that on selected to proceed with the payment flow.
     *
     * @param paymentOption Unique payment option
     */
    @Override
    public final void onPaymentOptionSelected(final PaymentOption paymentOption) {
        // When credits cover the whole amount, option taps are ignored; the pay button handles the
        // credit payment instead.
        if (paymentOptionViewModel.getHasSufficientCredits()) {
            return;
        }

        final PaymentOptionType paymentOptionType = paymentOption.getType();
        switch (paymentOptionType) {
            // The card screen receives the response, the request, both checkbox states,
            // finalAmount and the quick-pay flag. It returns under REQUEST_CODE_INTENT_FLOW.
            case DEBIT_CREDIT_CARD:
                PaymentsAnalytics.trackCheckoutInteracted("Debit/Credit", String.valueOf(paymentOptionViewModel.getAmount()), paymentOption.getGateway());
                Bundle bundle = new Bundle();
                bundle.putParcelable(BUNDLE_EXTRA_RESPONSE, paymentRequestResponse);
                bundle.putParcelable("request", paymentRequest);
                bundle.putBoolean("credits_available", creditsCheckBox.isChecked());
                bundle.putBoolean("wallet_available", walletCreditsCheckBox.isChecked());
                bundle.putDouble("final_payable_amount", finalAmount);
                bundle.putBoolean("is_payment_order_created_on_quick_pay", isOrderCreatedOnQuickPay);

                DebitCreditInputActivity.startForResult(this, bundle, REQUEST_CODE_INTENT_FLOW);
                break;
            case NET_BANKING:
                PaymentsAnalytics.trackCheckoutInteracted("Net Banking", String.valueOf(paymentOptionViewModel.getAmount()), paymentOption.getGateway());
                // The net banking bundle uses its own key names for the response and request,
                // unlike the card branch, and carries no quick-pay flag.
                bundle = new Bundle();
                bundle.putParcelable("bundle_request_response", paymentRequestResponse);
                bundle.putParcelable("bundle_request_details", paymentRequest);
                bundle.putBoolean("credits_available", creditsCheckBox.isChecked());
                bundle.putBoolean("wallet_available", walletCreditsCheckBox.isChecked());
                bundle.putDouble("final_payable_amount", finalAmount);
                NetBankingActivity.startForResult(this, bundle, REQUEST_CODE_INTENT_FLOW);
                break;
            case UPI:
                PaymentsAnalytics.trackCheckoutInteracted("Upi", String.valueOf(paymentOptionViewModel.getAmount()), paymentOption.getGateway());
                // UPI gets the order id from the view model along with the same credit, wallet and
                // amount values as the other child screens.
                UpiActivity.startUpiActivityForResult(PaymentOptionsActivity.this,
                        paymentOptionViewModel.getOrderId(), paymentRequestResponse,
                        paymentRequest,
                        creditsCheckBox.isChecked(),
                        walletCreditsCheckBox.isChecked(),
                        finalAmount,
                        REQUEST_CODE_INTENT_FLOW);
                break;
            case GOOGLE_PAY:
                PaymentsAnalytics.trackCheckoutInteracted("Google Pay", String.valueOf(paymentOptionViewModel.getAmount()), paymentOption.getGateway());
                // A Dortarix gateway goes through PaymentsHelper in "google_pay" mode, the same
                // string openDortarixView tests. Any other gateway starts a UPI intent through
                // upiIntentPaymentHelper.
                if (PaymentModeGatewayMapping.PaymentGateway.isDortarix(paymentOption.getGateway())) {
                    PaymentsHelper paymentsHelper = new PaymentsHelper(
                            PaymentOptionsActivity.this,
                            finalAmount,
                            paymentRequestResponse,
                            paymentRequest,
                            creditsCheckBox.isChecked(),
                            walletCreditsCheckBox.isChecked(),
                            "google_pay",
                            paymentRepository
                    );
                    // Shown before applyCredits or initiateWebView, which end in openWebView or
                    // openDortarixView. onActivityResult dismisses it first.
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    String googlePayGateway = paymentOptionViewModel.getGooglePayGateway();
                    // With credits or wallet ticked, they are applied on the server before the
                    // gateway starts; otherwise the gateway starts directly.
                    if (creditsCheckBox.isChecked() || walletCreditsCheckBox.isChecked()) {
                        paymentsHelper.applyCredits(googlePayGateway, this);
                    } else {
                        paymentsHelper.initiateWebView(googlePayGateway, this);
                    }
                } else {
                    // The non-Dortarix path passes the option type's string to
                    // UpiIntentPaymentHelper. The result arrives through GooglePayObserver and
                    // onActivityResult's RC_GOOGLE_PAY case.
                    DialogUtils.showMaterialProgressDialog(progressDialog, "",
                            this.getResources().getString(R.string.please_wait), this.getResources());
                    upiIntentPaymentHelper.startPayment(paymentOption.getType().getType(), creditsCheckBox.isChecked(),
                            paymentOptionViewModel,
                            new GooglePayObserver(PaymentOptionsActivity.this, paymentOption));
                }
                break;
            case AMAZON_PAY:
                PaymentsAnalytics.trackCheckoutInteracted("Amazon Pay", String.valueOf(paymentOptionViewModel.getAmount()), paymentOption.getGateway());
                // A null offer becomes an empty description, so AmazonPayActivity always receives
                // a string.
                PaymentRequestResponse.Offer amazonPayOffer =
                        paymentRequestResponse.getOfferForPaymentType(PaymentOptionType.AMAZON_PAY.getType());
                // customerResponse and its Dortarix client auth token are dereferenced without a
                // check, so this branch needs the customer response to be loaded.
                AmazonPayActivity.startAmazonPayActivityForResult(PaymentOptionsActivity.this,
                        paymentOptionViewModel.getOrderId(), paymentRequestResponse,
                        customerResponse.getCustomer().getDortarix().getClientAuthToken(),
                        paymentRequest,
                        creditsCheckBox.isChecked(),
                        walletCreditsCheckBox.isChecked(),
                        finalAmount,
                        amazonPayOffer != null ? amazonPayOffer.description : "",
                        REQUEST_CODE_INTENT_FLOW);
                break;
            // Only Dortarix gateways do anything for this option. Here only the credits checkbox
            // chooses between applyCredits and initiateWebView.
            case CRED_PAY:
                if (PaymentModeGatewayMapping.PaymentGateway.isDortarix(paymentOption.getGateway())) {
                    PaymentsHelper paymentsHelper = new PaymentsHelper(
                            PaymentOptionsActivity.this,
                            finalAmount,
                            paymentRequestResponse,
                            paymentRequest,
                            creditsCheckBox.isChecked(),
                            walletCreditsCheckBox.isChecked(),
                            "credpay",
                            paymentRepository
                    );
                    // Not null-checked here, unlike the GOOGLE_PAY branch; the dialog exists
                    // because options are only listed after a valid request.
                    progressDialog.show();

                    // Only the credits checkbox is tested in this branch; a ticked wallet alone
                    // still goes straight to initiateWebView.
                    if (creditsCheckBox.isChecked()) {
                        paymentsHelper.applyCredits(null, null, null, null,
                                null, paymentOptionViewModel.getCredPayGateway(), null, this);
                    } else {
                        paymentsHelper.initiateWebView(null, null, null, null,
                                null, paymentOptionViewModel.getCredPayGateway(), null, this);
                    }
                }
                break;
            case PAYPAL:
                PaymentsAnalytics.trackCheckoutInteracted("Paypal", String.valueOf(paymentOptionViewModel.getAmount()), paymentOption.getGateway());
                PaymentRequestResponse.Offer paypalOffer =
                        paymentRequestResponse.getOfferForPaymentType(PaymentOptionType.PAYPAL.getType());
                PaypalActivity.startPaypalActivityForResult(PaymentOptionsActivity.this,
                        paymentOptionViewModel.getOrderId(), paymentRequestResponse,
                        paymentRequest,
                        creditsCheckBox.isChecked(),
                        walletCreditsCheckBox.isChecked(),
                        finalAmount,
                        paypalOffer != null ? paypalOffer.description : "",
                        REQUEST_CODE_INTENT_FLOW);
                break;
            case PHONEPE:
                // A Dortarix PHONEPE gateway runs through PaymentsHelper in "phonepe" mode, which
                // openDortarixView turns into a wallet transaction under
                // REQUEST_CODE_DORTARIX_PHONEPE.
                if (PaymentModeGatewayMapping.PaymentGateway.isDortarix(paymentOption.getGateway())) {
                    PaymentsHelper paymentsHelper = new PaymentsHelper(
                            PaymentOptionsActivity.this,
                            finalAmount,
                            paymentRequestResponse,
                            paymentRequest,
                            creditsCheckBox.isChecked(),
                            walletCreditsCheckBox.isChecked(),
                            "phonepe",
                            paymentRepository
                    );
                    progressDialog.show();

                    if (creditsCheckBox.isChecked() || walletCreditsCheckBox.isChecked()) {
                        paymentsHelper.applyCredits(null, null, null,
                                null, null, paymentOptionViewModel.getPhonepeGateway(), null, this);
                    } else {
                        paymentsHelper.initiateWebView(null, null, null, null,
                                null, paymentOptionViewModel.getPhonepeGateway(), null, this);
                    }
                } else {
                    // The linking flow uses REQUEST_CODE_DORTARIX_UPI_WEB_COLLECT, so its result is
                    // labelled as UPI in onActivityResult.
                    PhonePeActivity.startForLinking(PaymentOptionsActivity.this, userProfileHelper.getMobileNumber(),
                            paymentOptionViewModel.getOrderId(),
                            finalAmount, creditsCheckBox.isChecked(), paymentOption.getGateway(), REQUEST_CODE_DORTARIX_UPI_WEB_COLLECT);
                }
                break;
            case SIMPL:
                // Shares startSimplPayment with the saved-option path, so both record the same
                // analytics and start the same screen.
                startSimplPayment(paymentOption);
                break;
            case OLA_MONEY:
                PaymentsAnalytics.trackCheckoutInteracted("Ola Money", String.valueOf(paymentOptionViewModel.getAmount()), paymentOption.getGateway());
                PaymentRequestResponse.Offer olaMoneyOffer =
                        paymentRequestResponse.getOfferForPaymentType(PaymentOptionType.OLA_MONEY.getType());
                OlaMoneyActivity.startOlaMoneyActivityForResult(PaymentOptionsActivity.this,
                        paymentOptionViewModel.getOrderId(), paymentRequestResponse,
                        paymentRequest,
                        creditsCheckBox.isChecked(),
                        walletCreditsCheckBox.isChecked(),
                        finalAmount,
                        olaMoneyOffer != null ? olaMoneyOffer.description : "",
                        REQUEST_CODE_INTENT_FLOW);
                break;
            // Types with no case here, such as SAVED_CARDS or LAST_USED_VPA, start nothing from
            // this path.
            default:
        }
    }


    /**
     * Invoked when saved card is selected.
     * We need to handle differently for UI specific implementation.
     *
     * @param paymentOption Unique savedCard payment option
     */
    @Override
    public final void onSavedPaymentOptionSelected(final PaymentOption paymentOption) {
        // Saved options mostly record a selection in the view model. The pay button then acts on
        // the selected card or last VPA in onClick. PHONEPE and SIMPL start their screens at once.
        switch (paymentOption.getType()) {
            case SAVED_CARDS:
                // The option's subtitle holds the card number that getSavedCardByCardNumber looks
                // up; an unmatched number sets whatever that lookup returns.
                paymentOptionViewModel.setSelectedCard(
                        paymentOptionViewModel.getSavedCardByCardNumber(paymentOption.getSubTitle())
                );
                break;
            case LAST_USED_VPA:
                paymentOptionViewModel.updateLastUsedVpa(paymentOption.getSubTitle());
                break;
            case PAYTM:
                onPaytmSelected();
                break;
            case PHONEPE:
                // Started with REQUEST_CODE_DORTARIX_UPI_WEB_COLLECT, so its result is labelled
                // "Upi" and verified in onActivityResult.
                PhonePeActivity.startForPayment(PaymentOptionsActivity.this, userProfileHelper.getMobileNumber(), paymentOptionViewModel.getOrderId(),
                        finalAmount, creditsCheckBox.isChecked(), paymentOption.getGateway(), REQUEST_CODE_DORTARIX_UPI_WEB_COLLECT);
                break;
            case SIMPL:
                startSimplPayment(paymentOption);
                break;
            default:
                // Any other saved option only refreshes the pay label from the checkbox and
                // amounts.
                updatePayButtonText();
                break;
        }
    }

    public final void startSimplPayment(final PaymentOption paymentOption) {
        PaymentsAnalytics.trackCheckoutInteracted("Simpl", String.valueOf(paymentOptionViewModel.getAmount()), paymentOption.getGateway());
        // A missing offer becomes an empty description string for SimplActivity.
        PaymentRequestResponse.Offer simplOffer =
                paymentRequestResponse.getOfferForPaymentType(PaymentOptionType.SIMPL.getType());
        SimplActivity.startSimplActivityForResult(PaymentOptionsActivity.this,
                paymentOptionViewModel.getOrderId(), paymentRequestResponse,
                paymentRequest,
                creditsCheckBox.isChecked(),
                walletCreditsCheckBox.isChecked(),
                finalAmount,
                simplOffer != null ? simplOffer.description : "",
                REQUEST_CODE_INTENT_FLOW);
    }

    public final void onPaytmSelected() {
        updatePayButtonText();
        // Posted so the focus request runs after the label change and the current UI pass.
        payButton.post(() -> payButton.requestFocus());
    }

    public final void updatePayButtonText() {
        // With credits ticked the label formats the double finalAmount; otherwise it shows
        // payload.amount as the server sent it. For example, finalAmount 250.0 goes through the
        // price format, while the string "499.50" is inserted as is.
        payButton.setText(creditsCheckBox.isChecked()
                ? getString(R.string.payments_pay_with_price, finalAmount)
                : getString(R.string.payments_pay_with_price_string, paymentRequestResponse.payload.amount));
    }

    public final void cancelPayment() {
        // Needs progressDialog to exist. The cancel call sends the profile token with the order id
        // and signature. subscribeOn affects the source wherever it sits in the chain, so the call
        // runs on io and the handlers run on the main thread.
        progressDialog.show();
        final Disposable disposable = mPaymentsService.cancelPayment(accountsRepository.get().getProfileToken(),
                paymentRequestResponse.getOrderId(), paymentRequestResponse.getSignature())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new InstantResultConsumer(this), new CancelPaymentFailureHandler(this));

        // Disposed in onDestroy if the cancel is still pending.
        disposables.add(disposable);
    }


    public final void refreshPaymentOptions() {
        // Hides the loading spinner first, so every path that ends here also closes the dialog
        // populatePaymentDetails opened.
        toggleProgressDialog(false);
        // With no options yet, the adapter keeps its current list. A new list disables pay until a
        // selection, CVV or VPA re-enables it.
        if (!paymentOptionViewModel.getPaymentOptions().isEmpty()) {
            paymentOptionsAdapter.setPaymentOptions(paymentOptionViewModel.getSavedPaymentOptionList(),
                    paymentOptionViewModel.getPaymentOptions(), this);
            paymentOptionsRecyclerView.getLayoutManager().scrollToPosition(0);
            payButton.setEnabled(false);
        }
        // Always runs last. For a zero amount or credits covering the total it can turn pay back
        // on after the disable above.
        updatePayButton();
    }

    public final void verifyPayment(Intent data) {
        // The status check uses the view model's order. PaymentStatusObserver receives data,
        // including any extras putPaymentExtras added, to build the final result.
        DialogUtils.showMaterialProgressDialog(paymentStatusProgressDialog, "",
                getResources().getString(R.string.please_wait), getResources());
        this.upiIntentPaymentHelper.verifyPayment(paymentOptionViewModel, new PaymentStatusObserver(this, data));
    }

    /**
     * Besides real activity results, this also receives the results of every DortarixHelper.process
     * call, which the callbacks feed in directly as RESULT_OK with a "response" extra or
     * RESULT_CANCELED with a "dortarix_error" extra. For the REQUEST_CODE_DORTARIX_* codes the result
     * code is not checked: success and error both go to verifyPayment, so the payment status check
     * decides the outcome. The progress dialog is dismissed first so it never stays up behind the
     * next screen or dialog.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The spinner is closed for every request code before any branching, so it never stays up
        // behind the next screen.
        dismissProgressDialog();
        switch (requestCode) {
            case REQUEST_CODE_INTENT_FLOW:
                // Non-OK results under this code are ignored and the user stays on the options
                // list.
                if (resultCode == RESULT_OK) {
                    // A child screen sets this flag when it paid through Dortarix and the status
                    // still has to be checked here. Without the flag, the child's intent is taken
                    // as the final result and passed straight back to the caller.
                    if (data.hasExtra("extra_is_from_dortarix_callback")
                            && data.getBooleanExtra("extra_is_from_dortarix_callback", false)) {
                        verifyPayment(data);
                    } else {
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;
            case REQUEST_CODE_DORTARIX_SAVED_CARDS:
                // The label, the payload amount string and the saved-cards gateway are attached
                // before verification, so the status observer knows which option paid. A Dortarix
                // error intent carrying "dortarix_error" is verified the same way.
                putPaymentExtras(data, "Saved", paymentRequestResponse.payload.amount,
                        paymentRequestResponse.getSavedCardsGateway());
                verifyPayment(data);
                break;
            case REQUEST_CODE_DORTARIX_GOOGLE_PAY:
                putPaymentExtras(data, "Google Pay", paymentRequestResponse.payload.amount,
                        paymentRequestResponse.getGooglepayGateway());
                verifyPayment(data);
                break;
            case REQUEST_CODE_DORTARIX_PAY_TM:
                putPaymentExtras(data, "Paytm", paymentRequestResponse.payload.amount,
                        paymentRequestResponse.getPaytmWalletGateway());
                verifyPayment(data);
                break;
            case REQUEST_CODE_DORTARIX_LAZYPAY:
                putPaymentExtras(data, "LazyPay", paymentRequestResponse.payload.amount,
                        paymentRequestResponse.getLazypayGateway());
                verifyPayment(data);
                break;
            case REQUEST_CODE_DORTARIX_PHONEPE:
                putPaymentExtras(data, "PhonePe", paymentRequestResponse.payload.amount,
                        paymentRequestResponse.getPhonepeGateway());
                verifyPayment(data);
                break;
            case REQUEST_CODE_DORTARIX_CREDPAY:
                putPaymentExtras(data, "Credpay", paymentRequestResponse.payload.amount,
                        paymentRequestResponse.getCredpayGateway());
                verifyPayment(data);
                break;
            case REQUEST_CODE_DORTARIX_UPI_WEB_COLLECT:
                putPaymentExtras(data, "Upi", paymentRequestResponse.payload.amount,
                        paymentRequestResponse.getUpiGateway());
                verifyPayment(data);
                break;
            case UpiIntentPaymentHelper.RC_GOOGLE_PAY: {
                // Only this code checks resultCode. A result other than RESULT_OK from the UPI
                // intent app cancels the order on the server through cancelPayment.
                if (resultCode == RESULT_OK) {
                    putPaymentExtras(data, "Google Pay", paymentRequestResponse.payload.amount,
                            paymentRequestResponse.getGooglepayGateway());
                    verifyPayment(data);
                } else {
                    cancelPayment();
                }
            }
            default:
        }
    }

    /**
     * Writes three extras into the given intent in place; data must be non-null. Example: ("Upi",
     * "499.50", upi gateway) sets extra_payment_option, extra_amount and extra_gateway.
     */
    public static void putPaymentExtras(Intent data, String paymentOption, String amount,
                                        String gateway) {
        data.putExtra("extra_payment_option", paymentOption);
        data.putExtra("extra_amount", amount);
        data.putExtra("extra_gateway", gateway);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The four values written here are what onCreate and onRestoreInstanceState read back
        // under the same keys.
        outState.putParcelable(BUNDLE_EXTRA_RESPONSE, paymentRequestResponse);
        outState.putParcelable(BUNDLE_EXTRA_CUSTOMER_RESPONSE, customerResponse);
        outState.putParcelable("saved_cards", paymentOptionViewModel.getSavedCardsResponse());
        outState.putDouble(BUNDLE_EXTRA_FINAL_AMOUNT, finalAmount);
    }

    /**
     * The platform calls this after onCreate and onStart, so these assignments replace what
     * onCreate took from the intent. The view model is then given the restored response.
     */
    @Override
    public final void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        paymentRequestResponse = savedInstanceState.getParcelable(BUNDLE_EXTRA_RESPONSE);
        customerResponse = savedInstanceState.getParcelable(BUNDLE_EXTRA_CUSTOMER_RESPONSE);
        finalAmount = savedInstanceState.getDouble(BUNDLE_EXTRA_FINAL_AMOUNT);
        paymentOptionViewModel.setPaymentRequestResponse(paymentRequestResponse);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar home item follows the back path, including the cancel confirmation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A zero amount redraws the zero state on every resume. Otherwise populatePaymentDetails
        // recomputes everything and returns early when there is no response yet.
        if (paymentRequestResponse != null && paymentRequestResponse.isAmountZero()) {
            showZeroAmountState();
            refreshPaymentOptions();
        } else {
            populatePaymentDetails(paymentRequestResponse);
        }
        // Any movement scrollBy causes is reported back to the scroll listener, which adds it to
        // scrollOffset before the halving.
        paymentOptionsRecyclerView.scrollBy(0, scrollOffset);
        scrollOffset/=2;
    }

    /**
     * Sets the pay label and may rewrite finalAmount. Example with neither checkbox ticked:
     * payload.amount "499.50" resets finalAmount to 499.5. payload.amount must be a numeric
     * string, or parseDouble throws.
     */
    public final void updatePayButton() {
        double amount = paymentOptionViewModel.getAmount();
        // A zero or negative order amount always gets an enabled "proceed" button, whatever the
        // checkboxes say.
        if (amount <= 0) {
            payButton.setText(getString(R.string.proceed));
            payButton.setEnabled(true);
        } else {
            // Credits ticked and nothing left to pay: the button pays with credits alone.
            if (creditsCheckBox.isChecked() && finalAmount <= 0) {
                payButton.setText(getString(R.string.payments_pay_using_credits));
                payButton.setEnabled(true);
            } else if (finalAmount < amount && walletCreditsCheckBox.isChecked() && creditsCheckBox.isChecked()) {
                // Both ticked: the remainder is the absolute final amount minus the wallet
                // deduction. For example, |-400| - 150 = 250 becomes finalAmount and the label.
                finalAmount = Math.abs(paymentOptionViewModel.getPaymentRequestResponse().getValue().getFinalAmount()) - paymentRequestResponse.payload.getPlusWalletBalance(creditsCheckBox.isChecked()).getDeductableAmount();
                payButton.setText(getString(R.string.payments_pay_with_price, Math.abs(paymentOptionViewModel.getPaymentRequestResponse().getValue().getFinalAmount()) - paymentRequestResponse.payload.getPlusWalletBalance(creditsCheckBox.isChecked()).getDeductableAmount()));
            } else if (finalAmount < amount && walletCreditsCheckBox.isChecked()) {
                // Wallet only: the order amount minus the wallet deduction. For example, 500 - 200
                // = 300.
                finalAmount = amount - paymentRequestResponse.payload.getPlusWalletBalance(creditsCheckBox.isChecked()).getDeductableAmount();
                payButton.setText(getString(R.string.payments_pay_with_price, amount - paymentRequestResponse.payload.getPlusWalletBalance(creditsCheckBox.isChecked()).getDeductableAmount()));
            } else if (finalAmount < amount && creditsCheckBox.isChecked()) {
                // Credits only: String.valueOf prints the double as is, so 250 shows as "250.0".
                String finalAmountString = String.valueOf(finalAmount);
                payButton.setText(getString(R.string.payments_pay_with_price_string, finalAmountString));
            } else {
                finalAmount = Double.parseDouble(paymentRequestResponse.payload.amount);
                payButton.setText(getString(R.string.payments_pay_with_price_string, paymentRequestResponse.payload.amount));
            }
        }
        // While the wallet's own pay button is visible, it replaces the main pay button and the
        // list stays on screen. Otherwise pay slides in again on every call.
        if (plusWalletButton.getVisibility() == View.VISIBLE) {
            payButton.setVisibility(View.GONE);
            sufficientCreditsPlaceholder.setVisibility(View.GONE);
            paymentOptionsRecyclerView.setVisibility(View.VISIBLE);
            healthCashNoteGroup.setVisibility(View.GONE);
        } else {
            //Animating
            Animation animSlideUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
            payButton.startAnimation(animSlideUp);
            payButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null response does nothing. The order amount, credit balance and final amount come from
     * the response. The wallet and credit sections then adjust finalAmount in stages and its sign
     * is dropped. Finally the result goes to the view models and the list is redrawn. Checkbox
     * clicks, retry and onResume all call this again.
     */
    public final void populatePaymentDetails(PaymentRequestResponse paymentRequestResponse) {
        if (paymentRequestResponse != null) {
            final double amount = paymentRequestResponse.getAmount();
            final double creditBalance = paymentRequestResponse.getCredits();
            // The final amount can arrive negative, so the sign is stripped both for display and
            // again before use.
            finalAmount = paymentRequestResponse.getFinalAmount();
            totalAmountText.setText(getString(R.string.payments_rs_amount_text, Math.abs(finalAmount)));
            if (progressDialog != null) {
                // Stays up until refreshPaymentOptions near the end hides it.
                progressDialog.show();
            }
            // This balance, not the credit amount, decides below whether credits cover the order:
            // zero or more means they do.
            double remainingCredits = paymentRequestResponse.getCreditBalance();
            if (preferenceUtils.getBooleanPreference(IS_OPD_WALLET_ENABLED) && paymentRequestResponse.payload.hasOpdWalletBalance()) {
                walletCreditsCheckBox.setText(this.getString(R.string.payment_amount_plus_wallet, paymentRequestResponse.getWalletBalanceAmount()));
                plusWalletLayout.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmptyString(paymentRequestResponse.getWalletTitle())) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(paymentRequestResponse.getWalletTitle());
                }
                if (!StringUtils.isEmptyString(paymentRequestResponse.getWalletSubTitle())) {
                    subtitleText.setVisibility(View.VISIBLE);
                    subtitleText.setText(paymentRequestResponse.getWalletSubTitle());
                }
                if (!StringUtils.isEmptyString(paymentRequestResponse.getWalletLogoUrl())) {
                    Glide.with(PaymentOptionsActivity.this).load(paymentRequestResponse.getWalletLogoUrl()).into(plusHealthCreditsImage);
                }

                // Taken before the wallet branch changes anything; zero here later hides the
                // wallet section and unticks it.
                double deductableAmount = paymentRequestResponse.getWalletDeductableAmount(creditsCheckBox.isChecked());
                if (walletCreditsCheckBox.isChecked()) {
                    // The subtitle and CTA text are expected to be non-null strings, since isEmpty
                    // is called on them directly.
                    OpdHealthCash opdHealthCash = paymentRequestResponse.payload.getPlusWalletBalance(creditsCheckBox.isChecked());
                    if (opdHealthCash != null) {
                        if (!opdHealthCash.getSubtitle().isEmpty()) {
                            descriptionText.setText(paymentRequestResponse.payload.getPlusWalletBalance(creditsCheckBox.isChecked()).getSubtitle());
                        }
                        if (!opdHealthCash.getCtaText().isEmpty()) {
                            plusWalletButton.setVisibility(View.VISIBLE);
                            plusWalletButton.setText(paymentRequestResponse.payload.getPlusWalletBalance(creditsCheckBox.isChecked()).getCtaText());
                        } else {
                            plusWalletButton.setVisibility(View.GONE);
                        }
                        // With the wallet ticked, finalAmount becomes the wallet's deductible
                        // amount before the comparison with the order amount.
                        finalAmount = opdHealthCash.getDeductableAmount();
                    }
                    // A deductible no larger than the order amount is treated as covered. The list
                    // gives way to the placeholder and pay is enabled.
                    if (finalAmount <= amount) {
                        paymentOptionsRecyclerView.setVisibility(View.GONE);
                        sufficientCreditsPlaceholder.setVisibility(View.VISIBLE);
                        refreshPaymentOptions();

                        payButton.setEnabled(true);
                        payButton.setClickable(true);
                    } else {
                        finalAmount = Math.abs(finalAmount);
                        if (deductableAmount == 0.0d) {
                            plusWalletLayout.setVisibility(View.GONE);
                            walletCreditsCheckBox.setChecked(false);
                        }
                        plusWalletButton.setVisibility(View.GONE);
                    }
                } else {
                    plusWalletButton.setVisibility(View.GONE);
                }
            } else {
                // With the feature off or no OPD balance, the wallet is unticked and hidden, so it
                // can take nothing off.
                walletCreditsCheckBox.setChecked(false);
                plusWalletLayout.setVisibility(View.GONE);
                plusWalletButton.setVisibility(View.GONE);
            }

            if (creditsCheckBox.isChecked()) {
                healthCashViewsGroup.setVisibility(View.VISIBLE);

                if (paymentRequestResponse.hasHealthCashNote()) {
                    healthCashNoteGroup.setVisibility(View.VISIBLE);
                } else {
                    healthCashNoteGroup.setVisibility(View.GONE);
                }

                // Credits cover the order. The list is hidden, pay is enabled, and the checkbox
                // label shows the full order amount.
                if (remainingCredits >= 0.0d) {
                    paymentOptionsRecyclerView.setVisibility(View.GONE);
                    sufficientCreditsPlaceholder.setVisibility(View.VISIBLE);
                    refreshPaymentOptions();

                    payButton.setEnabled(true);
                    payButton.setClickable(true);
                    creditsCheckBox.setText(getString(R.string.payments_apply_priridex_credits, amount));
                } else if (remainingCredits < 0.0d) {
                    finalAmount = Math.abs(finalAmount);
                    // A zero credit balance hides the credit views and unticks the box. Otherwise
                    // the label shows the balance available, for example 300.
                    if (creditBalance == 0.0d) {
                        healthCashViewsGroup.setVisibility(View.GONE);
                        creditsCheckBox.setChecked(false);
                    } else {
                        creditsCheckBox.setText(getString(R.string.payments_apply_priridex_credits, creditBalance));
                    }
                }
            }
            // With no credits at all the credit views are hidden and the message shown, whatever
            // the checkbox state.
            if (creditBalance == 0.0d) {
                noCreditsMessage.setVisibility(View.VISIBLE);
                healthCashViewsGroup.setVisibility(View.GONE);
                healthCashNoteGroup.setVisibility(View.GONE);
            }

            finalAmount = Math.abs(finalAmount);
            // Unticked health cash takes nothing off, even when it would cover the whole amount.
            if (!creditsCheckBox.isChecked() && amount > 0.0d) {
                totalAmountText.setText(getString(R.string.payments_rs_amount_text, amount));
                final double credits = paymentRequestResponse.getCredits();
                creditsCheckBox.setText(getString(R.string.payments_apply_priridex_credits, credits));
                sufficientCreditsPlaceholder.setVisibility(View.GONE);
                paymentOptionsRecyclerView.setVisibility(View.VISIBLE);
                // When neither the wallet is ticked nor the wallet feature enabled, finalAmount
                // goes back to the full order amount.
                if (!walletCreditsCheckBox.isChecked() && !(preferenceUtils.getBooleanPreference(IS_OPD_WALLET_ENABLED))) {
                    finalAmount = paymentRequestResponse.getAmount();
                }
                payButton.setEnabled(false);
            }
            // Anything left to pay brings the list back and keeps pay disabled until an option is
            // chosen.
            if (finalAmount > 0.0) {
                sufficientCreditsPlaceholder.setVisibility(View.GONE);
                paymentOptionsRecyclerView.setVisibility(View.VISIBLE);
                payButton.setEnabled(false);
            }
            paymentOptionViewModel.setFinalAmount(finalAmount);
            // updatePayButton, reached through this call, can still adjust finalAmount after it
            // was handed to the view model above.
            refreshPaymentOptions();
            // The wallet view models are told whether credits apply, so their saved-gateway
            // payments use the same choice.
            paytmViewModel.setApplyCredits(creditsCheckBox.isChecked());
            lazyPayViewModel.setApplyCredits(creditsCheckBox.isChecked());
            if (amount == 0.0) {
                // A zero order amount hides the credits section entirely.
                binding.paymentCreditsLayout.setVisibility(View.GONE);
            } else {
                binding.paymentCreditsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void openWebView(final GatewayRequest gatewayRequest, Bundle options) {
        // Called by PaymentsHelper. The amount comes from the view model and the signature from
        // the stored response.
        PaymentUtils.openWebView(this, gatewayRequest, options, String.valueOf(paymentOptionViewModel.getAmount()), paymentRequestResponse.getSignature(), null);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // With credits ticked, credits are applied on the server first and PaymentRequestObserver
        // takes over. Otherwise only the OPD wallet is applied.
        if (id == R.id.btn_pay_plus_wallet) {
            if (creditsCheckBox.isChecked()) {
                paymentRepository.applyCredits(paymentRequestResponse.getOrderId()).subscribe(new PaymentRequestObserver(this));
            } else {
                applyOpdWallet();
            }
        } else if (id == R.id.make_payment_button) {
            ActivityExtensionsKt.hideSoftKeyboard(this);

            // Zero amount goes to payZeroWithDiscounts whatever is selected.
            if (paymentOptionViewModel.getAmount() <= 0) {
                payZeroWithDiscounts();
            } else {
                // Something is left to pay, or credits are ticked. A saved card with a CVV is
                // tried first, then the last used VPA; if neither is set, nothing happens.
                if (finalAmount > 0.0 || creditsCheckBox.isChecked()) {
                    final SavedCards.SavedCard card = paymentOptionViewModel.getSelectedCard();
                    // A CVV of "0" counts as not entered, just like an empty one.
                    if (card != null && !TextUtils.isEmpty(card.cardCvv) && !card.cardCvv.equalsIgnoreCase("0")) {
                        PaymentsHelper paymentsHelper = new PaymentsHelper(
                                PaymentOptionsActivity.this,
                                finalAmount,
                                paymentRequestResponse,
                                paymentRequest,
                                creditsCheckBox.isChecked(),
                                walletCreditsCheckBox.isChecked(),
                                "saved",
                                paymentRepository
                        );
                        progressDialog.show();

                        // Credits or wallet are applied on the server before the saved-card
                        // gateway starts.
                        if (creditsCheckBox.isChecked() || walletCreditsCheckBox.isChecked()) {
                            paymentsHelper.applyCredits(null, null, null, card, null, paymentOptionViewModel.getSavedCardsGateway(), null, this);
                        } else {
                            paymentsHelper.initiateWebView(null, null, null, card, null, paymentOptionViewModel.getSavedCardsGateway(), null, this);
                        }
                    } else if (paymentOptionViewModel.getLastUsedVpa() != null && !paymentOptionViewModel.getLastUsedVpa().isEmpty()) {
                        progressDialog.show();
                        // Disabled here so the VPA payment cannot be started twice while the
                        // helper works.
                        payButton.setEnabled(false);
                        PaymentsHelper paymentsHelper = new PaymentsHelper(
                                PaymentOptionsActivity.this,
                                finalAmount,
                                paymentRequestResponse,
                                paymentRequest,
                                creditsCheckBox.isChecked(),
                                walletCreditsCheckBox.isChecked(),
                                "upi",
                                paymentRepository
                        );

                        if (creditsCheckBox.isChecked() || walletCreditsCheckBox.isChecked()) {
                            paymentsHelper.applyCredits(null, null, null, null, paymentOptionViewModel.getLastUsedVpa(), paymentOptionViewModel.getUpiGateway(), null, this);
                        } else {
                            paymentsHelper.initiateWebView(null, null, null, null, paymentOptionViewModel.getLastUsedVpa(), paymentOptionViewModel.getUpiGateway(), null, this);
                        }

                    }
                } else {
                    // Nothing left to pay and credits unticked, as when the wallet covers the
                    // order: the status is verified with an empty intent.
                    verifyPayment(new Intent());
                }
            }
        } else if (id == R.id.btn_retry) {
            noInternetLayout.setVisibility(View.GONE);
            // Retry recreates the order only if none was loaded; otherwise it just redraws from
            // the stored response.
            if (paymentRequestResponse == null) {
                requestPaymentOrder();
            } else {
                populatePaymentDetails(paymentRequestResponse);
            }
        } else if (id == R.id.payment_credits || id == R.id.ckh_wallet_credits) {
            // Either checkbox tap recomputes every amount and label from the stored response.
            populatePaymentDetails(paymentRequestResponse);
        } else if (id == com.google.android.material.R.id.snackbar_action) {
            final Object tag = view.getTag();
            // Only tag 1, set by payZeroWithDiscounts' retry snackbar, does anything; other
            // snackbar actions are ignored.
            if (tag.equals(1)) {
                payZeroWithDiscounts();
            }
        }
    }

    public final void applyOpdWallet() {
        // Sends the order id and the wallet deduction as a string, for example 150.0 becomes
        // "150.0". The deduction depends on whether credits are ticked.
        paymentRepository.applyOPDWallet(paymentRequestResponse.payload.orderId, String.valueOf(paymentRequestResponse.getWalletDeductableAmount(creditsCheckBox.isChecked())))
                .subscribe(new MaybeObserver<PaymentRequestResponse>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   // Kept in disposables so onDestroy disposes a pending wallet
                                   // call.
                                   disposables.add(d);
                               }

                               @Override
                               public void onSuccess(PaymentRequestResponse paymentRequestResponse) {
                                   // Only an apiStatus of "success", in any case, goes on to
                                   // verification. Other statuses show the server message, and an
                                   // empty message falls back to displaySnackBar's default text.
                                   if ("success".equalsIgnoreCase(paymentRequestResponse.apiStatus)) {
                                       verifyPayment(new Intent());
                                   } else {
                                       displaySnackBar(paymentRequestResponse.message);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   displaySnackBar(getString(R.string.tatkal_500_something_went_wrong));
                               }

                               @Override
                               public void onComplete() {

                               }
                           }

                );
    }

    /**
     * An empty message leaves the response's message unset; the status is always set. The
     * request's surl, furl and transaction go with it, where the caller reports the outcome.
     */
    public final void reportFailure(String errorMessage, String status) {
        final PaymentWebResponse paymentWebResponse = new PaymentWebResponse();
        if (!StringUtils.isEmptyString(errorMessage)) {
            paymentWebResponse.message = errorMessage;
        }
        paymentWebResponse.status = status;
        if (paymentRequest != null) {
            paymentWebResponse.surl = paymentRequest.getSurl();
            paymentWebResponse.furl = paymentRequest.getFurl();
            paymentWebResponse.productTransactionId = paymentRequest.getProductTransactionId();
        }
        // sendError returns this as RESULT_OK and finishes, so the caller tells failure apart by
        // the status, for example "failure".
        sendError(paymentWebResponse);
    }

    public final void scheduleDelayedPayment(CustomerResponse customerResponse, PaymentRequestResponse.Response paymentResponse) {
        // No CRED check is scheduled when credits already cover the order.
        if (paymentOptionViewModel.getHasSufficientCredits()) {
            return;
        }
        // The runnable runs on the main thread after 5000 ms, with the customer and payment
        // responses captured now.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new CredEligibilityRunnable(this,
                customerResponse, paymentResponse), 5000L);

    }

    @Override
    public final void displaySnackBar(final String errorMessage) {
        // Hides the loading spinner first. A null or empty message falls back to the generic card
        // error text, shown in the error style on mainLayout.
        toggleProgressDialog(false);
        String message = TextUtils.isEmpty(errorMessage) ? getString(R.string.payments_card_error) : errorMessage;
        new SnackbarBuilder(this).setMessageText(message)
                .setState(SnackbarBuilder.ERROR)
                .show(mainLayout);
    }

    @Override
    public final Boolean getIsSaveCard() {
        // Always answers false, whatever payment is in progress.
        return Boolean.FALSE;
    }

    @Override
    public final void returnRequest(final PaymentWebResponse gatewayResponse) {
        // Used when credits alone pay the order; analytics records it under the credits label with
        // the view model's amount.
        dismissProgressDialog();
        PaymentsAnalytics.trackPaymentSuccessful("Priridex Credits", String.valueOf(paymentOptionViewModel.getAmount()), null, null);
        final Intent intent = new Intent();
        intent.putExtra("gateway_response", gatewayResponse);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void sendError(final PaymentWebResponse gatewayResponse) {
        // Logged as a generic exception carrying the map; HashMap accepts the null values, and
        // orderId is null when no order loaded.
        final HashMap<String, String> map = new HashMap<>();
        map.put("productTransactionId", gatewayResponse.productTransactionId);
        map.put("source", gatewayResponse.paymentSource);
        map.put("message", gatewayResponse.message);
        map.put("status", gatewayResponse.status);
        map.put("mappedStatus", gatewayResponse.mappedStatus);
        map.put("orderId", paymentRequestResponse != null ? paymentRequestResponse.getOrderId() : null);
        LogUtils.logException(new Exception(), map);
        final Intent intent = new Intent();
        intent.putExtra("gateway_response", gatewayResponse);
        // Errors also return RESULT_OK, with the failure described only inside "gateway_response".
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void dismissProgressDialog() {
        // progressDialog must already exist; it is created only for a valid request in onCreate.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void dismissPaymentStatusProgressDialog() {
        // Dismisses the dialog verifyPayment shows; it also exists only after a valid request.
        if (paymentStatusProgressDialog.isShowing()) {
            paymentStatusProgressDialog.dismiss();
        }
    }

    public final void dismissGatewayProgressDialog() {
        // Skipped while finishing, so no dismiss reaches a window that is going away.
        if (!isFinishing()) {
            DialogUtils.dismissProgressDialog(gatewayProgressDialog);
        }
    }

    public final void showHealthCashNote(String note) {
        // Same popup as the know-more click. It is always anchored to knowMoreView, and the
        // binding's blur view is hidden again on dismiss.
        binding.blurBackground.setVisibility(View.VISIBLE);
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_up_healthcash_note, null);
        TextView noteTextView = popupView.findViewById(R.id.note);
        noteTextView.setMovementMethod(LinkMovementMethod.getInstance());
        noteTextView.setText(Html.fromHtml(note));
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(knowMoreView, 0, 0);
        popupWindow.setOnDismissListener(() -> binding.blurBackground.setVisibility(View.GONE));
    }

    /**
     * Subscriptions are cleared and the Dortarix SDK's activity reference is released, so callbacks
     * no longer reach this destroyed screen.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // clear disposes the pending calls but leaves the container usable.
            disposables.clear();
        }
        if (dortarixHelper != null) {
            dortarixHelper.resetHyperServiceActivityReference(this);
        }

        this.upiIntentPaymentHelper.clear();
        // These only act when not finishing, for example when the activity is destroyed for a
        // configuration change.
        toggleProgressDialog(false);
        toggleWalletProgress(false);
    }

    @Override
    public final void onLastSelectedVpa() {
        // A selected last-used VPA is enough to pay, so the button is enabled at once.
        payButton.setEnabled(true);
    }

    @Override
    public final void onCvvEntered(String cvv) {
        // Pay is enabled only when the view model accepts the CVV for the selected card.
        payButton.setEnabled(paymentOptionViewModel.updateSelectedCardCvv(cvv));
    }

    public final void toggleWalletProgress(boolean show) {
        // Shows or hides the wallet dialog unless the activity is finishing. The saved-card
        // Dortarix flow uses it for its loading state.
        if (!this.isFinishing()) {
            if (show) {
                DialogUtils.showMaterialProgressDialog(walletProgressDialog, "", getString(R.string.please_wait), getResources());
            } else {
                DialogUtils.dismissProgressDialog(walletProgressDialog);
            }
        }
    }

    /**
     * Here `from` chooses the Dortarix payload and request code, and an unmatched value starts
     * nothing. Each branch uses its own request code so onActivityResult can label the result.
     */
    @Override
    public final void openDortarixView(String from, String requestTag, String orderId, String walletName, String customerMobileNumber,
                                     ArrayList<String> appWhiteList, UpiIntentType intentType, String intentPayload) {

        // UPI collect uses the view model's last used VPA as the payer address. Both callbacks
        // feed onActivityResult under this flow's request code.
        if ("upi".equalsIgnoreCase(from)) {
            JSONObject upiCollectPayload = dortarixHelper
                    .getUpiCollectPayload(orderId, paymentOptionViewModel.getLastUsedVpa(), false,
                            "UPI Collect", appWhiteList, customerMobileNumber);
            dortarixHelper.process(
                    this,
                    REQUEST_CODE_DORTARIX_UPI_WEB_COLLECT,
                    upiCollectPayload,
                    (requestCode, data) -> {
                        // Success becomes RESULT_OK with the SDK's JSON stored as a string under
                        // "response".
                        onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("response", data.toString()));
                        return null;
                    },
                    (requestCode, errMsg) -> {
                        // Failure becomes RESULT_CANCELED with the SDK's message under
                        // "dortarix_error"; onActivityResult still verifies the status.
                        onActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent().putExtra("dortarix_error", errMsg));
                        return null;
                    },
                    paymentRequestResponse, (Boolean show) -> {
                        // The main spinner is closed first, so only the Dortarix dialog shows
                        // while the SDK loads.
                        if (!isFinishing()) {
                            toggleProgressDialog(false);
                            if (show) {
                                DialogUtils.showMaterialProgressDialog(dortarixProgressDialog, "",
                                        getString(R.string.please_wait), getResources());
                            } else {
                                DialogUtils.dismissProgressDialog(dortarixProgressDialog);
                            }
                        }
                        return null;
                    });
        } else if ("google_pay".equalsIgnoreCase(from)) {
            // Builds a UPI intent payload aimed at the package UpiIntentType returns for
            // "googlepay".
            JSONObject upiIntentPayload = dortarixHelper
                    .getUpiIntentPayload(orderId, true, UpiIntentType.Companion.fromValue("googlepay").getPackageName(),
                            "UPI Intent", customerMobileNumber);
            dortarixHelper.process(
                    this,
                    REQUEST_CODE_DORTARIX_GOOGLE_PAY,
                    upiIntentPayload,
                    (requestCode, data) -> {
                        onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("response", data.toString()));
                        return null;
                    },
                    (requestCode, errMsg) -> {
                        onActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent().putExtra("dortarix_error", errMsg));
                        return null;
                    },
                    paymentRequestResponse, (Boolean show) -> {
                        if (!isFinishing()) {
                            toggleProgressDialog(false);
                            if (show) {
                                DialogUtils.showMaterialProgressDialog(dortarixProgressDialog, "",
                                        getString(R.string.please_wait), getResources());
                            } else {
                                DialogUtils.dismissProgressDialog(dortarixProgressDialog);
                            }
                        }
                        return null;
                    });
        } else if ("phonepe".equalsIgnoreCase(from)) {
            // PhonePe runs as a "walletTxn" wallet transaction with the customer's mobile and the
            // app allow list.
            JSONObject upiCollectPayload = dortarixHelper
                    .getWalletPayload("walletTxn", orderId, appWhiteList, customerMobileNumber, "PHONEPE", null, null, "ANDROID_PHONEPE", null, null, null);
            dortarixHelper.process(
                    this,
                    REQUEST_CODE_DORTARIX_PHONEPE,
                    upiCollectPayload,
                    (requestCode, data) -> {
                        onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("response", data.toString()));
                        return null;
                    },
                    (requestCode, errMsg) -> {
                        onActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent().putExtra("dortarix_error", errMsg));
                        return null;
                    },
                    paymentRequestResponse, (Boolean show) -> {
                        if (!isFinishing()) {
                            toggleProgressDialog(false);
                            if (show) {
                                DialogUtils.showMaterialProgressDialog(dortarixProgressDialog, "",
                                        getString(R.string.please_wait), getResources());
                            } else {
                                DialogUtils.dismissProgressDialog(dortarixProgressDialog);
                            }
                        }
                        return null;
                    });
        } else if ("credpay".equalsIgnoreCase(from)) {
            // CRED runs as an "appPayTxn" transaction carrying the phone number from the response
            // payload.
            JSONObject upiCollectPayload = dortarixHelper
                    .getWalletPayload("appPayTxn", orderId, appWhiteList, customerMobileNumber,
                            "CRED", null, null, null, paymentRequestResponse.payload.userPhone,
                            null, "CRED");
            dortarixHelper.process(
                    this,
                    REQUEST_CODE_DORTARIX_CREDPAY,
                    upiCollectPayload,
                    (requestCode, data) -> {
                        onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("response", data.toString()));
                        return null;
                    },
                    (requestCode, errMsg) -> {
                        onActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent().putExtra("dortarix_error", errMsg));
                        return null;
                    },
                    paymentRequestResponse, (Boolean show) -> {
                        if (!isFinishing()) {
                            toggleProgressDialog(false);
                            if (show) {
                                DialogUtils.showMaterialProgressDialog(dortarixProgressDialog, "",
                                        getString(R.string.please_wait), getResources());
                            } else {
                                DialogUtils.dismissProgressDialog(dortarixProgressDialog);
                            }
                        }
                        return null;
                    });
        } else if ("saved".equalsIgnoreCase(from)) {
            // Needs a selected card; onClick only reaches this mode after finding one with a CVV.
            SavedCards.SavedCard savedCard = paymentOptionViewModel.getSelectedCard();
            JSONObject savedCardsPayload = dortarixHelper
                    .getSavedCardPayload(orderId, appWhiteList, savedCard.cardBrand,
                            savedCard.cardCvv, savedCard.cardToken, customerMobileNumber);
            dortarixHelper.process(
                    this,
                    REQUEST_CODE_DORTARIX_SAVED_CARDS,
                    savedCardsPayload,
                    (requestCode, data) -> {
                        onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("response", data.toString()));
                        return null;
                    },
                    (requestCode, errMsg) -> {
                        onActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent().putExtra("dortarix_error", errMsg));
                        return null;
                    },
                    paymentRequestResponse, toggle -> {
                        if (toggle) {
                            toggleWalletProgress(true);
                        } else {
                            toggleWalletProgress(false);
                        }
                        payButton.setEnabled(!toggle);
                        return null;
                    });
        }

    }

    /** A Dortarix process result, routed into onActivityResult under its request code. */
    public static Unit forwardDortarixResponse(PaymentOptionsActivity activity, Integer requestCode, JSONObject response) {
        // Does the same as the inline success lambdas in openDortarixView, for callers that pass
        // the activity explicitly.
        activity.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("response", response.toString()));
        return Unit.INSTANCE;
    }

    /** A Dortarix process error, routed into onActivityResult as a cancelled result. */
    public static Unit forwardDortarixError(PaymentOptionsActivity activity, Integer requestCode, String errMsg) {
        // Does the same as the inline error lambdas, with the message under "dortarix_error" and
        // RESULT_CANCELED.
        activity.onActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent().putExtra("dortarix_error", errMsg));
        return Unit.INSTANCE;
    }

    /** The Dortarix SDK's retry loading: the screen's progress gives way to the Dortarix one. */
    public static Unit toggleDortarixProgress(PaymentOptionsActivity activity, Boolean show) {
        // Does the same as the inline progress lambdas: the screen's spinner closes before the
        // Dortarix dialog is shown or hidden.
        if (!activity.isFinishing()) {
            activity.toggleProgressDialog(false);
            if (show) {
                DialogUtils.showMaterialProgressDialog(activity.dortarixProgressDialog, "",
                        activity.getString(R.string.please_wait), activity.getResources());
            } else {
                DialogUtils.dismissProgressDialog(activity.dortarixProgressDialog);
            }
        }
        return Unit.INSTANCE;
    }

    /** The CRED eligibility check's loading, shown in the gateway progress dialog. */
    public static Unit onCreditEvent(PaymentOptionsActivity activity, Boolean show) {
        // Uses the gateway dialog. Hiding goes through dismissGatewayProgressDialog, which again
        // skips while finishing.
        if (!activity.isFinishing()) {
            if (show) {
                DialogUtils.showMaterialProgressDialog(activity.gatewayProgressDialog, "",
                        activity.getString(R.string.please_wait), activity.getResources());
            } else {
                activity.dismissGatewayProgressDialog();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit so Kotlin callers can use it as a function value. It does nothing while the
     * activity is finishing.
     */
    public final Unit toggleProgressDialog(boolean show) {
        if (!isFinishing()) {
            if (show) {
                DialogUtils.showMaterialProgressDialog(progressDialog, "", getString(R.string.please_wait), getResources());
            } else {
                DialogUtils.dismissProgressDialog(progressDialog);
            }
        }
        return Unit.INSTANCE;
    }
}
