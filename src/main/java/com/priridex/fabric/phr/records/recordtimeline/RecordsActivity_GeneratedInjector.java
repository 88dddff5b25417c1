/*
 * Entry-point interface, installed in Hilt's ActivityComponent, that declares the member-injection
 * method for RecordsActivity.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordsActivity_GeneratedInjector {
  void injectRecordsActivity(RecordsActivity recordsActivity);
}
