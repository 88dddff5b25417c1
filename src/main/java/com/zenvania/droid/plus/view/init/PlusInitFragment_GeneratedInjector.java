/*
 * An entry point installed in the fragment component, with one method that injects a
 * PlusInitFragment. Hilt_PlusInitFragment casts its component to this interface during onAttach to
 * run that injection.
 */
package com.zenvania.droid.plus.view.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlusInitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlusInitFragment_GeneratedInjector {
  void injectPlusInitFragment(PlusInitFragment plusInitFragment);
}
