/*
 * Dagger-generated Factory that builds DeviceUtils from four Providers, one per constructor
 * argument. get() pulls a fresh value from every provider and calls the constructor, so each call
 * returns a new DeviceUtils, because ScopeMetadata records no scope. create wraps a set of
 * providers in a factory, and newInstance is the plain constructor call that get() uses.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata ties contextProvider to the application-context binding named in
 * DeviceUtils' constructor.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceUtils_Factory implements Factory<DeviceUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<DeviceUuidFactory> uuidFactoryProvider;

  public final Provider<GoogleApiClient> googleApiClientProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public DeviceUtils_Factory(Provider<Context> contextProvider,
      Provider<DeviceUuidFactory> uuidFactoryProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.uuidFactoryProvider = uuidFactoryProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public DeviceUtils get() {
    // Providers are resolved in constructor order: context, uuid factory, API client, then
    // preferences.
    return newInstance(contextProvider.get(), uuidFactoryProvider.get(), googleApiClientProvider.get(), preferenceUtilsProvider.get());
  }

  public static DeviceUtils_Factory create(Provider<Context> contextProvider,
      Provider<DeviceUuidFactory> uuidFactoryProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new DeviceUtils_Factory(contextProvider, uuidFactoryProvider, googleApiClientProvider, preferenceUtilsProvider);
  }

  public static DeviceUtils newInstance(Context context, DeviceUuidFactory uuidFactory,
      GoogleApiClient googleApiClient, PreferenceUtils preferenceUtils) {
    return new DeviceUtils(context, uuidFactory, googleApiClient, preferenceUtils);
  }
}
