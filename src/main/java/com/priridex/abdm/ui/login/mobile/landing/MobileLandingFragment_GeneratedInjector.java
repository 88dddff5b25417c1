/*
 * Interface that the fragment component implements. Hilt_MobileLandingFragment casts its component
 * to this type to fill in a MobileLandingFragment's fields.
 */
package com.priridex.abdm.ui.login.mobile.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileLandingFragment_GeneratedInjector {
  void injectMobileLandingFragment(MobileLandingFragment mobileLandingFragment);
}
