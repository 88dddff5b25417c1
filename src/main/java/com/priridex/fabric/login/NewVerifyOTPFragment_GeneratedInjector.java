/*
 * Hilt entry point installed in FragmentComponent; Hilt_NewVerifyOTPFragment casts its generated
 * component to this type and calls the method below once per instance.
 */
package com.priridex.fabric.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewVerifyOTPFragment.class
)
@GeneratedEntryPoint
public interface NewVerifyOTPFragment_GeneratedInjector {
  void injectNewVerifyOTPFragment(NewVerifyOTPFragment newVerifyOTPFragment);
}
