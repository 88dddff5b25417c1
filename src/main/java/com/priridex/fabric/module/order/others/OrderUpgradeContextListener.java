/*
 * Registered by the OrderUpgradeActivityBase constructor, it injects the activity the first time a
 * context becomes available. The injected flag turns any later callback into a no-op.
 */
package com.priridex.fabric.module.order.others;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderUpgradeContextListener  implements OnContextAvailableListener {
    public final OrderUpgradeActivityBase activity;

    public OrderUpgradeContextListener(OrderUpgradeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        OrderUpgradeActivityBase this$0 = this.activity;
        if (!this$0.injected) {
            this$0.injected = true;
            ((OrderUpgradeActivity_GeneratedInjector) this$0.generatedComponent()).injectOrderUpgradeActivity(
                    (OrderUpgradeActivity) this$0);
        }
    }
}
