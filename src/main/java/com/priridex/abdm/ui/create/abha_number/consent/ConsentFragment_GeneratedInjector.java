/*
 * Declares the Hilt entry point in the fragment component that Hilt_ConsentFragment casts its
 * component to in order to fill the injected fields of a ConsentFragment.
 */
package com.priridex.abdm.ui.create.abha_number.consent;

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
  void injectConsentFragment(ConsentFragment consentFragment);
}
