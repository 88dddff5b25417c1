/*
 * Interface that the fragment component implements, so that Hilt_ConsentFragment can cast its
 * component to this type and have a ConsentFragment's fields filled in on attach.
 */
package com.priridex.abdm.ui.login.mobile.consent;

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
