/*
 * On the activity's first context callback, this listener casts its component to
 * PaymentSuccessActivity_GeneratedInjector and injects the activity, cast to
 * PaymentSuccessActivity.
 */
package com.priridex.fabric.module.order.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaymentSuccessContextListener implements OnContextAvailableListener {
  public final PaymentSuccessBaseActivity activity;

  public PaymentSuccessContextListener(PaymentSuccessBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Setting the flag first makes any repeated context callback a no-op.
      activity.injected = true;
      ((PaymentSuccessActivity_GeneratedInjector) activity.generatedComponent()).injectPaymentSuccessActivity((PaymentSuccessActivity) activity);
    }
  }
}
