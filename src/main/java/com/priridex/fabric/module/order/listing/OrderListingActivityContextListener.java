/*
 * Listener that runs on the activity's first available context: it casts the activity's component
 * to the injector entry point and injects OrderListingActivity's fields.
 */
package com.priridex.fabric.module.order.listing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderListingActivityContextListener implements OnContextAvailableListener {
    public final Hilt_OrderListingActivity activity;

    public OrderListingActivityContextListener(Hilt_OrderListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_OrderListingActivity target = activity;
        // Inject only once, on the first available context
        if (!target.injected) {
            // The flag is set before injecting, so injection is never retried, even if it throws.
            // The cast below needs the target to be an OrderListingActivity.
            target.injected = true;
            ((OrderListingActivity_GeneratedInjector) target.generatedComponent())
                    .injectOrderListingActivity((OrderListingActivity) target);
        }
    }
}
