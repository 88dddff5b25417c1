/*
 * Declares the entry point that the fragment component implements. Hilt_CowinMobileLoginFragment
 * casts its component to this type and calls injectCowinMobileLoginFragment from onAttach.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CowinMobileLoginFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CowinMobileLoginFragment_GeneratedInjector {
  void injectCowinMobileLoginFragment(CowinMobileLoginFragment unsafeCast);
}
