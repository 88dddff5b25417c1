/*
 * Hilt entry point installed in the fragment component. The fragment's base class casts its
 * component to this interface and calls its single method once, which fills the fragment's
 * injected fields.
 */
package com.priridex.abdm.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbhaLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbhaLandingFragment_GeneratedInjector {
  void injectAbhaLandingFragment(AbhaLandingFragment abhaLandingFragment);
}
