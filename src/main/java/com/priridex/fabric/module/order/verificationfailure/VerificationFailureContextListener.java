/*
 * Context-available callback that triggers the activity's one-time injection.
 */
package com.priridex.fabric.module.order.verificationfailure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VerificationFailureContextListener implements OnContextAvailableListener {
  public final VerificationFailureBaseActivity activity;

  public VerificationFailureContextListener(VerificationFailureBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before the injector runs, so a repeated callback does nothing. The cast to
    // VerificationFailureActivity throws ClassCastException for any other subclass of the base
    // activity.
    if (!activity.injected) {
      activity.injected = true;
      ((VerificationFailureActivity_GeneratedInjector) this.activity.generatedComponent()).injectVerificationFailureActivity((VerificationFailureActivity) activity);
    }
  }
}
