/*
 * Runs member injection for a BottomsheetWebViewActivity once its context becomes available. The
 * activity's injected flag guards the call, so repeated callbacks inject only once.
 */
package com.zenvania.droid.plus.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BottomsheetWebViewActivityContextListener implements OnContextAvailableListener {

  public final Hilt_BottomsheetWebViewActivity activity;

  public BottomsheetWebViewActivityContextListener(Hilt_BottomsheetWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_BottomsheetWebViewActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before injecting, so a re-entrant callback is skipped, and if injection
      // throws, no later callback retries it.
      activity.injected = true;
      ((BottomsheetWebViewActivity_GeneratedInjector) activity.generatedComponent())
          .injectBottomsheetWebViewActivity((BottomsheetWebViewActivity) activity);
    }
  }
}
