/*
 * Runs the filter activity's one-time dependency injection. The base class registers an instance
 * of this listener in its constructor. When the context becomes available, the generated component
 * is cast to the injector interface and injects the activity.
 */
package com.priridex.fabric.phr.reminder.adherence;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity's dependencies once, when its context becomes available.
 */
public final class AdherenceFilterContextListener implements OnContextAvailableListener {
  public final AdherenceFilterHiltBase activity;

  public AdherenceFilterContextListener(AdherenceFilterHiltBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    final AdherenceFilterHiltBase activity = this.activity;
    // The flag is set before injecting, so any later context callback on the same activity skips
    // injection.
    if (!activity.injected) {
      activity.injected = true;
      ((com.priridex.fabric.phr.reminder.adherence.AdherenceFilterActivity_GeneratedInjector) activity.generatedComponent()).injectAdherenceFilterActivity((AdherenceFilterActivity) activity);
    }
  }
}
