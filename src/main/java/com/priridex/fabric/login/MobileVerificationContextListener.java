/*
 * Performs dependency injection into the mobile verification activity once its context becomes
 * available.
 */
package com.priridex.fabric.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MobileVerificationContextListener implements OnContextAvailableListener {
  public final MobileVerificationActivityBase activity;
  
  public MobileVerificationContextListener(MobileVerificationActivityBase activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onContextAvailable(Context context) {
    // The shared injected flag limits injection to once per activity instance, even if the
    // listener fires again.
    if (!activity.injected) {
      activity.injected = true;
      ((MobileVerificationActivity_GeneratedInjector) activity.generatedComponent()).injectMobileVerificationActivity((MobileVerificationActivity) activity);
    }
  }
}
