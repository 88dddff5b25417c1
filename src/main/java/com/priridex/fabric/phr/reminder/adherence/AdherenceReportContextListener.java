/*
 * Runs the report activity's one-time dependency injection. The base class registers an instance
 * of this listener in its constructor. When the context arrives, the generated component is cast
 * to the injector interface and injects the activity.
 */
package com.priridex.fabric.phr.reminder.adherence;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity's dependencies once, when its context becomes available.
 */
public final class AdherenceReportContextListener implements OnContextAvailableListener {
  public final AdherenceReportHiltBase activity;

  public AdherenceReportContextListener(AdherenceReportHiltBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    final AdherenceReportHiltBase activity = this.activity;
    // Because the flag is set before injecting, any later context callback on the same activity
    // does nothing.
    if (!activity.injected) {
      activity.injected = true;
      ((com.priridex.fabric.phr.reminder.adherence.AdherenceReportActivity_GeneratedInjector) activity.generatedComponent()).injectAdherenceReportActivity((AdherenceReportActivity) activity);
    }
  }
}
