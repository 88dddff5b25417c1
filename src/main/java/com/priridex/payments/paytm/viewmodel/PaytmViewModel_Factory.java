/*
 * Dagger factory for PaytmViewModel, which takes a UserProfileHelper, a PaytmRepository and a
 * BaseSchedulerProvider. It keeps one provider for each dependency and reads none of them until
 * get runs. get then passes their current values to newInstance, which calls the view-model
 * constructor. The static create builds a factory from providers, while newInstance builds a view
 * model from dependencies the caller already holds.
 */
package com.priridex.payments.paytm.viewmodel;

import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.payments.paytm.data.PaytmRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaytmViewModel_Factory implements Factory<PaytmViewModel> {
  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public final Provider<PaytmRepository> paytmRepositoryProvider;

  /**
   * Provider of the BaseSchedulerProvider, hence the doubled suffix. The value it yields is itself
   * a provider of schedulers.
   */
  public final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  public PaytmViewModel_Factory(Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<PaytmRepository> paytmRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider) {
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.paytmRepositoryProvider = paytmRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public final PaytmViewModel get() {
    // Providers are resolved in constructor order: profile helper, repository, scheduler provider.
    // Each call yields a new PaytmViewModel, so calling get twice gives two distinct view models,
    // possibly sharing dependencies if those providers are scoped.
    return newInstance(userProfileHelperProvider.get(), paytmRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static PaytmViewModel_Factory create(Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<PaytmRepository> paytmRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider) {
    return new PaytmViewModel_Factory(userProfileHelperProvider, paytmRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Bypasses the providers entirely. Its parameter order must stay in step with the PaytmViewModel
   * constructor.
   */
  public static PaytmViewModel newInstance(UserProfileHelper userProfileHelper,
      PaytmRepository paytmRepository, BaseSchedulerProvider schedulerProvider) {
    return new PaytmViewModel(userProfileHelper, paytmRepository, schedulerProvider);
  }
}
