/*
 * Injects an OrderTrackIntermediateActivity's fields when its context first becomes available. The
 * activity's injected flag is set before injecting, so later callbacks do nothing. The component
 * is cast to the intermediate activity's injector entry point.
 */
package com.priridex.fabric.module.order.track;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderTrackIntermediateContextListener implements OnContextAvailableListener {
  public final Hilt_OrderTrackIntermediateActivity activity;

  public OrderTrackIntermediateContextListener(Hilt_OrderTrackIntermediateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((OrderTrackIntermediateActivity_GeneratedInjector) activity.generatedComponent())
          .injectOrderTrackIntermediateActivity((OrderTrackIntermediateActivity) activity);
    }
  }
}
