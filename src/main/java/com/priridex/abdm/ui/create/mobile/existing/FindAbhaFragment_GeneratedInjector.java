/*
 * Declares the hook that a fragment component implements so it can fill FindAbhaFragment's
 * injected fields; Hilt_FindAbhaFragment casts its component to this interface when the fragment
 * attaches.
 */
package com.priridex.abdm.ui.create.mobile.existing;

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
