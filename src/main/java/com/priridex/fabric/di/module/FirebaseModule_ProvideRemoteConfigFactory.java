/*
 * Supplies FirebaseRemoteConfig for the default FirebaseApp, unlike the auth and storage
 * factories, which use a named app. It records no scope or qualifier, takes no inputs, and
 * create() returns the one factory instance in InstanceHolder.
 */
package com.priridex.fabric.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig();
  }

  public static FirebaseModule_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideRemoteConfig() {
    // getInstance() with no argument uses the default FirebaseApp, which must already be
    // initialized.
    return Preconditions.checkNotNullFromProvides(FirebaseRemoteConfig.getInstance());
  }

  public static final class InstanceHolder {
    public static final FirebaseModule_ProvideRemoteConfigFactory INSTANCE = new FirebaseModule_ProvideRemoteConfigFactory();
  }
}
