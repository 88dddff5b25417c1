/*
 * Entry point in the fragment component that Hilt_CheckupIntroFragment casts its component to, so
 * that onAttach can inject the fragment.
 */
package com.zenvania.droid.plus.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckupIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckupIntroFragment_GeneratedInjector {
  void injectCheckupIntroFragment(CheckupIntroFragment checkupIntroFragment);
}
