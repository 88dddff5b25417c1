/*
 * Hooks the listing activity's context-available callback to Hilt member injection through the
 * generated component cast to this activity's injector.
 */
package com.priridex.fabric.module.consult.compose;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ConsultListingActivityContextListener implements OnContextAvailableListener {
  public final Hilt_ConsultListingActivity activity;

  public ConsultListingActivityContextListener(Hilt_ConsultListingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Injects the activity once, on the first available context.
    if (!activity.injected) {
      // Because the flag flips before injection runs, a repeated callback skips injection even if
      // the first attempt failed.
      activity.injected = true;
      ((ConsultListingActivity_GeneratedInjector) activity.generatedComponent())
          .injectConsultListingActivity((ConsultListingActivity) activity);
    }
  }
}
