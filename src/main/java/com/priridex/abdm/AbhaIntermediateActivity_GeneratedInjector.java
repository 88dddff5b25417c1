/*
 * Declares the member-injection call for AbhaIntermediateActivity on the activity-level Hilt
 * component; ActivityContextAvailableListener casts that component to this interface and calls it
 * once.
 */
package com.priridex.abdm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AbhaIntermediateActivity.class
)
public interface AbhaIntermediateActivity_GeneratedInjector {
  void injectAbhaIntermediateActivity(AbhaIntermediateActivity abhaIntermediateActivity);
}
