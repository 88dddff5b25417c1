/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ProfileListComponentFragment receives its injected members.
 */
package com.priridex.fabric.establishment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileListComponentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileListComponentFragment_GeneratedInjector {
  void injectProfileListComponentFragment(ProfileListComponentFragment profileListComponentFragment);
}
