/*
 * Listener that injects a Hilt_LoginActivity when its context becomes available. It checks and
 * sets the activity's injected flag, so repeated callbacks do nothing.
 */
package com.priridex.abdm.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginActivityContextListener extends Object implements OnContextAvailableListener {
  public final Hilt_LoginActivity activity;

  public LoginActivityContextListener(Hilt_LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LoginActivity target = activity;
    // The context argument is not used. Injection goes through the activity's own component.
    if (!target.injected) {
      target.injected = true;
      ((LoginActivity_GeneratedInjector) target.generatedComponent()).injectLoginActivity((LoginActivity) target);
    }
  }
}
