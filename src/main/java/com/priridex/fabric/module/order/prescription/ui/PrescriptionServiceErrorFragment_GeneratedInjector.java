/*
 * Hilt entry point in the FragmentComponent; Hilt_PrescriptionServiceErrorFragment casts its
 * component to this type to inject a PrescriptionServiceErrorFragment.
 */
package com.priridex.fabric.module.order.prescription.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PrescriptionServiceErrorFragment.class
)
public interface PrescriptionServiceErrorFragment_GeneratedInjector {
  void injectPrescriptionServiceErrorFragment(PrescriptionServiceErrorFragment prescriptionFragment);
}
