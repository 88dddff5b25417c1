/*
 * Builds SupportRepository instances for Dagger from a SupportApi provider and a PreferenceUtils
 * provider. get asks both providers for a value on every call and hands them to newInstance, which
 * calls the constructor. create only stores the providers.
 */
package com.priridex.fabric.support.network;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SupportRepository_Factory implements Factory<SupportRepository> {
  public final Provider<SupportApi> apiProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SupportRepository_Factory(Provider<SupportApi> apiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.apiProvider = apiProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final SupportRepository get() {
    // Nothing is cached here, so whether repeated calls share objects depends on the providers
    // passed in.
    return newInstance(apiProvider.get(), preferenceUtilsProvider.get());
  }

  public static SupportRepository_Factory create(Provider<SupportApi> apiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SupportRepository_Factory(apiProvider, preferenceUtilsProvider);
  }

  public static SupportRepository newInstance(SupportApi api, PreferenceUtils preferenceUtils) {
    return new SupportRepository(api, preferenceUtils);
  }
}
