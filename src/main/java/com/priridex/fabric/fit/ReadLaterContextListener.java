/*
 * Runs member injection for an activity once its context becomes available. It casts the activity
 * to ReadLaterActivity and its component to ReadLaterActivity_GeneratedInjector, so any other
 * activity would throw ClassCastException.
 */
package com.priridex.fabric.fit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReadLaterContextListener implements OnContextAvailableListener {
  public final AbstractInjectableActivity activity;

  public ReadLaterContextListener(AbstractInjectableActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members once, when its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so later callbacks skip the work.
    if (!activity.injected) {
      activity.injected = true;
      ((ReadLaterActivity_GeneratedInjector) activity.generatedComponent())
          .injectReadLaterActivity((ReadLaterActivity) activity);
    }
  }
}
