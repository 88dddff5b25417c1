/*
 * Hilt entry point installed in the fragment component. Hilt_FindOrCreateAbhaFragment casts its
 * component to this interface and calls its single method once, on the first attach, to inject the
 * fragment.
 */
package com.priridex.abdm.ui.login.abha.check_abha;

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
