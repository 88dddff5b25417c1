/*
 * Injects the payment details activity's fields when its context becomes available. It casts the
 * activity's generated component to the injector interface and injects the activity into it.
 */
package com.priridex.fabric.module.order.paymentdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

public final class PaymentDetailsContextListener implements OnContextAvailableListener {
  public final BasePaymentDetailsActivity activity;

  public PaymentDetailsContextListener(BasePaymentDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(@NonNull Context context) {
    // Inject the activity only once
    if (!activity.injected) {
      // The flag is set before injecting, so a repeated callback skips injection.
      activity.injected = true;
      ((PaymentDetailsActivity_GeneratedInjector) activity.generatedComponent())
          .injectPaymentDetailsActivity((PaymentDetailsActivity) activity);
    }
  }
}
