/*
 * Injects the members of an AboutActivity once, when the activity's context first becomes
 * available, using the activity's own component as the injector.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public ActivityContextListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override public void onContextAvailable(Context context) {
    // The flag is set before injecting, so a second callback does not inject again.
    if (!activity.injected) {
      activity.injected = true;
      ((AboutActivity_GeneratedInjector) activity.generatedComponent()).injectAboutActivity((AboutActivity) activity);
    }
  }
}
