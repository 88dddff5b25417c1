/*
 * Injects the establishment activity's dependencies through its Hilt component once, as soon as
 * the activity's context becomes available.
 */
package com.priridex.fabric.establishment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EstablishmentActivityContextListener implements OnContextAvailableListener {
  public final Hilt_EstablishmentActivity activity;

  public EstablishmentActivityContextListener(Hilt_EstablishmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so a repeated callback never injects twice.
    if (!activity.injected) {
      activity.injected = true;
      ((EstablishmentActivity_GeneratedInjector) activity.generatedComponent())
          .injectEstablishmentActivity((EstablishmentActivity) activity);
    }
  }
}
