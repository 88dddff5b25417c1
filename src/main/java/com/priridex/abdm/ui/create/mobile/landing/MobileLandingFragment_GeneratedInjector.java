/*
 * Declares the hook that a fragment component implements to fill MobileLandingFragment's injected
 * fields; Hilt_MobileLandingFragment casts its component to this interface during attach.
 */
package com.priridex.abdm.ui.create.mobile.landing;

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
