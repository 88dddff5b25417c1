/*
 * Context-available callback that runs Hilt field injection on the activity. It casts the
 * activity's generated component to the entry-point interface and the activity to
 * AmazonPayActivity.
 */
package com.priridex.payments.amazonpay.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity's members once, as soon as its context is available.
public final class AmazonPayContextListener implements OnContextAvailableListener {
  public final Hilt_AmazonPayActivity activity;

  public AmazonPayContextListener(Hilt_AmazonPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_AmazonPayActivity activity = this.activity;
    // The flag is set before injecting, so a later callback on the same activity skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((AmazonPayActivity_GeneratedInjector) activity.generatedComponent())
          .injectAmazonPayActivity((AmazonPayActivity) activity);
    }
  }
}
