/*
 * Builds SearchUtils objects for Dagger from a Firebase Remote Config instance and a
 * UserProfileHelper. get() pulls both from their stored providers and forwards them to
 * newInstance. The static create builds the factory from providers, and newInstance skips the
 * providers when the two values are already at hand.
 */
package com.priridex.search.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.controller.utils.UserProfileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchUtils_Factory implements Factory<SearchUtils> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public SearchUtils_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
  }

  @Override
  public SearchUtils get() {
    // Providers are read in argument order on every call, and each call yields a new SearchUtils.
    return newInstance(remoteConfigProvider.get(), userProfileHelperProvider.get());
  }

  public static SearchUtils_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    return new SearchUtils_Factory(remoteConfigProvider, userProfileHelperProvider);
  }

  public static SearchUtils newInstance(FirebaseRemoteConfig remoteConfig,
      UserProfileHelper userProfileHelper) {
    // Arguments go to the constructor in the same order it declares them.
    return new SearchUtils(remoteConfig, userProfileHelper);
  }
}
