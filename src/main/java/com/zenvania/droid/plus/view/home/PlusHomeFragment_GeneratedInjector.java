/*
 * Entry point in the fragment component that Hilt_PlusHomeFragment casts its component to, so that
 * onAttach can inject the fragment.
 */
package com.zenvania.droid.plus.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlusHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlusHomeFragment_GeneratedInjector {
  void injectPlusHomeFragment(PlusHomeFragment plusHomeFragment);
}
