/*
 * Injects the members of SelfieVideoCallActivity the first time its context becomes available. The
 * activity's injected flag prevents repeat runs, and the activity's component is cast to the
 * injector interface to call injectSelfieVideoCallActivity.
 */
package com.priridex.droid.consult.view.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A {@link OnContextAvailableListener} for Hilt injection.
 */
public final class HiltContextListener implements OnContextAvailableListener {
  public final Hilt_SelfieVideoCallActivity activity;

  public HiltContextListener(Hilt_SelfieVideoCallActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (this.activity.injected) {
      return;
    }
    // The flag is set before injecting, so any later context callback returns early.
    this.activity.injected = true;
    ((SelfieVideoCallActivity_GeneratedInjector) this.activity.generatedComponent()).injectSelfieVideoCallActivity((SelfieVideoCallActivity)this.activity);
  }
}
