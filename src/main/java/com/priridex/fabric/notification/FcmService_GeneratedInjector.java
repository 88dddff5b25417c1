/*
 * Hilt entry point installed in the service component, whose implementation of injectFcmService
 * fills the injected fields of an FcmService.
 */
package com.priridex.fabric.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FcmService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FcmService_GeneratedInjector {
  void injectFcmService(FcmService fcmService);
}
