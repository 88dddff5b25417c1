/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * ProviderProfileActivityV2 instance receives its field injection.
 */
package com.priridex.provider.profile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProviderProfileActivityV2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProviderProfileActivityV2_GeneratedInjector {
  void injectProviderProfileActivityV2(ProviderProfileActivityV2 unsafeCastedInstance);
}
