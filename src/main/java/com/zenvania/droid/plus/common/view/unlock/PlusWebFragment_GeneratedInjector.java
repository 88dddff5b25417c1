/*
 * Declares the entry point Hilt installs in the fragment component; Hilt_PlusWebFragment casts its
 * component to this type and calls injectPlusWebFragment to fill the fragment's injected members.
 */
package com.zenvania.droid.plus.common.view.unlock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlusWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlusWebFragment_GeneratedInjector {
  void injectPlusWebFragment(PlusWebFragment plusWebFragment);
}
