/*
 * Exposes the key string from LoginWithNewAddressViewModel_HiltModules.KeyModule as a Factory.
 * create always returns the single instance held in InstanceHolder, which is built when that
 * holder class is first loaded. get and provide both delegate to KeyModule.provide and fail if it
 * returns null.
 */
package com.priridex.abdm.ui.create.aadhaar.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginWithNewAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static LoginWithNewAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginWithNewAddressViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final LoginWithNewAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginWithNewAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
