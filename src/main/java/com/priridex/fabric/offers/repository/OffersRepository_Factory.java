/*
 * Dagger factory that builds OffersRepository from six providers, one per constructor argument.
 * get() pulls a fresh value from each provider on every call and passes them in constructor order
 * to newInstance, so any scoping or reuse comes from the providers or the component, not from this
 * class. create() is the static entry point that wraps the providers, and newInstance() builds the
 * repository directly from ready values.
 */
package com.priridex.fabric.offers.repository;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.PaymentRequestHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OffersRepository_Factory implements Factory<OffersRepository> {
  /**
   * Supplies the Retrofit qualified as client_dose. The other providers map one to one onto the
   * remaining constructor parameters.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<PaymentRequestHelper> paymentRequestHelperProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public OffersRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PaymentRequestHelper> paymentRequestHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.paymentRequestHelperProvider = paymentRequestHelperProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
  }

  @Override
  public OffersRepository get() {
    // Provider order must match the constructor signature. Each get() call creates a new
    // OffersRepository with its own LiveData fields and disposable set.
    return newInstance(retrofitProvider.get(), preferenceUtilsProvider.get(), paymentRequestHelperProvider.get(), plusRepositoryProvider.get(), accountsRepositoryProvider.get(), marketingRepositoryProvider.get());
  }

  public static OffersRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PaymentRequestHelper> paymentRequestHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    return new OffersRepository_Factory(retrofitProvider, preferenceUtilsProvider, paymentRequestHelperProvider, plusRepositoryProvider, accountsRepositoryProvider, marketingRepositoryProvider);
  }

  public static OffersRepository newInstance(Retrofit retrofit, PreferenceUtils preferenceUtils,
      PaymentRequestHelper paymentRequestHelper, IPlusRepository plusRepository,
      AccountsRepository accountsRepository, MarketingRepository marketingRepository) {
    return new OffersRepository(retrofit, preferenceUtils, paymentRequestHelper, plusRepository, accountsRepository, marketingRepository);
  }
}
