/*
 * Receives the result of the credits call that PaymentsHelper.applyCredits makes when
 * walletEnabled is true, and picks the next step. A response with a success apiStatus either
 * settles the order through startPaymentViaCredits or passes the caller's card, bank, UPI and
 * gateway choices on to applyOpdWallet or initiateWebView. Any other status shows the server's
 * message. The observer shares the helper's context, repository and disposables.
 */
package com.priridex.payments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.payments.model.BankNameCode;
import com.priridex.payments.model.CardType;
import com.priridex.payments.model.PaymentRequestResponse;
import com.priridex.payments.model.SavedCards;
import com.priridex.payments.model.UpiIntentType;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

/**
 * Continues a payment after Priridex credits are applied. It either completes the payment with
 * credits alone, debits the OPD wallet, or moves on to saving the gateway.
 */
public final class CreditsObserver implements MaybeObserver {
    public final ArrayMap map;
    public final PaymentsHelper.PaymentOptionInterface optionInterface;
    public final CardType cardType;
    public final BankNameCode bankNameCode;
    public final PaymentsHelper helper;
    public final SavedCards.SavedCard savedCard;
    public final String vpa;
    public final String gateway;
    public final UpiIntentType upiIntentType;

    /**
     * Parameter order is not field order: the UPI type comes before vpa, and vpa before gateway,
     * as applyCredits passes them. Both are Strings, so swapping them would still compile.
     */
    public CreditsObserver(ArrayMap map,
                           PaymentsHelper.PaymentOptionInterface optionInterface,
                           PaymentsHelper helper,
                           BankNameCode bankNameCode,
                           CardType cardType,
                           SavedCards.SavedCard savedCard,
                           UpiIntentType type,
                           String vpa,
                           String gateway) {
        this.helper = helper;
        this.optionInterface = optionInterface;
        this.map = map;
        this.cardType = cardType;
        this.bankNameCode = bankNameCode;
        this.savedCard = savedCard;
        this.vpa = vpa;
        this.gateway = gateway;
        this.upiIntentType = type;
    }

    /**
     * A Maybe that completes without a value ends the flow here, with no message and no further
     * call.
     */
    @Override
    public void onComplete() {
    }

    /**
     * Shows a generic error through helper.context, so the Context given to PaymentsHelper must
     * implement PaymentOptionInterface or this cast throws ClassCastException. The progress dialog
     * is not dismissed here.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        ((PaymentsHelper.PaymentOptionInterface) helper.context).displaySnackBar(helper.context.getString(R.string.tatkal_500_something_went_wrong));
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Adding it to the helper lets disposeSubscriptions cancel this call while it is pending.
        helper.disposables.add(d);
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        PaymentRequestResponse requestResponse;
        boolean isEqualIgnoreCase;

        requestResponse = (PaymentRequestResponse) result;

        // The status comparison ignores case, so a status of "SUCCESS" also passes.
        isEqualIgnoreCase = "success".equalsIgnoreCase(requestResponse.apiStatus);

        // helper.amount is the payable amount fixed when the helper was built, not a value read
        // from this response. For example, 0.0 takes the credits-only branch, while 0.01 goes on
        // to a gateway.
        if (isEqualIgnoreCase) {
            // Nothing left to pay: complete the payment with credits alone
            if (helper.amount <= 0) {
                boolean isNetConnected;
                Context context = helper.context;
                isNetConnected = DeviceUtils.isNetConnected(context);
                // When optionInterface is null, the offline check is passed over and the
                // credits-only payment still starts.
                if (!isNetConnected && optionInterface != null) {
                    optionInterface.dismissProgressDialog();
                    optionInterface.displaySnackBar(context.getString(R.string.no_internet_cap));
                    return;
                }

                // The order id and the pg webSignature come from the original payment request, and
                // PaymentWalletObserver handles the outcome.
                ArrayMap<String, String> resultMap = new ArrayMap<>();
                resultMap.put("orderId", helper.paymentRequest.payload.orderId);
                resultMap.put("signature", helper.paymentRequest.payload.pg.webSignature);
                helper.repository.startPaymentViaCredits(resultMap)
                        .subscribe(new PaymentWalletObserver(helper, optionInterface));

            } else {
                // When skipCreditsStep is set, the OPD wallet is debited first and its observer
                // then calls initiateWebView. Otherwise the gateway step starts at once.
                if (helper.skipCreditsStep) {
                    helper.applyOpdWallet(map, cardType, bankNameCode,
                            savedCard, vpa, gateway,
                            upiIntentType, optionInterface);
                } else {
                    helper.initiateWebView(map, cardType, bankNameCode,
                            savedCard, vpa, gateway,
                            upiIntentType, optionInterface);
                }
            }
        } else {
            // Shows the response's own message, again through the helper's context cast to
            // PaymentOptionInterface.
            Context context = helper.context;
            ((PaymentsHelper.PaymentOptionInterface) context).displaySnackBar(requestResponse.message);
        }
    }
}
