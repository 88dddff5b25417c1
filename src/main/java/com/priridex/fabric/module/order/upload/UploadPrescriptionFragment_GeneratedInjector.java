/*
 * Entry point implemented by the fragment's component: HiltInjectedFragment casts
 * generatedComponent() to it to inject UploadPrescriptionFragment's fields on the first attach.
 */
package com.priridex.fabric.module.order.upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadPrescriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadPrescriptionFragment_GeneratedInjector {
  void injectUploadPrescriptionFragment(UploadPrescriptionFragment uploadPrescriptionFragment);
}
