/*
 * Declares the entry point that the fragment component implements, so Hilt_CreateAbhaFragment can
 * cast its component to this type and inject a CreateAbhaFragment during onAttach.
 */
package com.priridex.abdm.ui.create.mobile.create;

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
