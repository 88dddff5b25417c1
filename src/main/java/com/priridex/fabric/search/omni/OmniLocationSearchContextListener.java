/*
 * Injects an OmniLocationSearchActivity the first time its context becomes available, and relies
 * on the base activity's injected flag so it does so only once.
 */
package com.priridex.fabric.search.omni;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OmniLocationSearchContextListener implements OnContextAvailableListener {
  public final OmniLocationSearchBaseActivity activity;

  public OmniLocationSearchContextListener(OmniLocationSearchBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
        return;
    }
      // The flag is set before injecting, and the cast fails if the activity is not an
      // OmniLocationSearchActivity.
      activity.injected = true;
      ((OmniLocationSearchActivity_GeneratedInjector) activity.generatedComponent()).injectOmniLocationSearchActivity((OmniLocationSearchActivity) activity);
  }
}
