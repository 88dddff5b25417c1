/*
 * Runs member injection for a PrescriptionServiceErrorActivity once its context is available,
 * using the activity's injected flag to skip any repeat callback.
 */
package com.priridex.fabric.module.order.prescription.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ServiceErrorActivityContextListener implements OnContextAvailableListener {
  public final Hilt_PrescriptionServiceErrorActivity activity;

  public ServiceErrorActivityContextListener(Hilt_PrescriptionServiceErrorActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members once, when its context becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PrescriptionServiceErrorActivity target = activity;
    if (!target.injected) {
      // Set before injecting, so a second callback sees true and does nothing; the casts throw if
      // the component or activity is of another type.
      target.injected = true;
      ((PrescriptionServiceErrorActivity_GeneratedInjector) target.generatedComponent())
          .injectPrescriptionServiceErrorActivity((PrescriptionServiceErrorActivity) target);
    }
  }
}
