/*
 * The activity's injected flag is checked on each context-available callback, so fields are
 * injected only once. The cast requires the activity to be an OrderFlowActivity, otherwise it
 * throws ClassCastException.
 */
package com.priridex.fabric.module.order.flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the order flow activity once its context is available.
 */
public final class OrderFlowContextListener implements OnContextAvailableListener {
  public final OrderFlowBaseActivity activity;

  public OrderFlowContextListener(OrderFlowBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    OrderFlowBaseActivity baseActivity = this.activity;
    if (!baseActivity.injected) {
      baseActivity.injected = true;
      ((OrderFlowActivity_GeneratedInjector) baseActivity.generatedComponent())
          .injectOrderFlowActivity((OrderFlowActivity) baseActivity);
    }
  }
}
