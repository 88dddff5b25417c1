/*
 * A Hilt entry point installed in the activity component, bound to RecordDetailsActivity as its
 * originating element.
 */
package com.priridex.fabric.phr.records.recorddetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordDetailsActivity_GeneratedInjector {
  /**
   * Hilt calls this with the activity to fill its injected members.
   */
  void injectRecordDetailsActivity(RecordDetailsActivity recordDetailsActivity);
}
