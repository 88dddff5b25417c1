/*
 * Declares the one injection method that Hilt's activity component implements for
 * MedsearchActivity, so an instance can be handed over to have its injected members set.
 */
package com.priridex.fabric.phr.profile.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects MedsearchActivity.
 */
@OriginatingElement(
    topLevelClass = MedsearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedsearchActivity_GeneratedInjector {
  void injectMedsearchActivity(MedsearchActivity medsearchActivity);
}
