/*
 * Entry point installed in the fragment component. It exposes one method that injects a
 * ProfileEditBottomSheetFragment's members and names that fragment as its originating class.
 */
package com.priridex.fabric.module.consult.summary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileEditBottomSheetFragment.class
)
public interface ProfileEditBottomSheetFragment_GeneratedInjector {
  void injectProfileEditBottomSheetFragment(
      ProfileEditBottomSheetFragment profileEditBottomSheetFragment);
}
