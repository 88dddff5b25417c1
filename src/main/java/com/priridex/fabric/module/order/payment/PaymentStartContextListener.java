/*
 * The first time the activity's context is available, this listener casts the activity's component
 * to the injector interface and passes the activity in as a PaymentStartActivity.
 */
package com.priridex.fabric.module.order.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaymentStartContextListener implements OnContextAvailableListener {
  public final PaymentStartBaseActivity activity;

  public PaymentStartContextListener(PaymentStartBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is raised before injecting, so later context callbacks do nothing.
      activity.injected = true;
      ((PaymentStartActivity_GeneratedInjector) activity.generatedComponent()).injectPaymentStartActivity((PaymentStartActivity) activity);
    }
  }
}
