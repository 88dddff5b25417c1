/*
 * Runs member injection for the substitutes activity once its context becomes available, through
 * the SubstitutesActivity_GeneratedInjector taken from the activity's component.
 */
package com.priridex.fabric.module.order.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SubstitutesActivityContextListener implements OnContextAvailableListener {
    public final Hilt_SubstitutesActivity activity;

    public SubstitutesActivityContextListener(Hilt_SubstitutesActivity hiltSubstitutesActivity) {
        this.activity = hiltSubstitutesActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SubstitutesActivity activity = this.activity;
        // The flag is set before injecting, so later context callbacks do nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((SubstitutesActivity_GeneratedInjector) activity.generatedComponent()).injectSubstitutesActivity((SubstitutesActivity) activity);
        }
    }
}
