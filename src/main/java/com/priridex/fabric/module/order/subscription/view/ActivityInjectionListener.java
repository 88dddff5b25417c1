/*
 * Injects the activity when its context becomes available. The injected flag makes the injection
 * happen once per activity, even if the callback fires more than once. The cast requires the
 * activity to be an ActiveRefillsActivity, since the component is asked through
 * ActiveRefillsActivity_GeneratedInjector.
 */
package com.priridex.fabric.module.order.subscription.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {

    public final HiltActivityBase activity;

    public ActivityInjectionListener(HiltActivityBase mAcctivity) {
        this.activity = mAcctivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActiveRefillsActivity_GeneratedInjector) activity.generatedComponent()).injectActiveRefillsActivity(
                    (ActiveRefillsActivity) activity);
        }
    }
}
