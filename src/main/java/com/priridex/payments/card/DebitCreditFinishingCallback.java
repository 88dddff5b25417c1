package com.priridex.payments.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebitCreditFinishingCallback implements Function1 {
    public final DebitCreditInputActivity activity;

    public DebitCreditFinishingCallback(DebitCreditInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object showLoading) {
        // Unboxing throws if the argument is null.
        boolean isLoading = (Boolean) showLoading;

        // Leaves the form alone once the activity is finishing. Otherwise the form stays locked
        // while the Dortarix retry loading shows.
        if (!activity.isFinishing()) {
            activity.setFormLocked(isLoading);
        }

        return Unit.INSTANCE;
    }
}
