/*
 * Hilt entry point installed in ActivityComponent; its single method lets the activity component
 * inject the dependencies of an EstablishmentActivity instance.
 */
package com.priridex.fabric.establishment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EstablishmentActivity.class
)
public interface EstablishmentActivity_GeneratedInjector {
  void injectEstablishmentActivity(EstablishmentActivity arg0);
}
