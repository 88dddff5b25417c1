/*
 * Entry point installed in the activity component. PatientDetailsInjectionListener casts the
 * component to this interface and calls injectPatientDetailsActivity to fill in the activity's
 * injected fields.
 */
package com.priridex.fabric.patientdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PatientDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PatientDetailsActivity_GeneratedInjector {
  void injectPatientDetailsActivity(PatientDetailsActivity patientDetailsActivity);
}
