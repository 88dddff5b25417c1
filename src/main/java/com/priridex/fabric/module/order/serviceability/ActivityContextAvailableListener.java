/*
 * Injects the activity the first time a context is attached. It does this by setting the
 * activity's injected flag and passing the activity to its component's injector.
 */
package com.priridex.fabric.module.order.serviceability;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once, when its context becomes available. */
public final class ActivityContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_OrderServiceabilityActivity activity;

  public ActivityContextAvailableListener(Hilt_OrderServiceabilityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so any later context callback finds it true and skips
    // injection.
    if (!activity.injected) {
      activity.injected = true;
      ((OrderServiceabilityActivity_GeneratedInjector) activity.generatedComponent())
          .injectOrderServiceabilityActivity((OrderServiceabilityActivity) activity);
    }
  }
}
