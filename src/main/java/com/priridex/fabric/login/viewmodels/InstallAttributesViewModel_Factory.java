/*
 * Supplies InstallAttributesViewModel instances to Dagger by combining three providers: marketing
 * repository, accounts API repository and conversion utilities. create stores the providers in a
 * new factory without resolving them, so nothing is built until get runs. Each get resolves all
 * three providers in that order and hands the values to newInstance. newInstance calls the
 * constructor directly, so callers that already hold the dependencies can use it without
 * providers.
 */
package com.priridex.fabric.login.viewmodels;

import com.priridex.accounts.data.AccountsApiRepository;
import com.priridex.fabric.controller.utils.ConversionUtils;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallAttributesViewModel_Factory implements Factory<InstallAttributesViewModel> {
  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<AccountsApiRepository> accountsApiRepositoryProvider;

  public final Provider<ConversionUtils> conversionUtilsProvider;

  public InstallAttributesViewModel_Factory(
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AccountsApiRepository> accountsApiRepositoryProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.accountsApiRepositoryProvider = accountsApiRepositoryProvider;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  @Override
  public InstallAttributesViewModel get() {
    // Argument order must match the constructor's parameter order in newInstance. The three types
    // differ, so a swap would fail to compile rather than mix up values.
    return newInstance(marketingRepositoryProvider.get(), accountsApiRepositoryProvider.get(), conversionUtilsProvider.get());
  }

  public static InstallAttributesViewModel_Factory create(
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AccountsApiRepository> accountsApiRepositoryProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new InstallAttributesViewModel_Factory(marketingRepositoryProvider, accountsApiRepositoryProvider, conversionUtilsProvider);
  }

  public static InstallAttributesViewModel newInstance(MarketingRepository marketingRepository,
      AccountsApiRepository accountsApiRepository, ConversionUtils conversionUtils) {
    return new InstallAttributesViewModel(marketingRepository, accountsApiRepository, conversionUtils);
  }
}
