/*
 * Performs the one-time injection of a doctor review activity when its context becomes available.
 */
package com.priridex.fabric.doctor.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the doctor review activity once its context is available. */
public final class DoctorReviewContextListener implements OnContextAvailableListener {
  public final DoctorReviewActivityBase activity;

  public DoctorReviewContextListener(DoctorReviewActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    DoctorReviewActivityBase activity = this.activity;
    // The flag is set before injecting, so any later callback skips injection. The cast requires
    // the activity to be a DoctorReviewActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((DoctorReviewActivity_GeneratedInjector) activity.generatedComponent())
          .injectDoctorReviewActivity((DoctorReviewActivity) activity);
    }
  }
}
