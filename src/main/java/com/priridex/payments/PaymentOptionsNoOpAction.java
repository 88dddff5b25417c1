/*
 * Rx Action whose run does nothing, so completing with it has no effect.
 */
package com.priridex.payments;

import io.reactivex.functions.Action;

public final class PaymentOptionsNoOpAction implements Action {
    public PaymentOptionsNoOpAction() { }

    @Override
    public final void run() {
    }
}
