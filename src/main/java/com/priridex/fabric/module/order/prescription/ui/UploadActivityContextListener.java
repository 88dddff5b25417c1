/*
 * Performs member injection for a PrescriptionUploadActivity when its context becomes available,
 * at most once per activity thanks to its injected flag.
 */
package com.priridex.fabric.module.order.prescription.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UploadActivityContextListener implements OnContextAvailableListener {
  public final Hilt_PrescriptionUploadActivity activity;

  public UploadActivityContextListener(Hilt_PrescriptionUploadActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members once, when its context becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PrescriptionUploadActivity target = this.activity;
    if (!target.injected) {
      // The flag flips first so a repeat call is skipped; the component must implement the upload
      // injector interface or the cast fails.
      target.injected = true;
      ((PrescriptionUploadActivity_GeneratedInjector) target.generatedComponent())
          .injectPrescriptionUploadActivity((PrescriptionUploadActivity) target);
    }
  }
}
