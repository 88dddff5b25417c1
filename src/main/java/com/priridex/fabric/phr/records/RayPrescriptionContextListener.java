/*
 * Injects the prescription activity the first time its context becomes available, using the
 * component from the activity's manager.
 */
package com.priridex.fabric.phr.records;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RayPrescriptionContextListener implements OnContextAvailableListener {
  public final RayPrescriptionBaseActivity activity;

  public RayPrescriptionContextListener(RayPrescriptionBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    RayPrescriptionBaseActivity activity = this.activity;
    // The shared injected flag limits injection to one pass, and the cast only succeeds when the
    // activity really is a RayPrescriptionActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((RayPrescriptionActivity_GeneratedInjector) activity.generatedComponent())
          .injectRayPrescriptionActivity((RayPrescriptionActivity) activity);
    }
  }
}
