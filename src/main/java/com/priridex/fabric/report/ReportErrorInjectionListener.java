/*
 * Injects the activity's fields the first time its context becomes available, using the injected
 * flag so a later call does nothing.
 */
package com.priridex.fabric.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReportErrorInjectionListener implements OnContextAvailableListener {
  public final ReportErrorBaseActivity activity;

  public ReportErrorInjectionListener(ReportErrorBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    ReportErrorBaseActivity baseActivity = activity;
    if (!baseActivity.injected) {
      // The flag is set before injecting; the cast requires the activity to be a
      // ReportErrorActivity.
      baseActivity.injected = true;
      ((ReportErrorActivity_GeneratedInjector) baseActivity.generatedComponent())
          .injectReportErrorActivity((ReportErrorActivity) baseActivity);
    }
  }
}
