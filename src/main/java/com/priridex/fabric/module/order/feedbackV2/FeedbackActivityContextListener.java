/*
 * Runs member injection for FeedbackActivity once its Context becomes available, by casting the
 * activity's component to the injector interface and calling it a single time per activity
 * instance.
 */
package com.priridex.fabric.module.order.feedbackV2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener to start member injection when the Activity context becomes available.
 */
public final class FeedbackActivityContextListener implements OnContextAvailableListener {
  public final Hilt_FeedbackActivity hiltActivity;

  public FeedbackActivityContextListener(Hilt_FeedbackActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_FeedbackActivity activity = hiltActivity;
    // The flag is set before the injector call, so a repeated context callback on the same
    // activity skips injection instead of running it twice.
    if (!activity.injected) {
      activity.injected = true;
      ((FeedbackActivity_GeneratedInjector) activity.generatedComponent()).injectFeedbackActivity((FeedbackActivity) activity);
    }
  }
}
