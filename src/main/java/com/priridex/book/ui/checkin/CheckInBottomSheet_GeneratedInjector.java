/*
 * Declares the Hilt entry point, installed in the fragment component, that Hilt_CheckInBottomSheet
 * casts its component to so that a CheckInBottomSheet gets its injected fields set.
 */
package com.priridex.book.ui.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CheckInBottomSheet.class
)
@GeneratedEntryPoint
public interface CheckInBottomSheet_GeneratedInjector {
  void injectCheckInBottomSheet(CheckInBottomSheet checkInBottomSheet);
}
