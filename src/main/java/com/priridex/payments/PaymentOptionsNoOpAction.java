package com.priridex.payments;

import io.reactivex.functions.Action;

public final class PaymentOptionsNoOpAction implements Action {
    public PaymentOptionsNoOpAction() { }

    @Override
    public final void run() {
        // Has no effect apart from reading PaymentOptionsActivity.BUNDLE_EXTRA_RESPONSE.
        String str = PaymentOptionsActivity.BUNDLE_EXTRA_RESPONSE;
    }
}
