/*
 * Hilt entry point installed in the activity component; its one method injects a
 * RecordShareActivity and is called by RecordShareInjectionListener through the generated
 * component.
 */
package com.priridex.fabric.phr.records.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RecordShareActivity.class
)
public interface RecordShareActivity_GeneratedInjector {
  void injectRecordShareActivity(RecordShareActivity recordShareActivity);
}
