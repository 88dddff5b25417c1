/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements it, giving
 * one method that injects NewMobileLoginFragment's members.
 */
package com.priridex.fabric.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewMobileLoginFragment.class
)
@GeneratedEntryPoint
public interface NewMobileLoginFragment_GeneratedInjector {
  void injectNewMobileLoginFragment(NewMobileLoginFragment newMobileLoginFragment);
}
