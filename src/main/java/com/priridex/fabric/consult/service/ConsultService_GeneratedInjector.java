/*
 * Hilt entry point in the service component with the method that ConsultServiceComponentBase calls
 * to inject ConsultService.
 */
package com.priridex.fabric.consult.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = ConsultService.class)
public interface ConsultService_GeneratedInjector {
  void injectConsultService(ConsultService consultService);
}
