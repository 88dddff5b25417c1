/*
 * Runs Hilt injection when the activity's context becomes available: the activity's generated
 * component is cast to the generated injector interface, which fills the @Inject fields. The casts
 * assume the activity is a PaymentWebViewActivity.
 */
package com.priridex.payments.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final HiltInjectableActivity activity;

  public ActivityContextListener(HiltInjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Inject only once, when the context first becomes available
    if (!activity.injected) {
      activity.injected = true;
      ((PaymentWebViewActivity_GeneratedInjector) activity.generatedComponent())
              .injectPaymentWebViewActivity((PaymentWebViewActivity) activity);
    }
  }
}
