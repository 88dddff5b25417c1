/*
 * Supplies AuthHelper instances to Dagger by fetching a PreferenceUtils from the stored provider
 * and passing it to newInstance. No scope is recorded, so each get builds a new helper.
 */
package com.priridex.fabric.controller.utils;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthHelper_Factory implements Factory<AuthHelper> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AuthHelper_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public AuthHelper get() {
    // The provider is consulted on every call rather than once at construction.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static AuthHelper_Factory create(Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AuthHelper_Factory(preferenceUtilsProvider);
  }

  public static AuthHelper newInstance(PreferenceUtils preferenceUtils) {
    return new AuthHelper(preferenceUtils);
  }
}
