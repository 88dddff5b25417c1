/*
 * Dagger factory that builds HealthfeedAbTestUtils from a FirebaseRemoteConfig provider. get()
 * pulls a config from the provider and constructs a new instance on each call, with no caching of
 * its own. create wraps a provider, and newInstance skips the provider and takes the config
 * directly.
 */
package com.priridex.fabric.fit.misc;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthfeedAbTestUtils_Factory implements Factory<HealthfeedAbTestUtils> {
  public final Provider<FirebaseRemoteConfig> configProvider;

  public HealthfeedAbTestUtils_Factory(Provider<FirebaseRemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final HealthfeedAbTestUtils get() {
    return newInstance(configProvider.get());
  }

  public static HealthfeedAbTestUtils_Factory create(
      Provider<FirebaseRemoteConfig> configProvider) {
    return new HealthfeedAbTestUtils_Factory(configProvider);
  }

  public static HealthfeedAbTestUtils newInstance(FirebaseRemoteConfig config) {
    return new HealthfeedAbTestUtils(config);
  }
}
