/*
 * Declares the entry point that the fragment's Hilt component implements, so that component can
 * inject a ConsentFragment.
 */
package com.priridex.abdm.ui.home.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
