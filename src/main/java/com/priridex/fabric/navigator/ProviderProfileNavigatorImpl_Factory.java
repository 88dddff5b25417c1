/*
 * Dagger factory for ProviderProfileNavigatorImpl: it keeps a VnCallHelper provider, and each get
 * resolves a helper from it and passes it to newInstance, so every call yields a newly constructed
 * navigator.
 */
package com.priridex.fabric.navigator;

import com.priridex.fabric.search.vncall.VnCallHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderProfileNavigatorImpl_Factory implements Factory<ProviderProfileNavigatorImpl> {
  public final Provider<VnCallHelper> helperProvider;

  public ProviderProfileNavigatorImpl_Factory(Provider<VnCallHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ProviderProfileNavigatorImpl get() {
    // The helper is fetched when get is called, not when the factory is built, so the provider is
    // consulted once per navigator produced.
    return newInstance(helperProvider.get());
  }

  public static ProviderProfileNavigatorImpl_Factory create(
      Provider<VnCallHelper> helperProvider) {
    return new ProviderProfileNavigatorImpl_Factory(helperProvider);
  }

  public static ProviderProfileNavigatorImpl newInstance(VnCallHelper helper) {
    return new ProviderProfileNavigatorImpl(helper);
  }
}
