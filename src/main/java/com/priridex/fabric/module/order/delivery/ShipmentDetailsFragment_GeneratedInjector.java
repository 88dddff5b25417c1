/*
 * Declares the Hilt entry point, installed in the fragment component, that injects a
 * ShipmentDetailsFragment.
 */
package com.priridex.fabric.module.order.delivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShipmentDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShipmentDetailsFragment_GeneratedInjector {
  /**
   * Hilt_ShipmentDetailsFragment calls this from onAttach, guarded by its injected flag.
   */
  void injectShipmentDetailsFragment(ShipmentDetailsFragment shipmentDetailsFragment);
}
