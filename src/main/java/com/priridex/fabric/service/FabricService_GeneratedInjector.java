/*
 * Declares the entry point through which the service component injects FabricService's @Inject
 * fields; HiltIntentService.onCreate calls it once.
 */
package com.priridex.fabric.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FabricService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface FabricService_GeneratedInjector {
  void injectFabricService(
      FabricService fabricService);
}
