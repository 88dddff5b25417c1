/*
 * Entry point installed in the fragment component. Hilt_PatientListBottomSheetFragment casts its
 * component to this interface and calls its one method to inject the fragment.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PatientListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PatientListBottomSheetFragment_GeneratedInjector {
    void injectPatientListBottomSheetFragment(PatientListBottomSheetFragment patientListBottomSheetFragment);
}
