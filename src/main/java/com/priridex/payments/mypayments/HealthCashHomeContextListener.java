/*
 * Injects a HealthCashHomeActivity's dependencies when its context becomes available. The listener
 * holds the activity, checks and then sets its injected flag, and passes it to the Hilt entry
 * point taken from its component, so later callbacks do not inject again.
 */
package com.priridex.payments.mypayments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HealthCashHomeContextListener implements OnContextAvailableListener {
  public final Hilt_HealthCashHomeActivity activity;

  public HealthCashHomeContextListener(Hilt_HealthCashHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_HealthCashHomeActivity activity = this.activity;
    // Inject the activity only once
    if (!activity.injected) {
      activity.injected = true;
      ((HealthCashHomeActivity_GeneratedInjector) activity.generatedComponent())
          .injectHealthCashHomeActivity((HealthCashHomeActivity) activity);
    }
  }
}
