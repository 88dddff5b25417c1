/*
 * Runs when the PaidConsultActivity's context becomes available and injects its members through
 * the Hilt-generated component. The activity's injected flag is set first, so repeated context
 * callbacks leave the existing injection alone.
 */
package com.priridex.fabric.consult.feeds;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaidConsultActivityContextListener implements OnContextAvailableListener {
    public final InjectablePaidConsultActivity activity;

    public PaidConsultActivityContextListener(InjectablePaidConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((PaidConsultActivity_GeneratedInjector) this.activity.generatedComponent()).injectPaidConsultActivity((PaidConsultActivity) this.activity);
        }
    }
}
