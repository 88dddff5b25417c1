/*
 * Entry point the fragment component implements; the base fragment casts the component to it to
 * inject SuccessFragment.
 */
package com.priridex.abdm.ui.create.aadhaar.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessFragment_GeneratedInjector {
  /**
   * Populates the success fragment's injectable fields.
   */
  void injectSuccessFragment(SuccessFragment successFragment);
}
