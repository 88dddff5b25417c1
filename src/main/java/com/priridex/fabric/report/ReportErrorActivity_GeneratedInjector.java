/*
 * Declares the entry point through which the activity-scoped component injects
 * ReportErrorActivity; ReportErrorInjectionListener casts the component to this type and calls the
 * method.
 */
package com.priridex.fabric.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportErrorActivity_GeneratedInjector {
  void injectReportErrorActivity(ReportErrorActivity reportErrorActivity);
}
