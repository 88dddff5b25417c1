/*
 * Injects the profile view screen once its context is available. The first callback sets the
 * host's injected flag, casts the host's component to ViewProfileActivity_GeneratedInjector and
 * injects the host as a ViewProfileActivity; later callbacks find the flag set and skip.
 */
package com.priridex.fabric.phr.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProfileViewContextListener implements OnContextAvailableListener {
  public final ProfileComponentActivity hostActivity;

  public ProfileViewContextListener(ProfileComponentActivity hostActivity) {
    this.hostActivity = hostActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    ProfileComponentActivity activity = hostActivity;
    // Inject only once
    if (!activity.injected) {
      activity.injected = true;
      ((ViewProfileActivity_GeneratedInjector) activity.generatedComponent())
          .injectViewProfileActivity((ViewProfileActivity) activity);
    }
  }
}
