/*
 * Hilt entry point in the ActivityComponent; Hilt_PrescriptionUploadActivity casts its component
 * to this type to inject a PrescriptionUploadActivity's fields.
 */
package com.priridex.fabric.module.order.prescription.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PrescriptionUploadActivity.class
)
public interface PrescriptionUploadActivity_GeneratedInjector {
  void injectPrescriptionUploadActivity(PrescriptionUploadActivity prescriptionActivity);
}
