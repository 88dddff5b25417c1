/*
 * Entry point in the fragment component; Hilt_AbhaHomeFragment casts its component to this type to
 * fill AbhaHomeFragment's fields.
 */
package com.priridex.abdm.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbhaHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbhaHomeFragment_GeneratedInjector {
  void injectAbhaHomeFragment(AbhaHomeFragment abhaHomeFragment);
}
