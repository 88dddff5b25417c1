package com.priridex.payments;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentOptionsVisibilityAction implements Function1 {
    public final PaymentOptionsActivity activity;

    public PaymentOptionsVisibilityAction(PaymentOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object t) {
        PaymentOptionsActivity optionsActivity = activity;
        // The pay button is shown only while the plus wallet button is hidden.
        if (((Boolean) t).booleanValue() && optionsActivity.plusWalletButton.getVisibility() == View.GONE) {
            optionsActivity.payButton.setVisibility(View.VISIBLE);
        } else {
            optionsActivity.payButton.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
