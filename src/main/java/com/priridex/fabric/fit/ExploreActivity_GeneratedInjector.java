/*
 * Hilt entry point, installed in the activity component, through which that component injects the
 * members of an ExploreActivity instance.
 */
package com.priridex.fabric.fit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = ExploreActivity.class
)
@GeneratedEntryPoint
public interface ExploreActivity_GeneratedInjector {
  void injectExploreActivity(ExploreActivity exploreActivity);
}
