package com.priridex.fabric.fit.misc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the service component that injects fields into FitJobIntentService.
 */
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = FitJobIntentService.class
)
public interface FitJobIntentService_GeneratedInjector {
   void injectFitJobIntentService(FitJobIntentService fitJobIntentService);
}
