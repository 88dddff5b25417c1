/*
 * Runs member injection for a Hilt_BeneficiariesActivity when its context first becomes available,
 * casting the activity's component to the injector interface and setting the injected flag it
 * shares with the activity so repeat callbacks skip it.
 */
package com.priridex.fabric.cowin.vaccination.ui.beneficiaries;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final Hilt_BeneficiariesActivity activity;

  public ActivityContextListener(Hilt_BeneficiariesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Inject only once, on the first context that becomes available
    if (!activity.injected) {
      activity.injected = true;
      ((BeneficiariesActivity_GeneratedInjector) activity.generatedComponent())
          .injectBeneficiariesActivity((BeneficiariesActivity) activity);
    }
  }
}
