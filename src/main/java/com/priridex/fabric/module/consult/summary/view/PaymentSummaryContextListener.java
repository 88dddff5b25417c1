/*
 * Runs member injection for a payment summary activity the first time its context becomes
 * available. The flag on the activity keeps this to at most once. It casts the activity's
 * component to the entry point that injects PaymentSummaryActivity.
 */
package com.priridex.fabric.module.consult.summary.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaymentSummaryContextListener implements OnContextAvailableListener {
  /**
   * The activity whose injected flag is read and set here; it must really be a
   * PaymentSummaryActivity, or the cast in onContextAvailable throws.
   */
  public final Hilt_PaymentSummaryActivity activity;

  public PaymentSummaryContextListener(Hilt_PaymentSummaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Injects the activity's members only once, when its context first becomes available
    if (!activity.injected) {
      activity.injected = true;
      ((PaymentSummaryActivity_GeneratedInjector) activity.generatedComponent())
          .injectPaymentSummaryActivity((PaymentSummaryActivity) activity);
    }
  }
}
