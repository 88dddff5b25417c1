/*
 * Click handler that closes the issues screen by calling finish() on the SupportIssuesActivity it
 * was built with.
 */
package com.priridex.fabric.support;

import android.view.View;

public final class SupportIssuesCloseClickListener implements View.OnClickListener {

  public final SupportIssuesActivity activity;

  public SupportIssuesCloseClickListener(SupportIssuesActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
     activity.finish();
  }
}
