/*
 * Injects the record details activity through Hilt once its context becomes available. The
 * activity's injected flag turns any later context callback into a no-op, so its dependencies are
 * set only once per instance.
 */
package com.priridex.fabric.phr.records.recorddetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {

  public final RecordDetailsActivityBase activity;

  public ActivityContextListener(RecordDetailsActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((RecordDetailsActivity_GeneratedInjector) activity.generatedComponent()).injectRecordDetailsActivity(((RecordDetailsActivity) activity));
    }
  }
}
