/*
 * Injects a PlaceOrderActivity's fields through its Hilt component the first time the activity's
 * context becomes available.
 */
package com.priridex.fabric.module.order.orderresult;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the PlaceOrderActivity once its context becomes available.
 */
public final class PlaceOrderContextListener implements OnContextAvailableListener {
  public final PlaceOrderBaseActivity activity;

  public PlaceOrderContextListener(PlaceOrderBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    PlaceOrderBaseActivity baseActivity = activity;
    // Repeat calls do nothing once injected is set; the casts require the base to be a
    // PlaceOrderActivity.
    if (!baseActivity.injected) {
      baseActivity.injected = true;
      ((PlaceOrderActivity_GeneratedInjector) baseActivity.generatedComponent())
        .injectPlaceOrderActivity((PlaceOrderActivity) baseActivity);
    }
  }
}
