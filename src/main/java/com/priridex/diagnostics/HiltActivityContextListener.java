/*
 * Listener that the activity's base class registers in its constructor to run field injection
 * through the activity's component once a context exists.
 */
package com.priridex.diagnostics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltActivityContextListener implements OnContextAvailableListener {
  public final Hilt_DiagnosticsWebViewActivity activity;

  public HiltActivityContextListener(Hilt_DiagnosticsWebViewActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's dependencies once, when its context first becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DiagnosticsWebViewActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before injecting, so a repeated callback is skipped even while injection
      // is still running.
      activity.injected = true;
      ((DiagnosticsWebViewActivity_GeneratedInjector) activity.generatedComponent())
          .injectDiagnosticsWebViewActivity((DiagnosticsWebViewActivity) activity);
    }
  }
}
