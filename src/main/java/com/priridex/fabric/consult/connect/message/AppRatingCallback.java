/*
 * Kotlin one-argument callback that starts the app-rating flow for the held activity when it is
 * handed false, and does nothing when it is handed true.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.controller.ratings.ui.AppRatingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppRatingCallback implements Function1 {
    public final MessageActivity activity;

    public AppRatingCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is unboxed as a Boolean, so a null argument throws here instead of being
        // treated as false.
        if (!(Boolean) value) {
            AppRatingTask.startAppRating(activity, "consultDirectTag");
        }
        return Unit.INSTANCE;
    }
}
