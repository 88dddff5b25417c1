/*
 * Produces ConsultHomeUtils from a Firebase Remote Config instance and the app's preference
 * utilities. Both are resolved from providers inside get, so each call builds a new utils object
 * around whatever instances those providers hand out. create and newInstance are the static forms,
 * used by generated component code and for direct construction.
 */
package com.priridex.fabric.module.consult.home.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultHomeUtils_Factory implements Factory<ConsultHomeUtils> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ConsultHomeUtils_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final ConsultHomeUtils get() {
    // Remote config is passed first and preferences second, matching the constructor.
    return newInstance(remoteConfigProvider.get(), preferenceUtilsProvider.get());
  }

  public static ConsultHomeUtils_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ConsultHomeUtils_Factory(remoteConfigProvider, preferenceUtilsProvider);
  }

  public static ConsultHomeUtils newInstance(FirebaseRemoteConfig remoteConfig,
      PreferenceUtils preferenceUtils) {
    return new ConsultHomeUtils(remoteConfig, preferenceUtils);
  }
}
