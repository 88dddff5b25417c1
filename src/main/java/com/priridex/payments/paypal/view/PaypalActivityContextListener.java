/*
 * When a PaypalActivity's context becomes available, this listener obtains the activity's
 * component, casts it to PaypalActivity_GeneratedInjector and injects the activity.
 */
package com.priridex.payments.paypal.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaypalActivityContextListener implements OnContextAvailableListener {
  public final Hilt_PaypalActivity activity;

  public PaypalActivityContextListener(Hilt_PaypalActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PaypalActivity hiltActivity = activity;
    // Inject only once, on the first available context.
    if (!hiltActivity.injected) {
      // The flag flips before injecting, so an exception during injection is not retried on a
      // later callback.
      hiltActivity.injected = true;
      ((PaypalActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectPaypalActivity((PaypalActivity) hiltActivity);
    }
  }
}
