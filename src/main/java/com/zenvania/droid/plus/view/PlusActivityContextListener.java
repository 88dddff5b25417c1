package com.zenvania.droid.plus.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects PlusActivity's members when the activity's context becomes available, and checks the
 * activity's injected flag first so that repeated callbacks do nothing.
 */
public final class PlusActivityContextListener implements OnContextAvailableListener {

  public final Hilt_PlusActivity activity;

  public PlusActivityContextListener(Hilt_PlusActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_PlusActivity activity = this.activity;
    if (!activity.injected) {
      // Setting the flag before injecting means a failed injection is not retried by a later
      // callback.
      activity.injected = true;
      ((PlusActivity_GeneratedInjector) activity.generatedComponent()).injectPlusActivity((PlusActivity) activity);
    }
  }
}
