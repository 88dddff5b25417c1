/*
 * Injects a Hilt_CowinMobileVerificationActivity once its context becomes available. The listener
 * holds the activity and, on the callback, casts its component to the activity's injector entry
 * point.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MobileVerificationActivityContextListener implements OnContextAvailableListener {
  /**
   * The activity that created this listener in its own constructor, held for as long as the
   * listener is.
   */
  public final Hilt_CowinMobileVerificationActivity activity;

  public MobileVerificationActivityContextListener(Hilt_CowinMobileVerificationActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CowinMobileVerificationActivity activity = this.activity;
    // The flag is set before the injector call, so later context callbacks on the same activity
    // skip injection.
    if (!activity.injected) {
      activity.injected = true;
      ((CowinMobileVerificationActivity_GeneratedInjector) activity.generatedComponent())
          .injectCowinMobileVerificationActivity((CowinMobileVerificationActivity) activity);
    }
  }
}
