/*
 * Callback that keeps a back-reference to the activity it was created for and, when called,
 * injects through that activity's own component.
 */
package com.priridex.abdm.ui.home.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context becomes available.
public final class ShareAbhaProfileContextListener implements OnContextAvailableListener {
  public final Hilt_ShareAbhaProfileActivity activity;

  public ShareAbhaProfileContextListener(Hilt_ShareAbhaProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ShareAbhaProfileActivity target = activity;
    // Checks and sets the activity's injected flag, so a repeated callback does not inject twice.
    if (!target.injected) {
      target.injected = true;
      ((ShareAbhaProfileActivity_GeneratedInjector) target.generatedComponent())
          .injectShareAbhaProfileActivity((ShareAbhaProfileActivity) target);
    }
  }
}
