/*
 * Hilt-generated entry point, installed in ServiceComponent, through which Hilt injects
 * CommonTaskHandler's three @Inject fields at service creation.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = CommonTaskHandler.class
)
public interface CommonTaskHandler_GeneratedInjector {
  void injectCommonTaskHandler(CommonTaskHandler commonTaskHandler);
}
