/*
 * Builds PaymentOptionsViewModel instances for Dagger. It stores five unresolved providers
 * (application, payment repository, scheduler provider, Paytm repository and accounts repository)
 * and resolves each one only inside get(). The results are then handed to newInstance, which calls
 * the constructor directly. create() is the static way the component builds the factory, and
 * newInstance can be called directly when all five dependencies are already in hand.
 */
package com.priridex.payments.viewmodels;

import android.app.Application;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.paytm.data.PaytmRepository;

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
public final class PaymentOptionsViewModel_Factory implements Factory<PaymentOptionsViewModel> {
  // Dependencies are held as providers, so nothing is created when the factory is built; a
  // provider that fails only fails when get() is called.
  public final Provider<Application> applicationProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public final Provider<PaytmRepository> paytmRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public PaymentOptionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PaytmRepository> paytmRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.paytmRepositoryProvider = paytmRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public PaymentOptionsViewModel get() {
    // The providers are resolved in constructor-argument order, and every call constructs a new
    // view model. If any provider throws, no view model is built.
    return newInstance(applicationProvider.get(), paymentRepositoryProvider.get(), schedulerProvider.get(), paytmRepositoryProvider.get(), accountsRepositoryProvider.get());
  }

  public static PaymentOptionsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PaytmRepository> paytmRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new PaymentOptionsViewModel_Factory(applicationProvider, paymentRepositoryProvider, schedulerProvider, paytmRepositoryProvider, accountsRepositoryProvider);
  }

  // The parameter order must match the PaymentOptionsViewModel constructor exactly, because both
  // get() and create() pass the arguments by position.
  public static PaymentOptionsViewModel newInstance(Application application,
      PaymentRepository paymentRepository, BaseSchedulerProvider schedulerProvider,
      PaytmRepository paytmRepository, AccountsRepository accountsRepository) {
    return new PaymentOptionsViewModel(application, paymentRepository, schedulerProvider, paytmRepository, accountsRepository);
  }
}
