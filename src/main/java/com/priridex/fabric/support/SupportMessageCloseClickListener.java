/*
 * Click handler that closes the message screen by calling finish() on the SupportMessageActivity
 * it was built with.
 */
package com.priridex.fabric.support;

import android.view.View;

public final class SupportMessageCloseClickListener implements View.OnClickListener {

  public final SupportMessageActivity activity;

  public SupportMessageCloseClickListener(SupportMessageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
