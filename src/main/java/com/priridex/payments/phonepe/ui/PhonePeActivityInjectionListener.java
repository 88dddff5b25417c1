/*
 * Injects a Hilt_PhonePeActivity the first time its context becomes available. It does this by
 * casting the activity's component to PhonePeActivity_GeneratedInjector and calling
 * injectPhonePeActivity.
 */
package com.priridex.payments.phonepe.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PhonePeActivityInjectionListener implements OnContextAvailableListener {
    public final Hilt_PhonePeActivity hiltActivity;

    public PhonePeActivityInjectionListener(Hilt_PhonePeActivity activity) {
        hiltActivity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PhonePeActivity activity = hiltActivity;
        // The flag is set before injecting, so any later context callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((PhonePeActivity_GeneratedInjector) activity.generatedComponent()).injectPhonePeActivity((PhonePeActivity) activity);
        }
    }
}
