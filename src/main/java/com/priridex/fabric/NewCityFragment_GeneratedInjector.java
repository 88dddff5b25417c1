/*
 * Hilt entry-point interface for the fragment component; calling its single method sets
 * NewCityFragment's @Inject fields.
 */
package com.priridex.fabric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewCityFragment_GeneratedInjector {
  void injectNewCityFragment(NewCityFragment newCityFragment);
}
