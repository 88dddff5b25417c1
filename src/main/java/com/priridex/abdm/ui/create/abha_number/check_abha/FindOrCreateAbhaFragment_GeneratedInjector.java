/*
 * Declares the Hilt entry point in the fragment component that Hilt_FindOrCreateAbhaFragment casts
 * its component to in order to fill the injected fields of a FindOrCreateAbhaFragment.
 */
package com.priridex.abdm.ui.create.abha_number.check_abha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindOrCreateAbhaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FindOrCreateAbhaFragment_GeneratedInjector {
  void injectFindOrCreateAbhaFragment(FindOrCreateAbhaFragment findOrCreateAbhaFragment);
}
