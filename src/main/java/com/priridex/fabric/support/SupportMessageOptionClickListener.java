/*
 * Click handler that calls submitTicket() on the message activity and does no form validation of
 * its own.
 */
package com.priridex.fabric.support;

import android.view.View;

public final class SupportMessageOptionClickListener implements View.OnClickListener {

  public final SupportMessageActivity activity;

  public SupportMessageOptionClickListener(SupportMessageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.submitTicket();
  }
}
