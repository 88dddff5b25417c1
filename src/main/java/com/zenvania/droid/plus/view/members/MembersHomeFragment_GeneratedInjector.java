/*
 * Hilt entry point in the fragment component. Hilt_MembersHomeFragment casts its component to this
 * interface and calls injectMembersHomeFragment to fill the fragment's injected fields.
 */
package com.zenvania.droid.plus.view.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MembersHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MembersHomeFragment_GeneratedInjector {
  void injectMembersHomeFragment(MembersHomeFragment membersHomeFragment);
}
