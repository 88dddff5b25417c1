/*
 * Dagger factory for OrderUtils: get() asks the provider for a FirebaseRemoteConfig and builds a
 * new OrderUtils on every call, with no caching of its own. create wraps a provider in a factory,
 * and newInstance builds an instance directly from a config that is already in hand.
 */
package com.priridex.fabric.module.order.misc;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderUtils_Factory implements Factory<OrderUtils> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public OrderUtils_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public final OrderUtils get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static OrderUtils_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new OrderUtils_Factory(remoteConfigProvider);
  }

  public static OrderUtils newInstance(FirebaseRemoteConfig remoteConfig) {
    return new OrderUtils(remoteConfig);
  }
}
