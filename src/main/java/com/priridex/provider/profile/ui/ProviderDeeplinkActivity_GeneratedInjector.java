/*
 * Hilt entry point installed in ActivityComponent. Its one method injects the members of a
 * ProviderDeeplinkActivity.
 */
package com.priridex.provider.profile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProviderDeeplinkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProviderDeeplinkActivity_GeneratedInjector {
  /**
   * Populates the activity's injected fields from the activity component.
   */
  void injectProviderDeeplinkActivity(ProviderDeeplinkActivity providerDeeplinkActivity);
}
