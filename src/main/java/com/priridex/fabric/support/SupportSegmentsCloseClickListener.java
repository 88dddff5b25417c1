/*
 * Click handler for the toolbar's back navigation that closes the segments screen by calling
 * finish() on the activity.
 */
package com.priridex.fabric.support;

import android.view.View;

public final class SupportSegmentsCloseClickListener implements View.OnClickListener {

  public final SupportSegmentsActivity activity;

  public SupportSegmentsCloseClickListener(SupportSegmentsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
     activity.finish();
  }
}
