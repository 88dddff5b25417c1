/*
 * Entry point in the fragment component; Hilt_FindAbhaFragment casts its component to this type
 * and calls it once in onAttach to set FindAbhaFragment's fields.
 */
package com.priridex.abdm.ui.login.mobile.abha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindAbhaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FindAbhaFragment_GeneratedInjector {
  void injectFindAbhaFragment(FindAbhaFragment findAbhaFragment);
}
