/*
 * Hilt entry point in the fragment component whose single method receives an
 * OmniSpecialitySearchFragment to have its fields injected.
 */
package com.priridex.fabric.search.omni;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OmniSpecialitySearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OmniSpecialitySearchFragment_GeneratedInjector {
  void injectOmniSpecialitySearchFragment(OmniSpecialitySearchFragment omniSpecialitySearchFragment);
}
