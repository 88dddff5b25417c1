/*
 * Hilt entry point installed in ActivityComponent, exposing one method that injects a
 * ProviderProfileActivityV1.
 */
package com.priridex.provider.profile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProviderProfileActivityV1.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProviderProfileActivityV1_GeneratedInjector {
  /**
   * Fills the injected fields of the given activity from the activity component.
   */
  void injectProviderProfileActivityV1(ProviderProfileActivityV1 providerProfileActivity);
}
