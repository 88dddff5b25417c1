/*
 * Performs Hilt field injection on the activity the first time its context becomes available; the
 * activity's injected flag turns any repeat callback into a no-op.
 */
package com.priridex.fabric.offers.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OffersListActivityContextListener implements OnContextAvailableListener {
  public final ComponentManagedActivity activity;

  public OffersListActivityContextListener(ComponentManagedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) return;
    // The flag is set before injecting, so any later callback returns at the check above.
    activity.injected = true;
    ((OffersListActivity_GeneratedInjector) activity.generatedComponent())
        .injectOffersListActivity(((OffersListActivity) activity));
  }
}
