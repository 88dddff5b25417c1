/*
 * Receives the result of the OPD wallet debit started by PaymentsHelper.applyOpdWallet. On any
 * success value it continues to initiateWebView with the card, bank, UPI and gateway choices it
 * was built with. Unlike CreditsObserver, it checks no apiStatus before continuing. Errors show a
 * generic message through the helper's context.
 */
package com.priridex.payments;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.priridex.payments.model.BankNameCode;
import com.priridex.payments.model.CardType;
import com.priridex.payments.model.PaymentRequestResponse;
import com.priridex.payments.model.SavedCards;
import com.priridex.payments.model.UpiIntentType;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public final class OpdWalletObserver implements MaybeObserver {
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
     * Arguments arrive as applyOpdWallet passes them, with vpa before gateway. Both are Strings,
     * so a swap would still compile.
     */
    public OpdWalletObserver(ArrayMap map,
                             PaymentsHelper.PaymentOptionInterface optionInterface,
                             PaymentsHelper helper,
                             BankNameCode bankNameCode,
                             CardType cardType,
                             SavedCards.SavedCard savedCard,
                             UpiIntentType type,
                             String vpa,
                             String gateway
                             ) {
        this.helper = helper;
        this.map = map;
        this.cardType = cardType;
        this.bankNameCode = bankNameCode;
        this.savedCard = savedCard;
        this.vpa = vpa;
        this.gateway = gateway;
        this.upiIntentType = type;
        this.optionInterface = optionInterface;
    }

    /**
     * An empty completion ends the flow silently, without opening any view.
     */
    @Override
    public void onComplete() {
    }

    /**
     * helper.context must implement PaymentOptionInterface, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        ((PaymentsHelper.PaymentOptionInterface) helper.context).displaySnackBar(helper.context.getString(R.string.tatkal_500_something_went_wrong));
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Adding it to the helper's CompositeDisposable lets disposeSubscriptions cancel a pending
        // debit.
        helper.disposables.add(d);
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        PaymentRequestResponse requestResponse;

        requestResponse = (PaymentRequestResponse) result;

        helper.initiateWebView(map, cardType, bankNameCode,
                savedCard, vpa, gateway,
                upiIntentType, optionInterface);
    }
}
