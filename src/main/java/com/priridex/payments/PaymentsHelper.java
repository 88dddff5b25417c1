/*
 * Drives a payment from an optional wallet deduction to the screen that collects the rest.
 * applyCredits spends credits or debits the OPD wallet, and CreditsObserver or OpdWalletObserver
 * then calls initiateWebView. initiateWebView either opens the web view directly for PAYPAL or
 * saves the gateway, so that SaveGatewayObserver can store gatewayResponse and open the Dortarix
 * or web view. openPaymentWebView and createBankRequest build each GatewayRequest from the order,
 * the user response, the stored login id and, when present, gatewayResponse. Every observer
 * started here registers with one CompositeDisposable, and the screen is reached only through
 * PaymentOptionInterface.
 */
package com.priridex.payments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.model.BankNameCode;
import com.priridex.payments.model.CardType;
import com.priridex.payments.model.GatewayRequest;
import com.priridex.payments.model.PaymentRequestResponse;
import com.priridex.payments.model.PaymentResponseObject;
import com.priridex.payments.model.PaymentWebResponse;
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse;
import com.priridex.payments.model.SavedCards;
import com.priridex.payments.model.UpiIntentType;
import com.priridex.payments.utils.PaymentsAnalytics;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentsHelper {
    public final Context context;
    /**
     * Payable amount fixed at construction. CreditsObserver compares it with zero to decide
     * whether credits alone settle the order.
     */
    public final double amount;
    public final PaymentRequestResponse paymentRequest;
    public final PaymentResponseObject paymentResponse;
    public final String paymentOption;
    /**
     * Selects the credits call over the OPD wallet in applyCredits. It is also passed to
     * getWalletDeductableAmount and gates the saved-card hash choice.
     */
    public final boolean walletEnabled;
    /**
     * Set from isHandleGatewayForCredits. When true, CreditsObserver debits the OPD wallet after a
     * successful credits call and before the gateway step.
     */
    public final boolean skipCreditsStep;
    public final PreferenceUtils preferences;

    public final PaymentRepository repository;

    /**
     * Written by SaveGatewayObserver after each successful save. While non-null, it supplies the
     * hash and amount of the requests built here; saved cards use it only when walletEnabled is
     * also true. getSaveGatewayResponse does not set it.
     */
    public PriridexCreditsSaveGatewayResponse gatewayResponse;

    /**
     * Every observer started through this helper adds its Disposable here, so one
     * disposeSubscriptions call cancels all pending calls of the flow.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * walletEnabled and isHandleGatewayForCredits are unboxed into boolean fields, so null for
     * either throws NullPointerException here.
     */
    public PaymentsHelper(Context context,
                          double payableAmount,
                          PaymentRequestResponse paymentRequest,
                          PaymentResponseObject paymentResponse,
                          Boolean walletEnabled,
                          Boolean isHandleGatewayForCredits,
                          String paymentOption,
                          PaymentRepository repository) {
        this.context = context;
        this.amount = payableAmount;
        this.paymentRequest = paymentRequest;
        this.paymentResponse = paymentResponse;
        this.paymentOption = paymentOption;
        this.walletEnabled = walletEnabled;
        this.skipCreditsStep = isHandleGatewayForCredits;
        this.repository = repository;
        this.preferences = new PreferenceUtils(context);
    }

    /**
     * Passes null for the map, card type, bank, saved card, VPA and UPI type. It fits options
     * whose request building reads none of these, such as PAYPAL, OLA_MONEY or AMAZON_PAY.
     */
    public final void initiateWebView(String gateway, PaymentOptionInterface optionInterface) {
        initiateWebView(null, null, null, null, null, gateway, null, optionInterface);
    }

    /**
     * Entry point after any credits step. PayPal goes straight to the web view. Every other option
     * first saves the gateway against the order, and SaveGatewayObserver then opens either the
     * Dortarix view or the web view. paymentOption must not be null.
     */
    public final void initiateWebView(ArrayMap<String, String> map,
                                 CardType cardType,
                                 BankNameCode bankNameCode,
                                 SavedCards.SavedCard card,
                                 String VPA,
                                 String gateway,
                                 UpiIntentType type,
                                 PaymentOptionInterface optionInterface) {
        // Offline, a non-null optionInterface closes the dialog and the flow stops. With a null
        // optionInterface the check is passed over.
        if (!DeviceUtils.isNetConnected(context) && optionInterface != null) {
            optionInterface.dismissProgressDialog();
            optionInterface.displaySnackBar(context.getString(R.string.no_internet));
            return;
        }
        // This is the only comparison of paymentOption that ignores case. The switch in
        // openPaymentWebView and the checks in SaveGatewayObserver match exactly.
        if (paymentOption.equalsIgnoreCase(PAYPAL)) {
            //Paypal opens the web view directly without saving the gateway
            openPaymentWebView(map, cardType, bankNameCode, card, VPA, gateway, optionInterface);
        } else {
            // The save uses payload.orderId. SaveGatewayObserver takes gateway before VPA, the
            // reverse of the credits and wallet observers.
            repository.saveGateway(gateway, paymentRequest.payload.orderId)
                    .subscribe(new SaveGatewayObserver(
                            map,
                            optionInterface,
                            this,
                            bankNameCode,
                            cardType,
                            card,
                            type,
                            gateway,
                            VPA));
        }
    }

    /**
     * The same null-filled short form as initiateWebView(String, PaymentOptionInterface), for
     * options that need no card, bank or UPI details.
     */
    public final void applyCredits(String gateway, PaymentOptionInterface optionInterface) {
        applyCredits(null, null, null, null, null, gateway, null, optionInterface);
    }

    /**
     * Spends Priridex credits when walletEnabled, otherwise the OPD wallet. Each path continues into
     * initiateWebView on success. The credits path can also finish the payment outright when the
     * payable amount is zero or less.
     */
    public final void applyCredits(ArrayMap<String, String> map,
                              CardType cardType,
                              BankNameCode bankNameCode,
                              SavedCards.SavedCard card,
                              String VPA,
                              String gateway,
                              UpiIntentType type,
                              PaymentOptionInterface optionInterface) {
        if (!DeviceUtils.isNetConnected(context) && optionInterface != null) {
            optionInterface.dismissProgressDialog();
            optionInterface.displaySnackBar(context.getString(R.string.no_internet));
            return;
        }
        // Tracked before either branch runs, with the order's full payload amount.
        PaymentsAnalytics.trackPaymentInitiated("Priridex Wallet", paymentRequest.payload.amount,
                gateway, null);

        Map<String, String> resultMap = new ArrayMap<>();
        resultMap.put("orderId", paymentRequest.payload.orderId);

        // When false, credits are skipped and the OPD wallet is debited instead. Either path
        // reaches initiateWebView unless credits settle the order first.
        if (walletEnabled) {
            repository.applyCredits(paymentRequest.payload.orderId)
                    .subscribe(new CreditsObserver(
                            map,
                            optionInterface,
                            this,
                            bankNameCode,
                            cardType,
                            card,
                            type,
                            VPA,
                            gateway));
        } else {
            applyOpdWallet(map, cardType, bankNameCode, card, VPA, gateway, type, optionInterface);
        }
    }

    /**
     * Builds the GatewayRequest for paymentOption and passes it, with a bundle, to
     * optionInterface.openWebView. optionInterface must be non-null, since the last line calls it
     * whatever the case.
     */
    public final void openPaymentWebView(ArrayMap<String, String> map,
                                    CardType cardType,
                                    BankNameCode bankNameCode,
                                    SavedCards.SavedCard card,
                                    String VPA,
                                    String gateway,
                                    PaymentOptionInterface optionInterface) {
            Bundle bundle = new Bundle();
            // Every case below adds a "Payment Option" label that matches its analytics label.
            bundle.putString("Gateway", gateway);

            // An option with no case falls to default, so openWebView receives this empty request
            // and a bundle holding only the gateway.
            GatewayRequest request = new GatewayRequest();

            switch (paymentOption) {
                case UPI:
                    PaymentsAnalytics.trackPaymentInitiated("Upi", paymentRequest.payload.amount,
                            gateway, null);
                    bundle.putString("Payment Option", "Upi");
                    request = new GatewayRequest();
                    // The hash and amount always come as a pair from one source: the saved-gateway
                    // result when present, else the order's pg signature and amount. For example,
                    // a saved payableAmount of 400 on an order of 500 sends 400 together with
                    // payuHash.
                    if (gatewayResponse != null) {
                        request.hash = gatewayResponse.payload.payuHash;
                        request.amount = gatewayResponse.payload.payableAmount;
                    } else {
                        request.hash = paymentRequest.payload.pg.signature;
                        request.amount = paymentRequest.payload.amount;
                    }
                    request.gateway = "pg";
                    request.pgKey = paymentRequest.payload.pg.key;
                    request.pgPaymentUrl = paymentRequest.payload.pg.pgPaymentUrl;
                    request.firstName = paymentResponse.getFirstName();
                    request.userPhone = paymentResponse.getUserPhone();
                    request.key = paymentRequest.payload.pg.key;
                    request.sUrl = paymentResponse.getSurl();
                    request.fUrl = paymentResponse.getFurl();
                    request.cUrl = paymentResponse.getCurl();
                    request.orderId = paymentRequest.payload.orderId;
                    request.orderDetails = paymentRequest.payload.details;
                    request.userEmail = paymentResponse.getUserEmail();
                    // UPI sets both pg and bankCode to "UPI" and carries the VPA. The UPI intent
                    // type plays no part on this path.
                    request.pg = "UPI";
                    request.bankCode = "UPI";
                    request.vpa = VPA;
                    request.udf1 = paymentRequest.payload.pg.udf1;
                    request.userPriridexId = preferences.getStringPreference(
                            "login_user_id");

                    break;
                // Net banking reads bankNameCode.bankCode, so a bank must be chosen before this
                // option gets here.
                case NETBANKING_GATEWAY:
                    PaymentsAnalytics.trackPaymentInitiated("Net Banking", paymentRequest.payload.amount,
                            gateway, null);
                    bundle.putString("Payment Option", "Net Banking");
                    request = new GatewayRequest();

                    if (gatewayResponse != null) {
                        request.hash = gatewayResponse.payload.payuHash;
                        request.amount = gatewayResponse.payload.payableAmount;
                    } else {
                        request.hash = paymentRequest.payload.pg.signature;
                        request.amount = paymentRequest.payload.amount;
                    }

                    request.gateway = "pg";
                    request.pgKey = paymentRequest.payload.pg.key;
                    request.pgPaymentUrl = paymentRequest.payload.pg.pgPaymentUrl;
                    request.firstName = paymentResponse.getFirstName();
                    request.userPhone = paymentResponse.getUserPhone();
                    request.key = paymentRequest.payload.pg.key;
                    request.sUrl = paymentResponse.getSurl();
                    request.fUrl = paymentResponse.getFurl();
                    request.cUrl = paymentResponse.getCurl();
                    request.orderId = paymentRequest.payload.orderId;
                    request.orderDetails = paymentRequest.payload.details;
                    request.userEmail = paymentResponse.getUserEmail();
                    request.pg = "NB";
                    request.bankCode = bankNameCode.bankCode;
                    request.udf1 = paymentRequest.payload.pg.udf1;
                    request.userPriridexId = preferences.getStringPreference(
                            "login_user_id");

                    break;
                case CREDIT_DEBIT_GATEWAY:
                    PaymentsAnalytics.trackPaymentInitiated("Debit/Credit", paymentRequest.payload.amount,
                            gateway, null);
                    bundle.putString("Payment Option", "Debit/Credit");
                    request = new GatewayRequest();

                    if (gatewayResponse != null) {
                        request.hash = gatewayResponse.payload.payuHash;
                        request.amount = gatewayResponse.payload.payableAmount;
                    } else {
                        request.hash = paymentRequest.payload.pg.signature;
                        request.amount = paymentRequest.payload.amount;
                    }
                    request.gateway = "pg";
                    request.pgKey = paymentRequest.payload.pg.key;
                    request.pgPaymentUrl = paymentRequest.payload.pg.pgPaymentUrl;
                    request.firstName = paymentResponse.getFirstName();
                    request.userPhone = paymentResponse.getUserPhone();
                    request.key = paymentRequest.payload.pg.key;
                    request.sUrl = paymentResponse.getSurl();
                    request.fUrl = paymentResponse.getFurl();
                    request.cUrl = paymentResponse.getCurl();
                    request.orderId = paymentRequest.payload.orderId;
                    request.orderDetails = paymentRequest.payload.details;
                    request.userEmail = paymentResponse.getUserEmail();
                    // New-card payments need cardType and the form map. The map keys read below
                    // must match the ones the card form writes, and a missing key yields null. No
                    // userPriridexId is sent for this option.
                    request.pg = cardType.payload.pg;
                    request.bankCode = PaymentUtils.getBankCode(cardType.payload.pg, cardType.payload.cardType, bankNameCode);
                    request.cardNumber = map.get("cardNumber");
                    request.udf1 = paymentRequest.payload.pg.udf1;
                    request.cvv = map.get("cvv");
                    request.cardHolderName = map.get("cardUserName");
                    request.expMonth = map.get("cardExpMonth");
                    request.expYear = map.get("cardExpYear");
                    break;
                // Saved cards use the stored gateway result only when walletEnabled is also true.
                // Otherwise the order signature and amount are sent, even if a gateway result is
                // stored.
                case SAVED_GATEWAY:
                    PaymentsAnalytics.trackPaymentInitiated("Saved", paymentRequest.payload.amount,
                            gateway, null);
                    bundle.putString("Payment Option", "Saved");
                    request = new GatewayRequest();

                    if (gatewayResponse != null && walletEnabled) {
                        request.hash = gatewayResponse.payload.payuHash;
                        request.amount = gatewayResponse.payload.payableAmount;
                    } else {
                        request.hash = paymentRequest.payload.pg.signature;
                        request.amount = paymentRequest.payload.amount;
                    }

                    request.gateway = "pg";
                    request.pgKey = paymentRequest.payload.pg.key;
                    request.pgPaymentUrl = paymentRequest.payload.pg.pgPaymentUrl;
                    request.firstName = paymentResponse.getFirstName();
                    request.userPhone = paymentResponse.getUserPhone();
                    request.key = paymentRequest.payload.pg.key;
                    request.sUrl = paymentResponse.getSurl();
                    request.fUrl = paymentResponse.getFurl();
                    request.cUrl = paymentResponse.getCurl();
                    request.orderId = paymentRequest.payload.orderId;
                    request.orderDetails = paymentRequest.payload.details;
                    request.userEmail = paymentResponse.getUserEmail();
                    // Mode, number, CVV, expiry and token all come from the SavedCard, so card
                    // must be non-null for this option. savedCardPayment is set in this case only.
                    request.pg = card.cardMode;
                    request.bankCode = PaymentUtils.getBankCode(card.cardMode, card.cardType, bankNameCode);
                    request.cardNumber = card.cardNumber;
                    request.udf1 = paymentRequest.payload.pg.udf1;
                    request.cvv = card.cardCvv;
                    request.cardHolderName = card.nameOnCard;
                    request.expMonth = card.expiryMonth;
                    request.expYear = card.expiryYear;
                    request.userCardToken = card.cardToken;
                    request.userPriridexId = preferences.getStringPreference(
                            "login_user_id");

                    request.savedCardPayment = true;
                    break;
                // initiateWebView reaches this case without a save-gateway call. gatewayResponse
                // here is whatever an earlier save on this helper stored, or null.
                case PAYPAL:
                    PaymentsAnalytics.trackPaymentInitiated("Paypal",
                            paymentRequest.payload.amount, gateway, null);
                    bundle.putString("Payment Option", "Paypal");
                    request = new GatewayRequest();

                    if (gatewayResponse != null) {
                        request.hash = gatewayResponse.payload.payuHash;
                        request.amount = gatewayResponse.payload.payableAmount;
                    } else {
                        request.hash = paymentRequest.payload.pg.signature;
                        request.amount = paymentRequest.payload.amount;
                    }

                    request.pgKey = paymentRequest.payload.pg.key;
                    request.pgPaymentUrl = paymentRequest.payload.pg.pgPaymentUrl;
                    request.firstName = paymentResponse.getFirstName();
                    request.userPhone = paymentResponse.getUserPhone();
                    request.key = paymentRequest.payload.pg.key;
                    request.sUrl = paymentResponse.getSurl();
                    request.fUrl = paymentResponse.getFurl();
                    request.cUrl = paymentResponse.getCurl();
                    request.orderId = paymentRequest.payload.orderId;
                    request.orderDetails = paymentRequest.payload.details;
                    request.userEmail = paymentResponse.getUserEmail();
                    request.udf1 = paymentRequest.payload.pg.udf1;
                    request.userPriridexId = preferences.getStringPreference(
                            "login_user_id");

                    break;
                case OLA_MONEY:
                    PaymentsAnalytics.trackPaymentInitiated("Ola Money",
                            paymentRequest.payload.amount, gateway, null);
                    bundle.putString("Payment Option", "Ola Money");
                    // The two wallet options share createBankRequest and differ only in the bank
                    // code passed.
                    request = createBankRequest("OLAM");
                    break;

                case AMAZON_PAY:
                    PaymentsAnalytics.trackPaymentInitiated("Amazon Pay",
                            paymentRequest.payload.amount, gateway, null);
                    bundle.putString("Payment Option", "Amazon Pay");
                    request = createBankRequest("AMZPAY");
                    break;
                default:break;
        }
            optionInterface.openWebView(request, bundle);
    }

    /**
     * Builds the same common fields as the other cases, with pg fixed to "CASH" and the given bank
     * code. The hash and amount follow the same gatewayResponse-or-order rule.
     */
    @NonNull
    public final GatewayRequest createBankRequest(@NonNull String paymentBank) {
        GatewayRequest request = new GatewayRequest();

        if (gatewayResponse != null) {
            request.hash = gatewayResponse.payload.payuHash;
            request.amount = gatewayResponse.payload.payableAmount;
        } else {
            request.hash = paymentRequest.payload.pg.signature;
            request.amount = paymentRequest.payload.amount;
        }
        request.gateway = "pg";
        request.pgKey = paymentRequest.payload.pg.key;
        request.pgPaymentUrl = paymentRequest.payload.pg.pgPaymentUrl;
        request.firstName = paymentResponse.getFirstName();
        request.userPhone = paymentResponse.getUserPhone();
        request.key = paymentRequest.payload.pg.key;
        request.sUrl = paymentResponse.getSurl();
        request.fUrl = paymentResponse.getFurl();
        request.cUrl = paymentResponse.getCurl();
        request.orderId = paymentRequest.payload.orderId;
        request.orderDetails = paymentRequest.payload.details;
        request.userEmail = paymentResponse.getUserEmail();
        request.pg = "CASH";
        request.bankCode = paymentBank;
        request.udf1 = paymentRequest.payload.pg.udf1;
        request.userPriridexId = preferences.getStringPreference(
                "login_user_id");

        return request;
    }

    public final void disposeSubscriptions() {
        // clear() disposes every pending subscription but leaves the container usable, so the same
        // helper can start new calls afterwards.
        disposables.clear();
    }

     /**
      * Saves the gateway as initiateWebView does, but takes the order id from getOrderId(). It
      * hands the raw response to the callback instead of storing gatewayResponse or opening a
      * view.
      */
     public final void getSaveGatewayResponse(String gateway,
                                        Function1<PriridexCreditsSaveGatewayResponse, Unit> callback,
                                        PaymentOptionInterface optionInterface) {
        repository.saveGateway(gateway, paymentRequest.getOrderId())
                .subscribe(new SingleObserver() {
                    @Override
                    public final void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public final void onSuccess(@NonNull Object result) {
                        PriridexCreditsSaveGatewayResponse response;

                        response = (PriridexCreditsSaveGatewayResponse) result;

                        callback.invoke(response);
                    }

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        // The throwable's message is tried as a JSON body of the response type.
                        // Unparsable text is caught, since JsonSyntaxException extends
                        // JsonParseException, and a null message makes Gson return null. Either
                        // case falls back to the generic snackbar.
                        Gson gson = new Gson();
                        PriridexCreditsSaveGatewayResponse errorResponse = null;
                        try {
                            errorResponse = gson.fromJson(e.getMessage(),
                                    PriridexCreditsSaveGatewayResponse.class);
                        } catch (JsonParseException ignored) {
                        }

                        if (errorResponse != null && errorResponse.message != null && !TextUtils.isEmpty(errorResponse.message)) {
                            PaymentWebResponse paymentResponse = new PaymentWebResponse();
                            if (!StringUtils.isEmptyString(errorResponse.message)) {
                                paymentResponse.message = errorResponse.message;
                            }
                            // The server's message reaches the screen as a failure
                            // PaymentWebResponse through sendError, not as a snackbar.
                            paymentResponse.status = "failure";
                            optionInterface.sendError(paymentResponse);
                        } else {
                            optionInterface.displaySnackBar(context.getString(R.string.tatkal_500_something_went_wrong));
                        }
                    }
                });
    }

    /**
     * Debits the OPD wallet for the amount returned by getWalletDeductableAmount(walletEnabled),
     * sent as text through String.valueOf. Called from applyCredits when walletEnabled is false
     * and from CreditsObserver when skipCreditsStep is set. OpdWalletObserver continues to
     * initiateWebView.
     */
    public final void applyOpdWallet(ArrayMap<String, String> map,
                                CardType cardType,
                                BankNameCode bankNameCode,
                                SavedCards.SavedCard card,
                                String VPA, String gateway,
                                UpiIntentType type,
                                PaymentOptionInterface optionInterface) {
        repository.applyOPDWallet(paymentRequest.payload.orderId, String.valueOf(paymentRequest.getWalletDeductableAmount(walletEnabled)))
                .subscribe(new OpdWalletObserver(
                        map,
                        optionInterface,
                        this,
                        bankNameCode,
                        cardType,
                        card,
                        type,
                        VPA,
                        gateway));
    }

    /**
     * Callbacks to the payment screen. The observers' error paths also cast the helper's Context
     * to this type, so that Context must implement it.
     */
    public interface PaymentOptionInterface {
        void dismissProgressDialog();
        void displaySnackBar(String msg);
        void returnRequest(PaymentWebResponse response);
        void openWebView(GatewayRequest request, Bundle metaData);
        void openDortarixView(String paymentOption,
                            String dortarixMerchantId,
                            String dortarixOrderId,
                            String dortarixEnvironment,
                            String dortarixClientAuthToken,
                            ArrayList<String> dortarixEndUrls,
                            UpiIntentType upiType,
                            String VPA);
        void sendError(PaymentWebResponse response);
        /**
         * SaveGatewayObserver unboxes this Boolean for card payments, so returning null throws
         * NullPointerException there.
         */
        Boolean getIsSaveCard();
    }

    /**
     * Values of paymentOption. GOOGLE_PAY, SIMPL, PHONEPE and CREDPAY are handled only on the
     * Dortarix path in SaveGatewayObserver; openPaymentWebView has no case for them.
     */
    public static final String GOOGLE_PAY = "google_pay";
    public static final String SIMPL = "simpl";
    public static final String PHONEPE = "phonepe";
    public static final String CREDPAY = "credpay";
    /**
     * The switch statements match these strings exactly, so paymentOption must use the same
     * lowercase form.
     */
    public static final String CREDIT_DEBIT_GATEWAY = "credit_debit";
    public static final String NETBANKING_GATEWAY = "net_banking";
    public static final String SAVED_GATEWAY = "saved";
    public static final String PAYPAL = "paypal";
    public static final String OLA_MONEY = "ola_money";
    public static final String AMAZON_PAY = "amazon_pay";
    public static final String UPI = "upi";
}
