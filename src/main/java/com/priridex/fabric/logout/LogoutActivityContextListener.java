/*
 * Listener that injects a LogoutActivity's fields when its context first becomes available, by
 * casting the Hilt component to the logout injector.
 */
package com.priridex.fabric.logout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LogoutActivityContextListener implements OnContextAvailableListener {
  public final BaseLogoutActivity activity;

  public LogoutActivityContextListener(BaseLogoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    BaseLogoutActivity target = activity;
    // Inject the activity's members only once
    if (!target.injected) {
      // The flag is set before injecting, so a repeat callback is ignored.
      target.injected = true;
      ((LogoutActivity_GeneratedInjector) target.generatedComponent()).injectLogoutActivity((LogoutActivity) target);
    }
  }
}
