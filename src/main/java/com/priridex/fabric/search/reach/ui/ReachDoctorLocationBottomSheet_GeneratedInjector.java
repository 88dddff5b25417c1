/*
 * Hilt entry point, installed in the fragment component, that exposes one method for injecting the
 * dependencies of a ReachDoctorLocationBottomSheet.
 */
package com.priridex.fabric.search.reach.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReachDoctorLocationBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReachDoctorLocationBottomSheet_GeneratedInjector {
  /**
   * Fills the given bottom sheet's injected members from the fragment component.
   */
  void injectReachDoctorLocationBottomSheet(
      ReachDoctorLocationBottomSheet reachDoctorLocationBottomSheet);
}
