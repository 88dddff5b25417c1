/*
 * Hooks Hilt field injection to the moment the activity's context becomes available. The shared
 * injected flag limits injection to one time, and the cast fails unless the activity is in fact a
 * ProviderProfileActivityV1.
 */
package com.priridex.provider.profile.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProviderProfileActivityV1ContextListener implements OnContextAvailableListener {
  public final Hilt_ProviderProfileActivityV1 activity;

  public ProviderProfileActivityV1ContextListener(Hilt_ProviderProfileActivityV1 activity) {
    this.activity = activity;
  }

  // Injects the activity's members once, when its context first becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ProviderProfileActivityV1 activity = this.activity;
    if (!activity.injected) {
      // The flag is set ahead of the injector call, so any later callback finds it true and skips.
      activity.injected = true;
      ((ProviderProfileActivityV1_GeneratedInjector) activity.generatedComponent())
          .injectProviderProfileActivityV1((ProviderProfileActivityV1) activity);
    }
  }
}
