/*
 * Sets PhrApplication's deepLinkRegistry field on an existing object, taking the value from the
 * provider given at creation. PhrApplication_Factory also calls the static injectDeepLinkRegistry,
 * so both paths write the field the same way.
 */
package com.priridex.phr;

import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhrApplication_MembersInjector implements MembersInjector<PhrApplication> {
  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public PhrApplication_MembersInjector(Provider<DeepLinkRegistry> deepLinkRegistryProvider) {
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
  }

  public static MembersInjector<PhrApplication> create(
      Provider<DeepLinkRegistry> deepLinkRegistryProvider) {
    return new PhrApplication_MembersInjector(deepLinkRegistryProvider);
  }

  @Override
  public void injectMembers(PhrApplication instance) {
    // Each call asks the provider again, so whether the same registry is reused depends on that
    // provider.
    injectDeepLinkRegistry(instance, deepLinkRegistryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.phr.PhrApplication.deepLinkRegistry")
  public static void injectDeepLinkRegistry(PhrApplication instance,
      DeepLinkRegistry deepLinkRegistry) {
    // This writes the field directly, so it must be reachable from this package.
    instance.deepLinkRegistry = deepLinkRegistry;
  }
}
