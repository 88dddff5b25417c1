/*
 * Runs Hilt field injection for a MyOrdersActivity once, when its context becomes available. The
 * shared injected flag on OrderDetailsBaseActivity stops repeat injection. The activity must
 * really be a MyOrdersActivity, or the cast below throws.
 */
package com.priridex.fabric.module.order.orderdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyOrdersActivityContextListener implements OnContextAvailableListener {
  public final OrderDetailsBaseActivity activity;

  public MyOrdersActivityContextListener(OrderDetailsBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    OrderDetailsBaseActivity baseActivity = activity;
    // inject only once
    if (!baseActivity.injected) {
      // The flag is set before injecting, so any later callback for this activity skips injection.
      baseActivity.injected = true;
      ((MyOrdersActivity_GeneratedInjector) baseActivity.generatedComponent())
          .injectMyOrdersActivity((MyOrdersActivity) baseActivity);
    }
  }
}
