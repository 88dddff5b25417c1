/*
 * Injects the members of a Hilt_AllContextsActivity once its context becomes available. The
 * activity's component is cast to AllContextsActivity_GeneratedInjector, and the activity itself
 * to AllContextsActivity. The activity's injected flag is set before injection, so a repeated
 * callback does nothing.
 */
package com.priridex.profile.feedback.view.contexts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_AllContextsActivity activity;

  public ContextAvailableListener(Hilt_AllContextsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AllContextsActivity hiltActivity = activity;
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      ((AllContextsActivity_GeneratedInjector) hiltActivity.generatedComponent())
          .injectAllContextsActivity((AllContextsActivity) hiltActivity);
    }
  }
}
