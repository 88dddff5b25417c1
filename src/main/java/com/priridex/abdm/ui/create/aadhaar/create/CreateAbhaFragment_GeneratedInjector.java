/*
 * Entry point in Hilt's fragment component. Hilt_CreateAbhaFragment casts its component to this
 * interface and calls the method to fill CreateAbhaFragment's injected fields.
 */
package com.priridex.abdm.ui.create.aadhaar.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateAbhaFragment.class
)
public interface CreateAbhaFragment_GeneratedInjector {
  void injectCreateAbhaFragment(CreateAbhaFragment createAbhaFragment);
}
