/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects the members of a TroubleSigningInFragment instance.
 */
package com.priridex.fabric.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TroubleSigningInFragment.class
)
public interface TroubleSigningInFragment_GeneratedInjector {
  void injectTroubleSigningInFragment(TroubleSigningInFragment troubleSigningInFragment);
}
