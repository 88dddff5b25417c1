/*
 * Declares the entry point that the fragment's Hilt component implements, so that component can
 * inject a ConfirmFragment.
 */
package com.priridex.abdm.ui.home.share.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ConfirmFragment_GeneratedInjector {
  void injectConfirmFragment(ConfirmFragment confirmFragment);
}
