/*
 * Entry point in the activity-scoped component that lets the component inject fields into a
 * ConsultChoiceStartActivity.
 */
package com.priridex.fabric.module.consult.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsultChoiceStartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConsultChoiceStartActivity_GeneratedInjector {
  /**
   * The component's implementation of this method fills the activity's injectable fields.
   */
  void injectConsultChoiceStartActivity(
      ConsultChoiceStartActivity consultChoiceStartActivity);
}
