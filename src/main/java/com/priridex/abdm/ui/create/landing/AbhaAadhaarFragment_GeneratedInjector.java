package com.priridex.abdm.ui.create.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. The base class casts the component to this type to inject
 * AbhaAadhaarFragment.
 */
@OriginatingElement(
    topLevelClass = AbhaAadhaarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbhaAadhaarFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link AbhaAadhaarFragment}.
   *
   * @param fragment The Hilt-processed class instance to inject into.
   */
  void injectAbhaAadhaarFragment(AbhaAadhaarFragment fragment);
}
