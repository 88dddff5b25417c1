/*
 * Dagger members injector for RedeemFragment, whose three fields hold Lazy wrappers rather than
 * values. injectMembers wraps each Provider in DoubleCheck.lazy and stores the wrapper, so no
 * dependency is built during injection. Each value is created on the first get() of its Lazy and
 * reused after that.
 */
package com.priridex.payments.mypayments;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemFragment_MembersInjector implements MembersInjector<RedeemFragment> {
  // The providers are kept unwrapped; each injectMembers call makes new Lazy wrappers around them.
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public RedeemFragment_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
  }

  public static MembersInjector<RedeemFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    // Takes arguments in the same order as the constructor: link manager, view model factory,
    // marketing repository.
    return new RedeemFragment_MembersInjector(internalLinkManagerProvider, viewModelFactoryProvider, marketingRepositoryProvider);
  }

  @Override
  public void injectMembers(RedeemFragment instance) {
    // DoubleCheck.lazy calls the provider at most once, under a lock, on the first get(), then
    // returns the cached value. Calling injectMembers again swaps in new, unresolved wrappers.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectMarketingRepository(instance, DoubleCheck.lazy(marketingRepositoryProvider));
  }

  @InjectedFieldSignature("com.priridex.payments.mypayments.RedeemFragment.internalLinkManager")
  public static void injectInternalLinkManager(RedeemFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    // Stores the Lazy itself, so the fragment must call get() to reach the link manager.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.payments.mypayments.RedeemFragment.viewModelFactory")
  public static void injectViewModelFactory(RedeemFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.payments.mypayments.RedeemFragment.marketingRepository")
  public static void injectMarketingRepository(RedeemFragment instance,
      Lazy<MarketingRepository> marketingRepository) {
    instance.marketingRepository = marketingRepository;
  }
}
