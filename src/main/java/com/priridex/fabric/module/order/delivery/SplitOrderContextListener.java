/*
 * Runs member injection for the split-order activity once its context becomes available. It casts
 * the activity's component to the split-order injector interface and passes the activity in.
 */
package com.priridex.fabric.module.order.delivery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplitOrderContextListener implements OnContextAvailableListener {
    public final Hilt_SplitOrderActivity activity;

    public SplitOrderContextListener(Hilt_SplitOrderActivity hilt_splitOrderActivity) {
        this.activity = hilt_splitOrderActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SplitOrderActivity activity = this.activity;
        // The flag is set before injecting, so if the callback fires again the activity is not
        // injected a second time.
        if (!activity.injected) {
            activity.injected = true;
            ((SplitOrderActivity_GeneratedInjector) activity.generatedComponent()).injectSplitOrderActivity((SplitOrderActivity) activity);
        }
    }
}
