/*
 * Injects an OrderTrackActivity's fields the first time a context becomes available. The injected
 * flag is set before injection, so any later context callback skips the work. The component is
 * cast to the activity's injector entry point.
 */
package com.priridex.fabric.module.order.track;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderTrackActivityContextListener implements OnContextAvailableListener {
  public final Hilt_OrderTrackActivity activity;

  public OrderTrackActivityContextListener(Hilt_OrderTrackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((OrderTrackActivity_GeneratedInjector) activity.generatedComponent())
          .injectOrderTrackActivity((OrderTrackActivity) activity);
    }
  }
}
