/*
 * Entry point installed in the fragment component; the base class casts its component to this
 * interface so that onAttach can inject a PlanPickerBottomSheet's fields.
 */
package com.zenvania.droid.plus.view.affinity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanPickerBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanPickerBottomSheet_GeneratedInjector {
  void injectPlanPickerBottomSheet(PlanPickerBottomSheet planPickerBottomSheet);
}
