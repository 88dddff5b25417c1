/*
 * Declares the Hilt entry point, installed in ServiceComponent and tied to OrderService, whose
 * single method fills OrderService's @Inject fields.
 */
package com.priridex.fabric.module.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface OrderService_GeneratedInjector {
  void injectOrderService(OrderService orderService);
}
