/*
 * Injects the activity's members once its Context becomes available: the listener keeps the
 * Hilt_PlusCommonActivity it was built for and, on the first callback, injects it through the
 * activity's component cast to PlusCommonActivity_GeneratedInjector.
 */
package com.zenvania.droid.plus.common.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final Hilt_PlusCommonActivity activity;

  public ActivityContextListener(Hilt_PlusCommonActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PlusCommonActivity target = activity;
    // The flag is set before injecting, so a repeated context callback skips injection; the cast
    // to PlusCommonActivity requires the activity to be that subclass, or it throws
    // ClassCastException.
    if (!target.injected) {
      target.injected = true;
      ((PlusCommonActivity_GeneratedInjector) target.generatedComponent())
          .injectPlusCommonActivity((PlusCommonActivity) target);
    }
  }
}
