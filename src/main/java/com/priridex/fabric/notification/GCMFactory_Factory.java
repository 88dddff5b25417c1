/*
 * Dagger factory for GCMFactory holding one provider per constructor argument. create stores the
 * four providers; each get call asks every provider for a value and passes them to newInstance,
 * which invokes the injected constructor directly. No instance is cached here, so any reuse of a
 * GCMFactory comes from how its binding is scoped.
 */
package com.priridex.fabric.notification;

import com.priridex.fabric.appointment.misc.MarketplaceGcmProcessor;
import com.priridex.fabric.salesforce.SalesforceGcmProcessor;
import com.priridex.fabric.utils.RemoteLogoutHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GCMFactory_Factory implements Factory<GCMFactory> {
  public final Provider<GenericGCMProcessor> genericGcmProcessorProvider;

  public final Provider<MarketplaceGcmProcessor> marketplaceGcmProcessorProvider;

  public final Provider<RemoteLogoutHelper> remoteLogoutHelperProvider;

  public final Provider<SalesforceGcmProcessor> salesforceGcmProcessorProvider;

  public GCMFactory_Factory(Provider<GenericGCMProcessor> genericGcmProcessorProvider,
      Provider<MarketplaceGcmProcessor> marketplaceGcmProcessorProvider,
      Provider<RemoteLogoutHelper> remoteLogoutHelperProvider,
      Provider<SalesforceGcmProcessor> salesforceGcmProcessorProvider) {
    this.genericGcmProcessorProvider = genericGcmProcessorProvider;
    this.marketplaceGcmProcessorProvider = marketplaceGcmProcessorProvider;
    this.remoteLogoutHelperProvider = remoteLogoutHelperProvider;
    this.salesforceGcmProcessorProvider = salesforceGcmProcessorProvider;
  }

  @Override
  public GCMFactory get() {
    // Providers are read in constructor order: generic, marketplace, remote logout, then
    // Salesforce; reordering the constructor parameters needs the same change here and in
    // newInstance.
    return newInstance(genericGcmProcessorProvider.get(), marketplaceGcmProcessorProvider.get(), remoteLogoutHelperProvider.get(), salesforceGcmProcessorProvider.get());
  }

  public static GCMFactory_Factory create(
      Provider<GenericGCMProcessor> genericGcmProcessorProvider,
      Provider<MarketplaceGcmProcessor> marketplaceGcmProcessorProvider,
      Provider<RemoteLogoutHelper> remoteLogoutHelperProvider,
      Provider<SalesforceGcmProcessor> salesforceGcmProcessorProvider) {
    return new GCMFactory_Factory(genericGcmProcessorProvider, marketplaceGcmProcessorProvider, remoteLogoutHelperProvider, salesforceGcmProcessorProvider);
  }

  /**
   * Usable without providers, for example when a caller already holds the four collaborators and
   * wants a GCMFactory with no Dagger lookup.
   */
  public static GCMFactory newInstance(GenericGCMProcessor genericGcmProcessor,
      MarketplaceGcmProcessor marketplaceGcmProcessor, RemoteLogoutHelper remoteLogoutHelper,
      SalesforceGcmProcessor salesForceGcmProcessor) {
    return new GCMFactory(genericGcmProcessor, marketplaceGcmProcessor, remoteLogoutHelper, salesForceGcmProcessor);
  }
}
