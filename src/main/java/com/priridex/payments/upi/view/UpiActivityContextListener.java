/*
 * Injects a Hilt_UpiActivity's members when its context becomes available, by casting the
 * activity's generated component to the UpiActivity injector entry point.
 */
package com.priridex.payments.upi.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UpiActivityContextListener implements OnContextAvailableListener {
  public final Hilt_UpiActivity hiltActivity;

  public UpiActivityContextListener(Hilt_UpiActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_UpiActivity activity = hiltActivity;
    // Inject only once, on the first available context
    if (!activity.injected) {
      // The flag is set before injecting, so a later callback skips injection even if this call
      // throws.
      activity.injected = true;
      ((UpiActivity_GeneratedInjector) activity.generatedComponent()).injectUpiActivity((UpiActivity) activity);
    }
  }
}
