/*
 * Runs field injection for the Sendbird activity on the first context callback, using a flag
 * stored on the activity so that later callbacks skip it.
 */
package com.priridex.fabric.consult.connect.sendbird;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SendbirdActivityContextListener implements OnContextAvailableListener {
  /**
   * Held so the callback can reach both the injected flag and the activity's component.
   */
  public final Hilt_SendbirdActivity activity;

  public SendbirdActivityContextListener(Hilt_SendbirdActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time a context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    Hilt_SendbirdActivity hiltActivity = activity;
    if (!hiltActivity.injected) {
      // The flag is set before injecting, so a repeated callback does nothing; the following cast
      // throws unless the activity is really a SendbirdActivity.
      hiltActivity.injected = true;
      ((SendbirdActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectSendbirdActivity((SendbirdActivity) hiltActivity);
    }
  }
}
