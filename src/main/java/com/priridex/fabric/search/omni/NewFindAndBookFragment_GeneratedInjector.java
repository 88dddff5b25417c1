/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_NewFindAndBookFragment casts its generated component to in onAttach to inject
 * NewFindAndBookFragment.
 */
package com.priridex.fabric.search.omni;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewFindAndBookFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewFindAndBookFragment_GeneratedInjector {
  void injectNewFindAndBookFragment(NewFindAndBookFragment newFindAndBookFragment);
}
