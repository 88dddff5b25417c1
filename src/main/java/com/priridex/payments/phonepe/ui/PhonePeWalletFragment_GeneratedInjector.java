/*
 * Entry point installed in the FragmentComponent; Hilt_PhonePeWalletFragment casts its component
 * to this type in onAttach to inject the fragment.
 */
package com.priridex.payments.phonepe.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhonePeWalletFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhonePeWalletFragment_GeneratedInjector {
  void injectPhonePeWalletFragment(PhonePeWalletFragment phonePeWalletFragment);
}
