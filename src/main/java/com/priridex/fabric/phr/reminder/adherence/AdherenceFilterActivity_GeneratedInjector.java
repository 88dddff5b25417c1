/*
 * Hilt entry point installed in ActivityComponent; its single method lets the component inject
 * dependencies into an AdherenceFilterActivity instance.
 */
package com.priridex.fabric.phr.reminder.adherence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AdherenceFilterActivity.class
)
public interface AdherenceFilterActivity_GeneratedInjector {
  void injectAdherenceFilterActivity(AdherenceFilterActivity adherenceFilterActivity);
}
