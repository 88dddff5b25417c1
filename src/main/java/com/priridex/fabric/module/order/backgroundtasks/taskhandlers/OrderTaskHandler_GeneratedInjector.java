/*
 * Declares the injection entry point that HiltIntentServiceBase casts its component to, so it can
 * fill an OrderTaskHandler's fields.
 */
package com.priridex.fabric.module.order.backgroundtasks.taskhandlers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderTaskHandler.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface OrderTaskHandler_GeneratedInjector {
  void injectOrderTaskHandler(OrderTaskHandler arg0);
}
