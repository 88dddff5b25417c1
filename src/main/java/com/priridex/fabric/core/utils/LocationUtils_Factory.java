/*
 * Dagger factory for LocationUtils: get asks the PreferenceUtils provider for an instance and
 * passes it to newInstance, which calls the constructor. create wraps a provider in a factory.
 * Each get call constructs a new LocationUtils, while whether the PreferenceUtils is shared
 * depends on the provider.
 */
package com.priridex.fabric.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationUtils_Factory implements Factory<LocationUtils> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public LocationUtils_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public LocationUtils get() {
    return newInstance(preferenceUtilsProvider.get());
  }

  public static LocationUtils_Factory create(Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new LocationUtils_Factory(preferenceUtilsProvider);
  }

  public static LocationUtils newInstance(PreferenceUtils preferenceUtils) {
    return new LocationUtils(preferenceUtils);
  }
}
