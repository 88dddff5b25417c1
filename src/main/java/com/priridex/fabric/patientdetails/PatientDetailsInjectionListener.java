/*
 * Listener that the activity registers in its constructor. On the first context it marks the
 * activity as injected and injects it through the activity component, so the activity must really
 * be a PatientDetailsActivity.
 */
package com.priridex.fabric.patientdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PatientDetailsInjectionListener implements OnContextAvailableListener {
  public final Hilt_PatientDetailsActivity activity;

  public PatientDetailsInjectionListener(Hilt_PatientDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PatientDetailsActivity target = activity;
    // Inject only once, on the first context that becomes available
    if (!target.injected) {
      // The flag is set before injecting, so later context callbacks skip injection even if this
      // injection throws.
      target.injected = true;
      ((PatientDetailsActivity_GeneratedInjector) target.generatedComponent())
          .injectPatientDetailsActivity((PatientDetailsActivity) target);
    }
  }
}
