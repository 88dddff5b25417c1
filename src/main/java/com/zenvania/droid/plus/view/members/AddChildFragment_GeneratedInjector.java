/*
 * Hilt entry point in the fragment component. Hilt_AddChildFragment casts its component to this
 * type and calls injectAddChildFragment to fill that fragment's injected fields.
 */
package com.zenvania.droid.plus.view.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddChildFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddChildFragment_GeneratedInjector {
  void injectAddChildFragment(AddChildFragment addChildFragment);
}
