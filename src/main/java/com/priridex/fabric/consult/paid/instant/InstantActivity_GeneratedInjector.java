/*
 * Hilt entry point on the activity component whose single method fills an InstantActivity's
 * injected fields; ActivityInjectionListener casts the component to it.
 */
package com.priridex.fabric.consult.paid.instant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = InstantActivity.class)
@GeneratedEntryPoint
public interface InstantActivity_GeneratedInjector {
  void injectInstantActivity(InstantActivity instantActivity);
}
