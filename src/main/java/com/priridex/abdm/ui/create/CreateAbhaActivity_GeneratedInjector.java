/*
 * Entry point installed in the activity component; the listener casts the activity's component to
 * this interface to inject a CreateAbhaActivity's fields.
 */
package com.priridex.abdm.ui.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAbhaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateAbhaActivity_GeneratedInjector {
  void injectCreateAbhaActivity(CreateAbhaActivity createAbhaActivity);
}
