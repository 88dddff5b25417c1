/*
 * Dagger factory for PaymentRepository that holds three providers. Each get() asks every provider
 * for a value and builds a new repository. Any sharing or scoping of the repository or its
 * dependencies therefore comes from the providers or the component, not from this class.
 */
package com.priridex.payments.data;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.payments.network.PaymentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  public final Provider<PaymentsService> serviceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PaymentRepository_Factory(Provider<PaymentsService> serviceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.serviceProvider = serviceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaymentRepository get() {
    // Providers are asked only here, on each call, not when the factory is created, so creating
    // the factory costs nothing.
    return newInstance(serviceProvider.get(), accountsRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static creator that only stores the three providers; it does no work until get() is called.
   */
  public static PaymentRepository_Factory create(Provider<PaymentsService> serviceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PaymentRepository_Factory(serviceProvider, accountsRepositoryProvider, schedulerProvider);
  }

  /**
   * Static builder, so a caller that already holds the three dependencies can build a repository
   * without going through providers.
   */
  public static PaymentRepository newInstance(PaymentsService service,
      AccountsRepository accountsRepository, BaseSchedulerProvider schedulerProvider) {
    return new PaymentRepository(service, accountsRepository, schedulerProvider);
  }
}
