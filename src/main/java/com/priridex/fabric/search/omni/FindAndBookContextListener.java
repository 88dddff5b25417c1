/*
 * Injects a FindAndBookActivity the first time its context becomes available, using the base
 * activity's component and its injected flag.
 */
package com.priridex.fabric.search.omni;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FindAndBookContextListener implements OnContextAvailableListener {
  public final FindAndBookBaseActivity activity;

  public FindAndBookContextListener(FindAndBookBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Later callbacks return here, so injection runs at most once per instance; the cast below
    // fails if the activity is not a FindAndBookActivity.
    if (activity.injected) {
        return;
    }
      activity.injected = true;
      ((FindAndBookActivity_GeneratedInjector) activity.generatedComponent()).injectFindAndBookActivity((FindAndBookActivity) activity);
  }
}
