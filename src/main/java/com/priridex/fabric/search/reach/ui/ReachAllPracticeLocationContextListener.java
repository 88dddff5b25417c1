/*
 * Injects the Hilt activity's dependencies once its context becomes available, by casting the
 * activity's component to the activity's injector interface.
 */
package com.priridex.fabric.search.reach.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReachAllPracticeLocationContextListener implements OnContextAvailableListener {
  public final Hilt_ReachAllPracticeLocationActivity activity;

  public ReachAllPracticeLocationContextListener(Hilt_ReachAllPracticeLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Inject the activity only once
    if (!activity.injected) {
      // The flag is set before injecting, so any later callback sees it as true and does nothing.
      activity.injected = true;
      ((ReachAllPracticeLocationActivity_GeneratedInjector) activity.generatedComponent())
          .injectReachAllPracticeLocationActivity((ReachAllPracticeLocationActivity) activity);
    }
  }
}
