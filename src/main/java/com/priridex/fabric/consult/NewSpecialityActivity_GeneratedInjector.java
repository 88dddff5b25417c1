/*
 * Declares the Hilt entry point, installed in the activity component, that injects
 * NewSpecialityActivity's members.
 */
package com.priridex.fabric.consult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewSpecialityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewSpecialityActivity_GeneratedInjector {
  /**
   * Hilt calls this with the activity instance to fill in its injected members.
   */
  void injectNewSpecialityActivity(NewSpecialityActivity newSpecialityActivity);
}
