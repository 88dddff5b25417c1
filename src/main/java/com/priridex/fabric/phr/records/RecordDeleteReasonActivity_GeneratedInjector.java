package com.priridex.fabric.phr.records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordDeleteReasonActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordDeleteReasonActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject the activity; it is installed in the activity component.
   */
  void injectRecordDeleteReasonActivity(RecordDeleteReasonActivity recordDeleteReasonActivity);
}
