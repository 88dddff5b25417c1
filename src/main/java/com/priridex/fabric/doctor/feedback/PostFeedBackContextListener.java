/*
 * Injects a post-feedback activity once, when its context becomes available.
 */
package com.priridex.fabric.doctor.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the post feedback activity once its context is available. */
public final class PostFeedBackContextListener implements OnContextAvailableListener {
  public final PostFeedBackActivityBase activity;

  public PostFeedBackContextListener(PostFeedBackActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    PostFeedBackActivityBase activity = this.activity;
    // Setting the flag before injecting means repeated callbacks skip injection. The cast requires
    // the activity to be a PostFeedBackActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((PostFeedBackActivity_GeneratedInjector) activity.generatedComponent())
          .injectPostFeedBackActivity((PostFeedBackActivity) activity);
    }
  }
}
