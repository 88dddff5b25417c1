/*
 * Runs Hilt injection for VnCallActivity from the callback that Hilt_VnCallActivity registers in
 * its constructor.
 */
package com.priridex.search.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context first becomes available.
 */
public final class VnCallContextListener implements OnContextAvailableListener {
  public final Hilt_VnCallActivity hiltActivity;

  public VnCallContextListener(Hilt_VnCallActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public final void onContextAvailable(final Context context) {
    Hilt_VnCallActivity activity = hiltActivity;
    if (!activity.injected) {
      // Setting the flag first means a repeated callback, or one that follows a throwing
      // injection, does nothing.
      activity.injected = true;
      ((VnCallActivity_GeneratedInjector) activity.generatedComponent()).injectVnCallActivity((VnCallActivity) activity);
    }
  }
}
