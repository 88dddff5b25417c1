/*
 * Dagger factory that creates ProviderProfileAbTestUtils from a FirebaseRemoteConfig and an
 * Android Context, both taken from providers. get() reads each provider once per call and passes
 * the values to newInstance. newInstance runs the constructor, so every call produces a new
 * instance.
 */
package com.priridex.fabric.core.utils.abtest;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProviderProfileAbTestUtils_Factory implements Factory<ProviderProfileAbTestUtils> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * The class's qualifier metadata names ApplicationContext, so this provider is bound under that
   * qualifier rather than to an unqualified Context.
   */
  public final Provider<Context> contextProvider;

  public ProviderProfileAbTestUtils_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<Context> contextProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProviderProfileAbTestUtils get() {
    // Arguments are evaluated left to right, so the remote config is obtained before the context.
    return newInstance(remoteConfigProvider.get(), contextProvider.get());
  }

  public static ProviderProfileAbTestUtils_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Context> contextProvider) {
    return new ProviderProfileAbTestUtils_Factory(remoteConfigProvider, contextProvider);
  }

  public static ProviderProfileAbTestUtils newInstance(FirebaseRemoteConfig remoteConfig,
      Context context) {
    return new ProviderProfileAbTestUtils(remoteConfig, context);
  }
}
