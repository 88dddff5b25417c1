/*
 * Dagger members injector that fills the three injected fields of OffersListActivity from their
 * providers. Each field has its own static setter, and injectMembers calls them in a fixed order,
 * asking each provider for an instance at injection time rather than at construction.
 */
package com.priridex.fabric.offers.ui;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.offers.factory.OffersListViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OffersListActivity_MembersInjector implements MembersInjector<OffersListActivity> {
  /**
   * Providers are held rather than instances, so a value is fetched on every injectMembers call;
   * whether it is new or shared depends on the binding's scope.
   */
  public final Provider<OffersListViewModelFactory> viewModelFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public OffersListActivity_MembersInjector(
      Provider<OffersListViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OffersListActivity> create(
      Provider<OffersListViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    return new OffersListActivity_MembersInjector(viewModelFactoryProvider, internalLinkManagerProvider, marketingRepositoryProvider);
  }

  @Override
  public void injectMembers(OffersListActivity instance) {
    // Calls get() on each provider in turn; if one throws, the fields after it stay unset.
    injectMOffersListViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectMarketingRepository(instance, marketingRepositoryProvider.get());
  }

  /**
   * Writes the public viewModelFactory field directly, so the field cannot be private.
   */
  @InjectedFieldSignature("com.priridex.fabric.offers.ui.OffersListActivity.mOffersListViewModelFactory")
  public static void injectMOffersListViewModelFactory(OffersListActivity instance,
      OffersListViewModelFactory mOffersListViewModelFactory) {
    instance.viewModelFactory = mOffersListViewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.offers.ui.OffersListActivity.internalLinkManager")
  public static void injectInternalLinkManager(OffersListActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  /**
   * Sets the repository that the analytics events read for days since install.
   */
  @InjectedFieldSignature("com.priridex.fabric.offers.ui.OffersListActivity.marketingRepository")
  public static void injectMarketingRepository(OffersListActivity instance,
      MarketingRepository marketingRepository) {
    instance.marketingRepository = marketingRepository;
  }
}
