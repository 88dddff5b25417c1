/*
 * Injects the delete-reason activity the first time its context becomes available, using the
 * component from the activity's manager.
 */
package com.priridex.fabric.phr.records;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RecordDeleteReasonContextListener implements OnContextAvailableListener {
  public final RecordDeleteReasonBaseActivity activity;

  public RecordDeleteReasonContextListener(RecordDeleteReasonBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    RecordDeleteReasonBaseActivity activity = this.activity;
    // The injected flag limits injection to one pass, and the cast only succeeds when the activity
    // is a RecordDeleteReasonActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((RecordDeleteReasonActivity_GeneratedInjector) activity.generatedComponent())
          .injectRecordDeleteReasonActivity((RecordDeleteReasonActivity) activity);
    }
  }
}
