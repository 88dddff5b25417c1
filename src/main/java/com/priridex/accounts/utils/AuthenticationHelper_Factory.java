/*
 * Builds an AuthenticationHelper from a PreferenceUtils obtained through the injected provider.
 * create wraps the provider, and get resolves it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.priridex.accounts.utils;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationHelper_Factory implements Factory<AuthenticationHelper> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AuthenticationHelper_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public AuthenticationHelper get() {
    // Each call produces a new AuthenticationHelper, because nothing is cached in this factory.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static AuthenticationHelper_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AuthenticationHelper_Factory(preferenceUtilsProvider);
  }

  public static AuthenticationHelper newInstance(PreferenceUtils preferenceUtils) {
    return new AuthenticationHelper(preferenceUtils);
  }
}
