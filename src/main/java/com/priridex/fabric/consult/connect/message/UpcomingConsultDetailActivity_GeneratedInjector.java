/*
 * Hilt entry point installed in the activity component, through which the generated component
 * injects the fields of an UpcomingConsultDetailActivity.
 */
package com.priridex.fabric.consult.connect.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpcomingConsultDetailActivity.class
)
@InstallIn(ActivityComponent.class) @GeneratedEntryPoint
public interface UpcomingConsultDetailActivity_GeneratedInjector {
  void injectUpcomingConsultDetailActivity(
    UpcomingConsultDetailActivity upcomingConsultDetailActivity);
}
