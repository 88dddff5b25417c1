/*
 * Hilt entry point installed in the fragment component. The generated component implements
 * injectBpsV4SlotsBottomSheet, so casting the component to this type lets the slots sheet's fields
 * be injected.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BpsV4SlotsBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BpsV4SlotsBottomSheet_GeneratedInjector {
  void injectBpsV4SlotsBottomSheet(BpsV4SlotsBottomSheet bpsV4SlotsBottomSheet);
}
