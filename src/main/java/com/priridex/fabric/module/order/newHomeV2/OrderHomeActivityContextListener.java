/*
 * Connects Hilt_OrderHomeActivity to the context-available callback so the activity is injected
 * through its generated entry point the first time a context exists.
 */
package com.priridex.fabric.module.order.newHomeV2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderHomeActivityContextListener implements OnContextAvailableListener {
  public final Hilt_OrderHomeActivity activity;

  public OrderHomeActivityContextListener(Hilt_OrderHomeActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before the injector runs, so it stays true even if injection throws.
      activity.injected = true;
      ((OrderHomeActivity_GeneratedInjector) activity.generatedComponent()).injectOrderHomeActivity(
          (OrderHomeActivity) activity);
    }
  }
}
