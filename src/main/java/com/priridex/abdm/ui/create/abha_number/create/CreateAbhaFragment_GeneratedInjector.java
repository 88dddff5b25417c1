/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_CreateAbhaFragment casts its component
 * to this interface and calls the method once to fill the fragment's injected fields.
 */
package com.priridex.abdm.ui.create.abha_number.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = CreateAbhaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateAbhaFragment_GeneratedInjector {
  void injectCreateAbhaFragment(CreateAbhaFragment createAbhaFragment);
}
