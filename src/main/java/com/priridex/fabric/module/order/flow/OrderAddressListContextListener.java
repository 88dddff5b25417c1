/*
 * The activity's injected flag means injection happens only on the first context-available
 * callback. The cast requires the activity to be an OrderAddressListActivity, otherwise it throws
 * ClassCastException.
 */
package com.priridex.fabric.module.order.flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the address list activity once its context is available.
 */
public final class OrderAddressListContextListener implements OnContextAvailableListener {
  public final OrderAddressListBaseActivity activity;

  public OrderAddressListContextListener(OrderAddressListBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    OrderAddressListBaseActivity baseActivity = activity;
    if (!baseActivity.injected) {
      baseActivity.injected = true;
      ((OrderAddressListActivity_GeneratedInjector) baseActivity.generatedComponent())
          .injectOrderAddressListActivity((OrderAddressListActivity) baseActivity);
    }
  }
}
