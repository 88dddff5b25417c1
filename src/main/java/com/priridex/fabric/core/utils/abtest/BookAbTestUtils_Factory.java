/*
 * Dagger factory that makes BookAbTestUtils from a provided FirebaseRemoteConfig. get() reads the
 * provider and hands the config to newInstance, which calls the constructor, so each call yields a
 * separate BookAbTestUtils. create is a static shortcut that wraps a provider.
 */
package com.priridex.fabric.core.utils.abtest;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookAbTestUtils_Factory implements Factory<BookAbTestUtils> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public BookAbTestUtils_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BookAbTestUtils get() {
    // The config comes from the provider at call time, so whatever it supplies then is used.
    return newInstance(remoteConfigProvider.get());
  }

  public static BookAbTestUtils_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new BookAbTestUtils_Factory(remoteConfigProvider);
  }

  public static BookAbTestUtils newInstance(FirebaseRemoteConfig remoteConfig) {
    return new BookAbTestUtils(remoteConfig);
  }
}
