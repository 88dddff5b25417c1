/*
 * Retry handler for the segments screen. It hides the error container, then shows it again if the
 * device is offline. Otherwise it shows progress and requests the segments again, with the
 * activity as both listeners, so a success is appended to the list through onResponse.
 */
package com.priridex.fabric.support;

import android.view.View;

import com.priridex.fabric.core.utils.DeviceUtils;

public final class SupportSegmentsRetryClickListener implements View.OnClickListener {

  public final SupportSegmentsActivity activity;

  public SupportSegmentsRetryClickListener(SupportSegmentsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.internetContainer.setVisibility(View.GONE);
    if (!DeviceUtils.isNetConnected(activity)) {
      activity.internetContainer.setVisibility(View.VISIBLE);
    } else {
      activity.progressBar.setVisibility(View.VISIBLE);
      activity.requestHelper.getAllSegments(activity, activity);
    }
  }
}
