/*
 * Injects a Hilt_SimplActivity's members when its context becomes available, by casting the
 * activity's generated component to the SimplActivity injector entry point.
 */
package com.priridex.payments.simpl.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SimplActivityContextListener implements OnContextAvailableListener {
  public final Hilt_SimplActivity hiltActivity;

  public SimplActivityContextListener(Hilt_SimplActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_SimplActivity activity = hiltActivity;
    // Inject only once, on the first available context
    if (!activity.injected) {
      // The flag is set before injecting, so a later callback skips injection even if this call
      // throws.
      activity.injected = true;
      ((SimplActivity_GeneratedInjector) activity.generatedComponent()).injectSimplActivity((SimplActivity) activity);
    }
  }
}
