/*
 * Entry point that Hilt installs in the activity component so that SymptomsFeedbackActivity's
 * members can be injected through injectSymptomsFeedbackActivity.
 */
package com.priridex.fabric.reviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SymptomsFeedbackActivity.class
)
public interface SymptomsFeedbackActivity_GeneratedInjector {
  void injectSymptomsFeedbackActivity(SymptomsFeedbackActivity symptomsFeedbackActivity);
}
