/*
 * Runs member injection for the place picker the first time the activity's context becomes
 * available, using the component obtained from the base activity's component manager.
 */
package com.priridex.fabric.module.order.location.places;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PlacePickerContextListener implements OnContextAvailableListener {
  public final PlacePickerBaseActivity activityHolder;

  public PlacePickerContextListener(PlacePickerBaseActivity activityHolder) {
    this.activityHolder = activityHolder;
  }

  @Override
  public final void onContextAvailable(Context context) {
    PlacePickerBaseActivity activity = activityHolder;
    // Inject the activity only once
    if (!activity.injected) {
      // The flag is set before injecting, so a second callback skips injection.
      activity.injected = true;
      ((PlacePickerActivity_GeneratedInjector) activity.generatedComponent())
          .injectPlacePickerActivity((PlacePickerActivity) activity);
    }
  }
}
