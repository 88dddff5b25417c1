/*
 * Injects an OlaMoneyActivity's fields when its context becomes available. It fetches the
 * activity's component and casts it to OlaMoneyActivity_GeneratedInjector to make the call.
 */
package com.priridex.payments.olamoney.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OlaMoneyActivityContextListener implements OnContextAvailableListener {
  public final Hilt_OlaMoneyActivity activity;

  public OlaMoneyActivityContextListener(Hilt_OlaMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_OlaMoneyActivity hiltActivity = activity;
    // Inject only once, on the first available context.
    if (!hiltActivity.injected) {
      // The flag is set before the injection call, so if injection throws, a later callback will
      // not retry it.
      hiltActivity.injected = true;
      ((OlaMoneyActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectOlaMoneyActivity((OlaMoneyActivity) hiltActivity);
    }
  }
}
