/*
 * Service-component entry point that Hilt_PhrIntentService casts its component to when injecting
 * PhrIntentService.
 */
package com.priridex.fabric.phr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PhrIntentService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PhrIntentService_GeneratedInjector {
    void injectPhrIntentService(PhrIntentService phrIntentService);
}
