/*
 * Entry point in Hilt's fragment component. Hilt_EnterMobileFragment casts its component to this
 * interface and calls the method to fill EnterMobileFragment's injected fields.
 */
package com.priridex.abdm.ui.create.aadhaar.enter_mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EnterMobileFragment.class
)
public interface EnterMobileFragment_GeneratedInjector {
  void injectEnterMobileFragment(EnterMobileFragment enterMobileFragment);
}
