/*
 * Rx Action whose run only reads the UpiIntentPaymentHelper companion reference and has no other
 * effect.
 */
package com.priridex.payments;

import io.reactivex.functions.Action;

public final class UpiIntentHelperNoOpAction implements Action {
    public UpiIntentHelperNoOpAction() { }

    @Override
    public final void run() {
        UpiIntentPaymentHelper.Companion companion = UpiIntentPaymentHelper.Companion;
    }
}
