/*
 * Declares the entry point installed in the fragment component. Hilt_CowinVerifyOTPFragment casts
 * its component to this type and calls injectCowinVerifyOTPFragment from onAttach, at most once
 * per instance.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CowinVerifyOTPFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CowinVerifyOTPFragment_GeneratedInjector {
  void injectCowinVerifyOTPFragment(CowinVerifyOTPFragment unsafeCast);
}
