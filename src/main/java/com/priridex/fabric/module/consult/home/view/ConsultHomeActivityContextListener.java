/*
 * Runs the one-time member injection of a Hilt_ConsultHomeActivity when its context becomes
 * available, by calling injectConsultHomeActivity on the activity's component.
 */
package com.priridex.fabric.module.consult.home.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ConsultHomeActivityContextListener implements OnContextAvailableListener {
  public final Hilt_ConsultHomeActivity activity;

  public ConsultHomeActivityContextListener(Hilt_ConsultHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ConsultHomeActivity activity = this.activity;
    // The flag is set first, so any repeat callback skips injection. The cast requires the
    // activity to really be a ConsultHomeActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((ConsultHomeActivity_GeneratedInjector) activity.generatedComponent())
          .injectConsultHomeActivity(((ConsultHomeActivity) activity));
    }
  }
}
