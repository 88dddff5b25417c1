/*
 * Retry handler for the issues screen. It calls setInternetErrorVisible(false) to hide the error
 * state, then calls loadIssues() again.
 */
package com.priridex.fabric.support;

import android.view.View;

public final class SupportIssuesRetryClickListener implements View.OnClickListener {

  public final SupportIssuesActivity activity;

  public SupportIssuesRetryClickListener(SupportIssuesActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.setInternetErrorVisible(false);
    activity.loadIssues();
  }
}
