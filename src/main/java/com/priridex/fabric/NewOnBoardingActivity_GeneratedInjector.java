/*
 * Hilt entry-point interface in the activity component; its single method sets
 * NewOnBoardingActivity's @Inject fields.
 */
package com.priridex.fabric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewOnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewOnBoardingActivity_GeneratedInjector {
  void injectNewOnBoardingActivity(NewOnBoardingActivity newOnBoardingActivity);
}
