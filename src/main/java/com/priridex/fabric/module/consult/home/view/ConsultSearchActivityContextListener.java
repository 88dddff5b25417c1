/*
 * Runs the one-time member injection of a Hilt_ConsultSearchActivity once a context is available,
 * by calling injectConsultSearchActivity on the component that the activity exposes.
 */
package com.priridex.fabric.module.consult.home.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ConsultSearchActivityContextListener implements OnContextAvailableListener {
  public final Hilt_ConsultSearchActivity activity;

  public ConsultSearchActivityContextListener(Hilt_ConsultSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ConsultSearchActivity activity = this.activity;
    // Marking the activity injected before injecting stops later callbacks from injecting again.
    // The cast fails unless the instance is a ConsultSearchActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((ConsultSearchActivity_GeneratedInjector) activity.generatedComponent())
          .injectConsultSearchActivity(((ConsultSearchActivity) activity));
    }
  }
}
