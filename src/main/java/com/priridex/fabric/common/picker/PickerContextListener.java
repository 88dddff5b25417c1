/*
 * Injects the activity through Hilt once its context becomes available. The injected flag blocks a
 * second injection, and the activity must be a PickerActivity or the cast fails.
 */
package com.priridex.fabric.common.picker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PickerContextListener
    implements OnContextAvailableListener {
  public final PickerBaseActivity activity;

  public PickerContextListener(PickerBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
      if (!activity.injected) {
          activity.injected = true;
          ((PickerActivity_GeneratedInjector) activity.generatedComponent())
                  .injectPickerActivity((PickerActivity) activity);
      }
  }
}
