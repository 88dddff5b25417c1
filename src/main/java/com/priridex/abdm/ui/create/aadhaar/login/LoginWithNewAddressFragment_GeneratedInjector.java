/*
 * Declares the entry point, installed in the fragment component, that the Hilt base fragment casts
 * its component to in order to inject a LoginWithNewAddressFragment.
 */
package com.priridex.abdm.ui.create.aadhaar.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginWithNewAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginWithNewAddressFragment_GeneratedInjector {
  void injectLoginWithNewAddressFragment(LoginWithNewAddressFragment loginWithNewAddress);
}
