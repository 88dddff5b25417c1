/*
 * Declares the Hilt entry point that the fragment component implements, so Hilt_ConsentFragment
 * can cast its component to this type and have a ConsentFragment's fields filled in.
 */
package com.priridex.abdm.ui.login.abha.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from Hilt_ConsentFragment.onAttach, guarded by its injected
   * flag.
   */
  void injectConsentFragment(ConsentFragment consentFragment);
}
