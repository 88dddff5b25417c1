/*
 * Declares the entry point that the fragment component implements, so Hilt_ConsentFragment can
 * cast its component to this type and inject a ConsentFragment during onAttach.
 */
package com.priridex.abdm.ui.create.mobile.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsentFragment.class
)
public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
