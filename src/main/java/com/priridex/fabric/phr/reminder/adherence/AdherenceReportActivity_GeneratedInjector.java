/*
 * Declares the Hilt entry point, installed in the activity component, whose single method performs
 * injection into an AdherenceReportActivity instance.
 */
package com.priridex.fabric.phr.reminder.adherence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdherenceReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdherenceReportActivity_GeneratedInjector {
  void injectAdherenceReportActivity(AdherenceReportActivity adherenceReportActivity);
}
