/*
 * Fragment-component entry point through which Hilt_SlotsBottomSheet casts its component and
 * injects a SlotsBottomSheet.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SlotsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SlotsBottomSheet_GeneratedInjector {
    void injectSlotsBottomSheet(SlotsBottomSheet slotsBottomSheet);
}
