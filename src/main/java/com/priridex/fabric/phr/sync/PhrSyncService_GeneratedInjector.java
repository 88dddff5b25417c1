/*
 * Hilt entry point installed in the service component; PhrSyncServiceBase casts its generated
 * component to this type to inject a PhrSyncService.
 */
package com.priridex.fabric.phr.sync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@code PhrSyncService}.
 */
@OriginatingElement(
    topLevelClass = PhrSyncService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PhrSyncService_GeneratedInjector {
  void injectPhrSyncService(PhrSyncService phrSyncService);
}
