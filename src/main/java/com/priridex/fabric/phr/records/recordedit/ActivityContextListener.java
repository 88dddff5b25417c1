/*
 * Injects the edit activity's dependencies when the activity first receives a context, using the
 * component that EditRecordActivityBase holds.
 */
package com.priridex.fabric.phr.records.recordedit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final EditRecordActivityBase activity;

  public ActivityContextListener(EditRecordActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Inject dependencies once, as soon as the activity has a context
    if (!activity.hiltInternalInjected) {
      // The flag is set before injecting, so any later context callback does nothing; the cast
      // requires the activity to actually be an EditRecordActivity.
      activity.hiltInternalInjected = true;
      ((EditRecordActivity_GeneratedInjector) activity.generatedComponent())
          .injectEditRecordActivity((EditRecordActivity) activity);
    }
  }
}
