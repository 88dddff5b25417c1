/*
 * Declares the entry point that the fragment component is cast to in order to inject an
 * AllTimingsFragment; it is installed in FragmentComponent.
 */
package com.priridex.provider.profile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllTimingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllTimingsFragment_GeneratedInjector {
  void injectAllTimingsFragment(AllTimingsFragment allTimingsFragment);
}
