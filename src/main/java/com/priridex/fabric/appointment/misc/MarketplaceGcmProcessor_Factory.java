/*
 * Dagger factory that builds a MarketplaceGcmProcessor from an InternalLinkManager provider.
 */
package com.priridex.fabric.appointment.misc;

import com.priridex.fabric.core.InternalLinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketplaceGcmProcessor_Factory implements Factory<MarketplaceGcmProcessor> {
  public final Provider<InternalLinkManager> linkManagerProvider;

  public MarketplaceGcmProcessor_Factory(Provider<InternalLinkManager> linkManagerProvider) {
    this.linkManagerProvider = linkManagerProvider;
  }

  @Override
  public final MarketplaceGcmProcessor get() {
    // Pulls a value from the provider on every call and caches nothing here, so whether the link
    // manager is shared depends on how the provider is scoped.
    return newInstance(linkManagerProvider.get());
  }

  public static MarketplaceGcmProcessor_Factory create(
      Provider<InternalLinkManager> linkManagerProvider) {
    return new MarketplaceGcmProcessor_Factory(linkManagerProvider);
  }

  // A direct construction path that skips providers and takes a link manager that has already been
  // resolved.
  public static MarketplaceGcmProcessor newInstance(InternalLinkManager linkManager) {
    return new MarketplaceGcmProcessor(linkManager);
  }
}
