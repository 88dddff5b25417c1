/*
 * Runs the checkout's payment-option screen. A valid request from the intent starts two
 * independent network calls: the payment request built from it, and a fetch of the user's saved
 * cards. requestComplete and cardsLoaded record which of them has answered, and the saved-card
 * list and pay button appear only after both have. Picking card, net banking or wallet hands the
 * server response and the caller's request to another screen, while paying with a saved card
 * builds a gateway request from the response, the request and the chosen card. The response, card
 * list and both flags are kept in the saved state, so a recreated screen resumes without calling
 * the network again.
 */
package com.priridex.fabric.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.a.e;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.priridex.fabric.R;
import com.priridex.fabric.entity.PaymentResponseObject;
import com.priridex.fabric.entity.payment.GatewayRequest;
import com.priridex.fabric.entity.payment.PaymentRequestResponse;
import com.priridex.fabric.entity.payment.PaymentWebResponse;
import com.priridex.fabric.entity.payment.SavedCards;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.network.ApiCallback;
import com.priridex.fabric.network.ApiResponse;
import com.priridex.fabric.payment.adapter.CardOptionsAdapter;
import com.priridex.fabric.payment.card.DebitCreditInputActivity;
import com.priridex.fabric.payment.netbanking.NetBankingActivity;
import com.priridex.fabric.payment.service.PaymentService;
import com.priridex.fabric.payment.utils.AnalyticsTracker;
import com.priridex.fabric.payment.wallet.PaytmActivity;
import com.priridex.fabric.ui.RecyclerViewCustom;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOptionsActivity extends e
        implements View.OnClickListener, CardOptionsAdapter.PaymentOptionListener, CardOptionsAdapter.CardSelectionListener {
    public static String TAG = "PaymentOptionsActivity";
    private RecyclerViewCustom optionsRecyclerView;
    private CardOptionsAdapter optionsAdapter;
    private com.priridex.fabric.ui.Button makePaymentButton;

    /**
     * Null until the card fetch succeeds or state is restored, and it may also come back empty; in
     * either case no saved-card list or pay button is shown.
     */
    private ArrayList<SavedCards.SavedCard> savedCards;
    /**
     * Set through the adapter's selection callback; onCvvEntered writes into it, and
     * payWithSavedCard and buildGatewayRequest read from it.
     */
    private SavedCards.SavedCard selectedCard;
    /**
     * Server answer to the payment request. Null means the request still has to be sent, which
     * both onCreate and the retry button check. Its payload supplies the amount, the order and the
     * gateway keys.
     */
    private PaymentRequestResponse paymentResponse;
    /**
     * Read from the intent extras on every onCreate and not put in the saved state.
     */
    private PaymentResponseObject paymentRequest;
    private MaterialProgressDialog progressDialog;
    private View noInternetLayout;
    private PaymentService paymentPresenter;
    /**
     * True only after the payment request returned a "success" status; it is one of the two
     * conditions checked by showCardsIfReady.
     */
    private boolean requestComplete;
    /**
     * True once the card fetch has answered, even when it failed, so a failed fetch never holds
     * the screen waiting and is not repeated after recreation.
     */
    private boolean cardsLoaded;

    public PaymentOptionsActivity() {
        // Set in the constructor, so the service already exists when onCreate sends the first
        // request.
        paymentPresenter = createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is restored before the checks below, so a recreated screen that already holds a
        // response and loaded cards neither resends the request nor refetches the cards.
        if (savedInstanceState != null) {
            paymentResponse = savedInstanceState.getParcelable("response");
            savedCards = savedInstanceState.getParcelableArrayList("saved_cards");
            requestComplete = savedInstanceState.getBoolean("request_complete");
            cardsLoaded = savedInstanceState.getBoolean("cards_loaded");
        }
        setContentView(R.layout.activity_payment_options);
        setupToolbar();
        optionsRecyclerView = (RecyclerViewCustom) findViewById(R.id.payment_options_recycler_view);
        makePaymentButton = (com.priridex.fabric.ui.Button) findViewById(R.id.make_payment_button);
        noInternetLayout = findViewById(R.id.payment_options_no_internet_layout);
        View noInternetRetry = findViewById(R.id.btn_retry);
        if (noInternetRetry != null) {
            noInternetRetry.setOnClickListener(this);
        }
        optionsAdapter = new CardOptionsAdapter(this, getApplicationContext());
        if (optionsRecyclerView != null) {
            optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            optionsRecyclerView.setAdapter(optionsAdapter);
        }
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            paymentRequest = intentExtras.getParcelable("request");
            // A missing or invalid request ends the screen with a failure result before any
            // network call is made.
            if (!PaymentNavigator.isValidRequest(paymentRequest)) {
                finishWithResponse("invalid payment request", "failure");
            } else {
                // The dialog must exist before createPaymentRequest shows it.
                progressDialog = new MaterialProgressDialog(this);
                if (paymentResponse == null) {
                    createPaymentRequest();
                }
                if (!cardsLoaded) {
                    loadSavedCards();
                }
                // This covers a recreated screen that already has both the response and the cards.
                // No callback will come to call showCardsIfReady, so the list and button are shown
                // here.
                if (!AppUtils.isEmpty(savedCards) && paymentResponse != null) {
                    optionsAdapter.setSavedCards(savedCards, this);
                    optionsRecyclerView.getLayoutManager().e(0);
                    showPayButton();
                }
                AnalyticsTracker.trackEvent(getString(R.string.CHECKOUT_PAGE_VIEW));
            }
        } else {
            finishWithResponse("invalid payment request", "failure");
        }
    }

    /**
     * Every outcome, failures included, is returned as RESULT_OK, so the caller must read the
     * status from the "gateway_response" extra. An empty message leaves the message field unset.
     */
    private void finishWithResponse(String message, String status) {
        PaymentWebResponse paymentWebResponse = new PaymentWebResponse();
        if (!AppUtils.isEmpty(message)) {
            paymentWebResponse.message = message;
        }
        paymentWebResponse.status = status;
        final Intent data = new Intent();
        data.putExtra("gateway_response", paymentWebResponse);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // paymentRequest is not stored, because onCreate reads it from the intent again.
        outState.putParcelable("response", paymentResponse);
        outState.putParcelableArrayList("saved_cards", savedCards);
        outState.putBoolean("cards_loaded", cardsLoaded);
        outState.putBoolean("request_complete", requestComplete);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        if (c() != null) {
            c().b(true);
            setTitle(getResources().getString(R.string.payment_options));
        }
    }

    private void loadSavedCards() {
        // When offline nothing is sent and cardsLoaded stays false, so the retry button will fetch
        // the cards again.
        if (AppUtils.isNetworkAvailable(this)) {
            paymentPresenter.getSavedCards(new ApiCallback<SavedCards>() {
                @Override
                public void onResponse(ApiResponse<SavedCards> result) {
                    // A failed call, an empty body or a status other than "success" leaves
                    // savedCards as it was; cardsLoaded is still set below, so the screen can
                    // finish loading without cards.
                    if (AppUtils.isActivityAlive(PaymentOptionsActivity.this) && result.success && result.data != null &&
                            "success".equalsIgnoreCase(result.data.apiStatus)) {
                        savedCards = result.data.payload;
                    }
                    cardsLoaded = true;
                    showCardsIfReady();
                }
            });
        }
    }

    // Shows the saved cards only once both the payment request and the card list have finished loading.
    private void showCardsIfReady() {
        // Whichever callback arrives second passes this check, while the first one only records
        // its flag. The dialog is closed even when no cards came back, and then the pay button
        // stays hidden.
        if (requestComplete && cardsLoaded) {
            AppUtils.dismissDialog(progressDialog);
            if (!AppUtils.isEmpty(savedCards)) {
                optionsAdapter.setSavedCards(savedCards, this);
                optionsRecyclerView.getLayoutManager().e(0);
                showPayButton();
            }
        }
    }

    private void showPayButton() {
        // The label is the pay string followed directly by the amount with nothing between them;
        // for example, a label "Pay " and an amount of 250 give "Pay 250".
        makePaymentButton.setText(String.format("%s%s", getString(R.string.pay), paymentResponse.payload.amount));
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
        makePaymentButton.startAnimation(slideUp);
        makePaymentButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardOptionSelected() {
        AnalyticsTracker.trackEvent(getString(R.string.CARD_OPTION_TAP));
        Bundle paymentBundle = new Bundle();
        // Uses the keys "response" and "request", while the net banking and wallet screens receive
        // "bundle_request_response" and "bundle_request_details".
        paymentBundle.putParcelable("response", paymentResponse);
        paymentBundle.putParcelable("request", paymentRequest);
        DebitCreditInputActivity.launch(this, paymentBundle);
    }

    @Override
    public void onNetBankingOptionSelected() {
        AnalyticsTracker.trackEvent(getString(R.string.NET_BANKING_OPTION_TAP));
        // Nothing opens until the payment request has succeeded. The result from request code 1000
        // comes back through onActivityResult.
        if (paymentResponse != null && paymentResponse.payload != null) {
            Bundle nbBundle = new Bundle();
            nbBundle.putParcelable("bundle_request_response", paymentResponse);
            nbBundle.putParcelable("bundle_request_details", paymentRequest);
            NetBankingActivity.start(this, nbBundle, 1000);
        }
    }

    @Override
    public void onWalletOptionSelected() {
        AnalyticsTracker.trackEvent(getString(R.string.WALLET_OPTION_TAP));
        if (paymentResponse != null && paymentResponse.payload != null) {
            final Bundle walletBundle = new Bundle();
            walletBundle.putParcelable("bundle_request_response", paymentResponse);
            walletBundle.putParcelable("bundle_request_details", paymentRequest);
            PaytmActivity.start(this, walletBundle, 1000);
        }
    }

    /**
     * Sends the caller's request fields as string parameters. The suborders are serialised to JSON
     * with Gson, productTransactionId is converted with String.valueOf, and the source is a fixed
     * value.
     */
    private android.support.v4.f.a<String, String> buildPaymentParams() {
        android.support.v4.f.a<String, String> map = new android.support.v4.f.a<>();
        map.put("key", paymentRequest.key);
        map.put("details", paymentRequest.details);
        map.put("currency", paymentRequest.currency);
        map.put("userId", paymentRequest.userId);
        map.put("firstName", paymentRequest.firstName);
        map.put("userEmail", paymentRequest.userEmail);
        map.put("userPhone", paymentRequest.userPhone);
        map.put("surl", paymentRequest.surl);
        map.put("furl", paymentRequest.furl);
        map.put("curl", paymentRequest.curl);
        map.put("productTransactionId", String.valueOf(paymentRequest.productTransactionId));
        com.google.gson.Gson gson = new com.google.gson.Gson();
        map.put("suborders", gson.toJson(paymentRequest.suborder));
        map.put("signature", paymentRequest.signature);
        map.put("source", "androidSdk");
        return map;
    }

    private void createPaymentRequest() {
        // When offline, only the no-internet layout is shown: no dialog appears and
        // paymentResponse stays null, so the retry button sends the request again.
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgressDialog(progressDialog, "", getResources().getString(R.string.please_wait), getResources());
            paymentPresenter.requestPayment(buildPaymentParams(), new ApiCallback<PaymentRequestResponse>() {
                @Override
                public void onResponse(ApiResponse<PaymentRequestResponse> result) {
                    // A transport failure and an empty body both end with "network error" and
                    // "failure". A body with any status other than "success" ends with the
                    // server's own message and status. Every path except success closes the dialog
                    // here; on success, showCardsIfReady closes it once the cards have also
                    // arrived.
                    if (result.success) {
                        if (result.data != null) {
                            if ("success".equalsIgnoreCase(result.data.apiStatus)) {
                                // The flag is set before showCardsIfReady so that its check
                                // already sees it.
                                requestComplete = true;
                                paymentResponse = result.data;
                                showCardsIfReady();
                            } else {
                                AppUtils.dismissDialog(progressDialog);
                                finishWithResponse(result.data.message, result.data.apiStatus);
                            }
                        } else {
                            AppUtils.dismissDialog(progressDialog);
                            finishWithResponse("network error", "failure");
                        }
                    } else {
                        AppUtils.dismissDialog(progressDialog);
                        finishWithResponse("network error", "failure");
                    }
                }
            });
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCvvEntered(String cvv) {
        try {
            selectedCard.cardCvv = Integer.parseInt(cvv);
        } catch (NumberFormatException e) {
            // An empty entry keeps the last value; the pay button is disabled below.
        }
        // The button is enabled only at exactly three characters: "12" stores 12 but leaves it
        // disabled, and "123" enables it. Its click listener is attached only here, so the pay
        // button does nothing before the first CVV entry.
        makePaymentButton.setEnabled(cvv.length() == 3);
        makePaymentButton.setOnClickListener(this);
    }

    @Override
    public void onCardSelected(SavedCards.SavedCard card) {
        selectedCard = card;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from any child screen (card, net banking or wallet) closes this screen and
        // passes that data on unchanged. Any other result code keeps the user here to choose
        // another option. The request code is not checked.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.make_payment_button:
                payWithSavedCard();
                break;
            case R.id.btn_retry:
                // Retries only the steps that are still outstanding: the request if no response is
                // held, and the cards if they have not loaded.
                noInternetLayout.setVisibility(View.GONE);
                if (paymentResponse == null) {
                    createPaymentRequest();
                }
                if (!cardsLoaded) {
                    loadSavedCards();
                }
                break;
        }
    }

    private void payWithSavedCard() {
        try {
            JSONObject properties = new JSONObject();
            // A JSON failure only loses the analytics event, because the gateway is still started
            // after the catch.
            properties.put(getString(R.string.PG), selectedCard.cardMode);
            properties.put(getString(R.string.PAYMENTS_CARD_TYPE), selectedCard.cardType);
            AnalyticsTracker.trackEvent(getString(R.string.SAVED_CARD_PAYMENT_TAP), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PaymentNavigator.startGateway(this, buildGatewayRequest());
    }

    private GatewayRequest buildGatewayRequest() {
        // Combines three sources: the server payload (gateway key, payment URL, signature used as
        // hash, order id, details, amount, udf1), the caller's request (name, phone, email,
        // callback URLs) and the selected card.
        GatewayRequest request = new GatewayRequest();
        request.gateway = "pg";
        request.pgKey = paymentResponse.payload.pg.key;
        request.pgPaymentUrl = paymentResponse.payload.pg.pgPaymentUrl;
        request.firstName = paymentRequest.firstName;
        request.userPhone = paymentRequest.userPhone;
        // key and pgKey both receive the same gateway key from the payload.
        request.key = paymentResponse.payload.pg.key;
        request.hash = paymentResponse.payload.pg.signature;
        request.sUrl = paymentRequest.surl;
        request.fUrl = paymentRequest.furl;
        request.cUrl = paymentRequest.curl;
        request.orderId = paymentResponse.payload.orderId;
        request.orderDetails = paymentResponse.payload.details;
        request.amount = paymentResponse.payload.amount;
        request.userEmail = paymentRequest.userEmail;
        request.pg = selectedCard.cardMode;
        request.bankCode = PaymentNavigator.getBankCode(request.pg, selectedCard.cardType);
        request.cardNumber = selectedCard.cardNumber;
        request.udf1 = paymentResponse.payload.pg.udf1;
        // Parsing the entry as an int drops leading zeros, so the value is padded back to three
        // digits: an entry of "045" is stored as 45 and sent as "045".
        request.cvv = String.format(java.util.Locale.US, "%03d", selectedCard.cardCvv);
        request.cardHolderName = selectedCard.nameOnCard;
        request.expMonth = selectedCard.expiryMonth;
        request.expYear = selectedCard.expiryYear;
        request.userCardToken = selectedCard.cardToken;
        // The user id is read from the login preferences under "login_user_id".
        request.userPriridexId = LoginUtils.getPreference(this, "login_user_id");
        request.savedCardPayment = true;
        return request;
    }

    public PaymentService createPresenter() {
        return new PaymentService(this);
    }
}
