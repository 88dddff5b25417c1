/*
 * Dagger factory that builds a PaymentSummaryRepository from the payment summary API service, the
 * accounts repository and a scheduler provider. create stores the three providers, get resolves
 * them in constructor order on each call, and newInstance performs the actual construction.
 */
package com.priridex.fabric.module.consult.summary.data;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PaymentSummaryRepository_Factory implements Factory<PaymentSummaryRepository> {
  /**
   * The providers are final and set once in the constructor, so a factory stays tied to one set of
   * bindings.
   */
  public final Provider<PaymentSummaryApiService> apiServiceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PaymentSummaryRepository_Factory(
      Provider<PaymentSummaryApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final PaymentSummaryRepository get() {
    // No caching here: two get calls give two repositories, each built from whatever the providers
    // return at that moment.
    return newInstance(apiServiceProvider.get(), accountsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PaymentSummaryRepository_Factory create(
      Provider<PaymentSummaryApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PaymentSummaryRepository_Factory(apiServiceProvider, accountsRepositoryProvider, schedulerProvider);
  }

  /**
   * The scheduler parameter receives the BaseSchedulerProvider, matching the repository
   * constructor's third argument.
   */
  public static PaymentSummaryRepository newInstance(PaymentSummaryApiService apiService,
      AccountsRepository accountsRepository, BaseSchedulerProvider scheduler) {
    return new PaymentSummaryRepository(apiService, accountsRepository, scheduler);
  }
}
