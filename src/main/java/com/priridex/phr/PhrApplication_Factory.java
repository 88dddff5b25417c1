/*
 * Builds PhrApplication for Dagger in two steps. The constructor receives a PhrDeepLinkHandler,
 * and then PhrApplication_MembersInjector sets the deepLinkRegistry field. Each get pulls one
 * value from each provider, handler first, and the factory itself keeps no instance between calls.
 */
package com.priridex.phr;

import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhrApplication_Factory implements Factory<PhrApplication> {
  public final Provider<PhrDeepLinkHandler> deepLinkHandlerProvider;

  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public PhrApplication_Factory(Provider<PhrDeepLinkHandler> deepLinkHandlerProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
  }

  @Override
  public PhrApplication get() {
    // The registry is set only after construction, so it has not been injected yet while
    // PhrApplication's constructor runs.
    PhrApplication instance = newInstance(deepLinkHandlerProvider.get());
    PhrApplication_MembersInjector.injectDeepLinkRegistry(instance, deepLinkRegistryProvider.get());
    return instance;
  }

  public static PhrApplication_Factory create(
      Provider<PhrDeepLinkHandler> deepLinkHandlerProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider) {
    return new PhrApplication_Factory(deepLinkHandlerProvider, deepLinkRegistryProvider);
  }

  // newInstance skips field injection, so a caller that uses it directly must call
  // injectDeepLinkRegistry itself.
  public static PhrApplication newInstance(PhrDeepLinkHandler deepLinkHandler) {
    return new PhrApplication(deepLinkHandler);
  }
}
