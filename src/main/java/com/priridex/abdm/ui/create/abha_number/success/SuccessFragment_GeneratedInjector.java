package com.priridex.abdm.ui.create.abha_number.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. The base class casts the component to this type to inject
 * SuccessFragment.
 */
@OriginatingElement(
    topLevelClass = SuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link SuccessFragment}.
   *
   * @param fragment The Hilt-processed class instance to inject into.
   */
  void injectSuccessFragment(SuccessFragment fragment);
}
