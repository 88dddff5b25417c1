/*
 * Dagger factory that builds AbdmAbTestUtils from a FirebaseRemoteConfig it gets through a
 * Provider. get() passes the config to newInstance, which calls the constructor, so every get()
 * returns a fresh AbdmAbTestUtils. create only wraps a provider in a new factory.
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
public final class AbdmAbTestUtils_Factory implements Factory<AbdmAbTestUtils> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AbdmAbTestUtils_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AbdmAbTestUtils get() {
    // The provider is asked for a config on each call, not once when the factory is constructed.
    return newInstance(remoteConfigProvider.get());
  }

  public static AbdmAbTestUtils_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AbdmAbTestUtils_Factory(remoteConfigProvider);
  }

  public static AbdmAbTestUtils newInstance(FirebaseRemoteConfig remoteConfig) {
    return new AbdmAbTestUtils(remoteConfig);
  }
}
