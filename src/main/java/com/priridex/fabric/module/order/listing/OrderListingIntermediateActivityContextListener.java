/*
 * Listener that runs on the intermediate activity's first available context: it casts the
 * activity's component to the matching injector entry point and injects
 * OrderListingIntermediateActivity's fields.
 */
package com.priridex.fabric.module.order.listing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderListingIntermediateActivityContextListener implements OnContextAvailableListener {
    public final Hilt_OrderListingIntermediateActivity activity;

    public OrderListingIntermediateActivityContextListener(Hilt_OrderListingIntermediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_OrderListingIntermediateActivity target = activity;
        // Inject only once, on the first available context
        if (!target.injected) {
            // Set before injecting, so injection is never repeated, even if it throws. The cast
            // below needs the target to be an OrderListingIntermediateActivity.
            target.injected = true;
            ((OrderListingIntermediateActivity_GeneratedInjector) target.generatedComponent())
                    .injectOrderListingIntermediateActivity((OrderListingIntermediateActivity) target);
        }
    }
}
