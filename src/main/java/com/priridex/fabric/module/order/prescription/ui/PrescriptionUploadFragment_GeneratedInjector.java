/*
 * Declares the entry point through which the fragment component injects a
 * PrescriptionUploadFragment; Hilt installs it in FragmentComponent, and that component supplies
 * the implementation of injectPrescriptionUploadFragment.
 */
package com.priridex.fabric.module.order.prescription.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrescriptionUploadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrescriptionUploadFragment_GeneratedInjector {
  void injectPrescriptionUploadFragment(
      PrescriptionUploadFragment prescriptionUploadFragment);
}
