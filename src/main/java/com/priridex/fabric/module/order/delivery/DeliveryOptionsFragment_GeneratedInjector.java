/*
 * Declares the Hilt entry point, installed in the fragment component, that injects a
 * DeliveryOptionsFragment.
 */
package com.priridex.fabric.module.order.delivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliveryOptionsFragment_GeneratedInjector {
  /**
   * Hilt_DeliveryOptionsFragment calls this from onAttach, guarded by its injected flag.
   */
  void injectDeliveryOptionsFragment(DeliveryOptionsFragment deliveryOptionsFragment);
}
