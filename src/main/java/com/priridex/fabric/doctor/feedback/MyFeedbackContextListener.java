/*
 * Injects a my-feedback activity once, when its context becomes available.
 */
package com.priridex.fabric.doctor.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the feedback activity once its context is available. */
public final class MyFeedbackContextListener implements OnContextAvailableListener {
  public final MyFeedbackActivityBase activity;

  public MyFeedbackContextListener(MyFeedbackActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    MyFeedbackActivityBase activity = this.activity;
    // The flag is set before injecting, so later callbacks do nothing. The cast requires the
    // activity to be a MyFeedbackActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((MyFeedbackActivity_GeneratedInjector) activity.generatedComponent())
          .injectMyFeedbackActivity((MyFeedbackActivity) activity);
    }
  }
}
