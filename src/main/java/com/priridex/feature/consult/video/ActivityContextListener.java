/*
 * Performs Hilt member injection of VideoConsultActivity when the activity's context becomes
 * available, using the activity's injected flag to stop repeat injection.
 */
package com.priridex.feature.consult.video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final Hilt_VideoConsultActivity activity;

  public ActivityContextListener(Hilt_VideoConsultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Injects the activity once, the first time a context becomes available.
    if (!activity.injected) {
      // The flag is set before injecting, so any later context callback on the same instance skips
      // the block.
      activity.injected = true;
      ((VideoConsultActivity_GeneratedInjector) activity.generatedComponent())
          .injectVideoConsultActivity((VideoConsultActivity) activity);
    }
  }
}
