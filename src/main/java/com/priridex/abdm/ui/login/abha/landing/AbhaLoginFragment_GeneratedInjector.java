/*
 * Declares the Hilt entry point that the fragment component implements, letting
 * Hilt_AbhaLoginFragment cast its component and inject an AbhaLoginFragment's fields.
 */
package com.priridex.abdm.ui.login.abha.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbhaLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbhaLoginFragment_GeneratedInjector {
  /**
   * Invoked from Hilt_AbhaLoginFragment.onAttach, which guards it with an injected flag so one
   * fragment instance is injected only once.
   */
  void injectAbhaLoginFragment(AbhaLoginFragment abhaLoginFragment);
}
