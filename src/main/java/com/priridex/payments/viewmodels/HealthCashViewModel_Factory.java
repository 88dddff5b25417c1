/*
 * Builds HealthCashViewModel instances for Dagger. It keeps three unresolved providers (payment,
 * accounts and marketing repositories) and only resolves them when get() runs, then passes the
 * results to newInstance, which calls the constructor directly. create() is the static way the
 * component wraps the three providers, and newInstance can be called directly when the
 * repositories are already in hand.
 */
package com.priridex.payments.viewmodels;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.payments.data.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthCashViewModel_Factory implements Factory<HealthCashViewModel> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public HealthCashViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
  }

  @Override
  public HealthCashViewModel get() {
    // The providers are read in constructor-argument order (payment, accounts, marketing), and
    // every call constructs a new view model.
    return newInstance(paymentRepositoryProvider.get(), accountsRepositoryProvider.get(), marketingRepositoryProvider.get());
  }

  public static HealthCashViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    // The argument order must match the constructor, because the three providers are separate
    // parameters with no other link between them.
    return new HealthCashViewModel_Factory(paymentRepositoryProvider, accountsRepositoryProvider, marketingRepositoryProvider);
  }

  public static HealthCashViewModel newInstance(PaymentRepository paymentRepository,
      AccountsRepository accountsRepository, MarketingRepository marketingRepository) {
    return new HealthCashViewModel(paymentRepository, accountsRepository, marketingRepository);
  }
}
