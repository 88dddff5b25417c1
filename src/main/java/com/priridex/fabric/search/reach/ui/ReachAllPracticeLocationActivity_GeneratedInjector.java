/*
 * Entry point installed in the activity component; Hilt_ReachAllPracticeLocationActivity casts its
 * component to this interface and calls the single method to inject the activity's fields.
 */
package com.priridex.fabric.search.reach.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReachAllPracticeLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReachAllPracticeLocationActivity_GeneratedInjector {
  void injectReachAllPracticeLocationActivity(
      ReachAllPracticeLocationActivity reachAllPracticeLocationActivity);
}
