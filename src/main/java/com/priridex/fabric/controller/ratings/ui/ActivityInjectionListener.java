/*
 * Injects a RatingAlertActivity's members the first time its context becomes available, by casting
 * the activity's component to RatingAlertActivity_GeneratedInjector and passing the activity in.
 */
package com.priridex.fabric.controller.ratings.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Handles injection when context is available
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
    private final InjectableRatingActivity activity;

    public ActivityInjectionListener(InjectableRatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag makes later context callbacks do nothing, so injection runs at most once per
        // instance.
        if (!activity.injected) {
            activity.injected = true;
            ((RatingAlertActivity_GeneratedInjector) activity.generatedComponent())
                    .injectRatingAlertActivity((RatingAlertActivity) activity);
        }
    }
}
