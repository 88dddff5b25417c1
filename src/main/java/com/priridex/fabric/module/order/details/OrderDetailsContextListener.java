/*
 * Triggers member injection for the order details activity when its context becomes available. It
 * does this through the entry point interface cast from the activity's component.
 */
package com.priridex.fabric.module.order.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderDetailsContextListener implements OnContextAvailableListener {
    public final Hilt_OrderDetailsActivity activity;

    public OrderDetailsContextListener(Hilt_OrderDetailsActivity hilt_orderDetailsActivity) {
        this.activity = hilt_orderDetailsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_OrderDetailsActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback skips a second injection.
        if (!activity.injected) {
            activity.injected = true;
            ((OrderDetailsActivity_GeneratedInjector) activity.generatedComponent()).injectOrderDetailsActivity((OrderDetailsActivity) activity);
        }
    }
}
