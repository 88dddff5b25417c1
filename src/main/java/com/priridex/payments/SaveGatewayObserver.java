/*
 * Continues initiateWebView once the gateway is saved against the order. On success it stores the
 * response in the shared helper, then branches on the gateway. A Dortarix gateway closes the
 * progress dialog, tracks the option and calls openDortarixView with ids from the order and token
 * data from the new response. Any other gateway may first start a card save, then opens the web
 * view built by openPaymentWebView.
 */
package com.priridex.payments;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.payments.model.BankNameCode;
import com.priridex.payments.model.CardType;
import com.priridex.payments.model.PaymentModeGatewayMapping;
import com.priridex.payments.model.PaymentWebResponse;
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse;
import com.priridex.payments.model.SavedCards;
import com.priridex.payments.model.UpiIntentType;
import com.priridex.payments.utils.PaymentsAnalytics;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Handles the save-gateway result. It stores the result on the helper, then opens the Dortarix view
 * for Dortarix gateways or the web view for the rest.
 */
public final class SaveGatewayObserver implements SingleObserver {
    public final ArrayMap map;
    public final PaymentsHelper.PaymentOptionInterface optionInterface;
    public final CardType type;
    public final BankNameCode code;
    public final PaymentsHelper helper;
    public final SavedCards.SavedCard card;
    public final String vpa;
    public final String gateway;
    public final UpiIntentType type1;

    /**
     * gateway comes before vpa here, the reverse of CreditsObserver and OpdWalletObserver.
     * initiateWebView passes them in this order, and a swap of the two Strings would still
     * compile.
     */
    public SaveGatewayObserver(ArrayMap map,
                               PaymentsHelper.PaymentOptionInterface optionInterface,
                               PaymentsHelper helper,
                               BankNameCode code,
                               CardType type,
                               SavedCards.SavedCard card,
                               UpiIntentType type1,
                               String gateway,
                               String vpa) {
        this.helper = helper;
        this.gateway = gateway;
        this.optionInterface = optionInterface;
        this.type1 = type1;


        this.vpa = vpa;
        this.map = map;
        this.type = type;
        this.code = code;
        this.card = card;

    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Parses the error message as in PaymentsHelper.getSaveGatewayResponse. Only a non-empty
        // message reaches sendError as a failure.
        Gson gson = new Gson();
        PriridexCreditsSaveGatewayResponse errorResponse = null;
        try {
            errorResponse = gson.fromJson(e.getMessage(), PriridexCreditsSaveGatewayResponse.class);
        } catch (JsonParseException ignored) {
        }

        if (errorResponse != null && errorResponse.message != null && !TextUtils.isEmpty(errorResponse.message)) {
            PaymentWebResponse paymentResponse = new PaymentWebResponse();
            if (!StringUtils.isEmptyString(errorResponse.message)) {
                paymentResponse.message = errorResponse.message;
            }
            paymentResponse.status = "failure";
            optionInterface.sendError(paymentResponse);
        } else {
            optionInterface.displaySnackBar(helper.context.getString(R.string.tatkal_500_something_went_wrong));
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Keeping it in the helper's disposables lets disposeSubscriptions cancel a pending save.
        helper.disposables.add(d);
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        PaymentsHelper paymentsHelper;

        paymentsHelper = this.helper;
        // Must be stored before either view opens, because openPaymentWebView and openDortarixView
        // read the hash, amount, auth token and end URLs from it.
        paymentsHelper.gatewayResponse = (PriridexCreditsSaveGatewayResponse) result;
        // The branch depends on the gateway string, not on paymentOption, so the same option can
        // take either path depending on the gateway chosen.
        boolean isDortarixGateway =
                PaymentModeGatewayMapping.PaymentGateway.isDortarix(gateway);

        String paymentOption = this.helper.paymentOption;

        if (isDortarixGateway) {
            // Only this path dismisses the progress dialog here; the web view path below does not.
            this.optionInterface.dismissProgressDialog();
            String paymentAnalytics = null;
            String upiType = null;

            switch (paymentOption) {
                case PaymentsHelper.AMAZON_PAY:
                    paymentAnalytics = "Amazon Pay";

                    break;
                case PaymentsHelper.SIMPL:
                    paymentAnalytics = "Simpl";

                    break;
                case PaymentsHelper.PHONEPE:
                    paymentAnalytics = "PhonePe";

                    break;
                case PaymentsHelper.UPI:
                    paymentAnalytics = "Upi";
                    // Only UPI tracks a type, taken from type1 when present and null otherwise.
                    upiType = this.type1 != null ? this.type1.getType() : null;

                    break;
                case PaymentsHelper.CREDPAY:
                    paymentAnalytics = "Credpay";

                    break;
                case PaymentsHelper.GOOGLE_PAY:
                    paymentAnalytics = "Google Pay";

                    break;
                case PaymentsHelper.NETBANKING_GATEWAY:
                    paymentAnalytics = "Net Banking";

                    break;
                case PaymentsHelper.OLA_MONEY:
                    paymentAnalytics = "Ola Money";

                    break;
                case PaymentsHelper.CREDIT_DEBIT_GATEWAY:
                    paymentAnalytics = "Debit/Credit";

                    break;
                case PaymentsHelper.SAVED_GATEWAY:
                    paymentAnalytics = "Saved";

                    break;
                default:
                    break;
            }

            // Unknown payment options are not tracked
            if (paymentAnalytics != null) {
                PaymentsAnalytics.
                        trackPaymentInitiated(paymentAnalytics, this.helper.paymentRequest.payload.amount,
                                gateway, upiType);
            }

            // Passes the raw paymentOption and the VPA and UPI type received from initiateWebView.
            // The token and end URLs come from the response stored above.
            optionInterface.openDortarixView(helper.paymentOption,
                    helper.paymentRequest.getDortarixMerchantId(),
                    helper.paymentRequest.getOrderId(),
                    helper.paymentRequest.getDortarixEnvironment(),
                    helper.gatewayResponse.getDortarixClientAuthToken(),
                    helper.gatewayResponse.getDortarixEndUrls(),
                    type1,
                    vpa);
        } else {
            // The match uses equals, so it is case-sensitive, and getIsSaveCard must not return
            // null. The card save runs alongside the web view, which opens without waiting for
            // SaveCardObserver.
            if (paymentOption.equals(PaymentsHelper.CREDIT_DEBIT_GATEWAY) && this.optionInterface.getIsSaveCard()) {
                this.helper.repository.saveCard(this.map)
                        .subscribe(new SaveCardObserver(this.helper, this.optionInterface));
            }

            // The gatewayResponse just stored now supplies the hash and amount for this request.
            paymentsHelper.openPaymentWebView(this.map, this.type, this.code, this.card, this.vpa, this.gateway, this.optionInterface);
        }
    }
}
