/*
 * Entry point in the activity-scoped component that lets the component inject fields into a
 * ConsultListingActivity.
 */
package com.priridex.fabric.module.consult.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsultListingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConsultListingActivity_GeneratedInjector {
  /**
   * The component's implementation of this method fills the activity's injectable fields.
   */
  void injectConsultListingActivity(ConsultListingActivity consultListingActivity);
}
