/*
 * Hilt entry point installed in FragmentComponent. VerifyMobileFragment receives its field
 * injection through injectVerifyMobileFragment.
 */
package com.priridex.fabric.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyMobileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyMobileFragment_GeneratedInjector {
  void injectVerifyMobileFragment(VerifyMobileFragment verifyMobileFragment);
}
