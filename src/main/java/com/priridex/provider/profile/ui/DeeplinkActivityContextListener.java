/*
 * Runs Hilt member injection from the activity's context-available callback. The injected flag
 * makes the generated component inject the activity at most once, and the cast requires the held
 * object to really be a ProviderDeeplinkActivity.
 */
package com.priridex.provider.profile.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeeplinkActivityContextListener implements OnContextAvailableListener {
  public final Hilt_ProviderDeeplinkActivity activity;

  public DeeplinkActivityContextListener(Hilt_ProviderDeeplinkActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members once, when its context first becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ProviderDeeplinkActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before injecting, so a repeated callback does nothing.
      activity.injected = true;
      ((ProviderDeeplinkActivity_GeneratedInjector) activity.generatedComponent())
          .injectProviderDeeplinkActivity((ProviderDeeplinkActivity) activity);
    }
  }
}
