/*
 * Injects a DeleteAccountActivity's members on the first context-available callback, using the
 * component of the Hilt_DeleteAccountActivity it was built with.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeleteAccountActivityContextListener implements OnContextAvailableListener {
  public final Hilt_DeleteAccountActivity activity;

  public DeleteAccountActivityContextListener(Hilt_DeleteAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onContextAvailable(Context context) {
    // Setting the flag before injecting keeps later callbacks from injecting a second time.
    if (!activity.injected) {
      activity.injected = true;
      ((DeleteAccountActivity_GeneratedInjector) activity.generatedComponent()).injectDeleteAccountActivity((DeleteAccountActivity) activity);
    }
  }
}
