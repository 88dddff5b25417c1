/*
 * Entry point installed in the fragment component; Hilt_SuccessFragment casts its component to
 * this type and calls it once from onAttach to fill SuccessFragment's fields.
 */
package com.priridex.abdm.ui.login.abha.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessFragment_GeneratedInjector {
  void injectSuccessFragment(SuccessFragment successFragment);
}
