/*
 * Kotlin callback that shows or hides the pay button from a Boolean flag and the current state of
 * the plus wallet button.
 */
package com.priridex.payments;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentOptionsVisibilityAction implements Function1 {
    public final PaymentOptionsActivity activity;

    public PaymentOptionsVisibilityAction(PaymentOptionsActivity activity) {
        this.activity = activity;
    }

    /**
     * For example, true with the plus wallet button VISIBLE or INVISIBLE hides the pay button, and
     * a null argument throws on unboxing.
     */
    @Override
    public final Object invoke(Object t) {
        // The pay button is shown only while the plus wallet button is hidden.
        if (((Boolean) t).booleanValue() && activity.plusWalletButton.getVisibility() == View.GONE) {
            activity.payButton.setVisibility(View.VISIBLE);
        } else {
            activity.payButton.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
