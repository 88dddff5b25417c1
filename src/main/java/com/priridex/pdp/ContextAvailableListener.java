/*
 * Runs field injection for the activity once its context is available. The listener registered by
 * the Hilt_PdpActivity constructor checks the shared injected flag, sets it, then asks the
 * activity component to inject the activity's fields.
 */
package com.priridex.pdp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_PdpActivity activity;

  public ContextAvailableListener(Hilt_PdpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PdpActivity target = activity;
    // Inject only once, the first time a context becomes available
    if (!target.injected) {
      // The flag is set before injecting, so a later context callback on the same activity skips
      // injection.
      target.injected = true;
      ((PdpActivity_GeneratedInjector) target.generatedComponent()).injectPdpActivity((PdpActivity) target);
    }
  }
}
