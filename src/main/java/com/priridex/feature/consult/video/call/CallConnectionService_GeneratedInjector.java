/*
 * Hilt entry point installed in ServiceComponent; the service's base class casts its component to
 * this interface and calls injectCallConnectionService once during onCreate to fill the service's
 * fields.
 */
package com.priridex.feature.consult.video.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallConnectionService.class
)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface CallConnectionService_GeneratedInjector {
  void injectCallConnectionService(CallConnectionService callConnectionService);
}
