package com.priridex.payments.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebitCreditFinishingCallback implements Function1 {
    public final DebitCreditInputActivity activity;

    public DebitCreditFinishingCallback(DebitCreditInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unboxing throws if the argument is null.
        boolean paymentSuccess = (Boolean) p0;

        // Leaves the form alone once the activity is finishing. Otherwise the flag goes to
        // setFormEnabled unchanged.
        if (!activity.isFinishing()) {
            activity.setFormEnabled(paymentSuccess);
        }

        return Unit.INSTANCE;
    }
}
