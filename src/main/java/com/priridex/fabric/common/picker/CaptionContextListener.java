/*
 * Injects the activity through Hilt once its context becomes available. The injected flag blocks a
 * second injection, and the activity must be a CaptionActivity or the cast fails.
 */
package com.priridex.fabric.common.picker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CaptionContextListener
    implements OnContextAvailableListener {
  public final CaptionBaseActivity activity;

  public CaptionContextListener(CaptionBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
      if (!activity.injected) {
          activity.injected = true;
          ((CaptionActivity_GeneratedInjector) activity.generatedComponent())
                  .injectCaptionActivity((CaptionActivity) activity);
      }
  }
}
