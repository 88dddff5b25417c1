/*
 * Performs member injection on the activity as soon as its context becomes available, asking the
 * activity's Hilt component to fill its fields.
 */
package com.priridex.abdm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_AbhaIntermediateActivity activity;

  public ActivityContextAvailableListener(Hilt_AbhaIntermediateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AbhaIntermediateActivity activity = this.activity;
    // Inject only once per activity instance
    if (!activity.injected) {
      // The flag is set before injecting so a repeated context-available callback skips a second
      // injection.
      activity.injected = true;
      ((AbhaIntermediateActivity_GeneratedInjector) activity.generatedComponent())
          .injectAbhaIntermediateActivity((AbhaIntermediateActivity) activity);
    }
  }
}
