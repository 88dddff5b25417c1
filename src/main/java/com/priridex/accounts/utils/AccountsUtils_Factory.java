/*
 * Builds an AccountsUtils from a FirebaseRemoteConfig taken from the injected provider. create
 * wraps the provider, and get resolves it and calls newInstance, which invokes the constructor
 * directly.
 */
package com.priridex.accounts.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsUtils_Factory implements Factory<AccountsUtils> {
  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public AccountsUtils_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public AccountsUtils get() {
    // This factory holds no instance, so every get constructs a new AccountsUtils around whatever
    // the provider returns at that moment.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static AccountsUtils_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new AccountsUtils_Factory(firebaseRemoteConfigProvider);
  }

  public static AccountsUtils newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new AccountsUtils(firebaseRemoteConfig);
  }
}
