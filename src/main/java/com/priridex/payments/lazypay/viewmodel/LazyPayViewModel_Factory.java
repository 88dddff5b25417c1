/*
 * Builds LazyPayViewModel from three dependencies: a user profile helper, the LazyPay repository
 * and a scheduler provider. Each get() resolves the three providers in that order and passes the
 * values to newInstance, so every call yields a new view model. create() only wraps the providers,
 * and newInstance builds directly from resolved values.
 */
package com.priridex.payments.lazypay.viewmodel;

import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.payments.lazypay.data.LazyPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LazyPayViewModel_Factory implements Factory<LazyPayViewModel> {
  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public final Provider<LazyPayRepository> lazyPayRepositoryProvider;

  /**
   * Despite its name, this field is a Dagger Provider that yields a BaseSchedulerProvider. It is
   * not itself the scheduler source.
   */
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public LazyPayViewModel_Factory(Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<LazyPayRepository> lazyPayRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.lazyPayRepositoryProvider = lazyPayRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LazyPayViewModel get() {
    // All three providers are resolved on every call. Any of them that is not scoped hands out a
    // fresh dependency along with the new view model.
    return newInstance(userProfileHelperProvider.get(), lazyPayRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LazyPayViewModel_Factory create(
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<LazyPayRepository> lazyPayRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new LazyPayViewModel_Factory(userProfileHelperProvider, lazyPayRepositoryProvider, schedulerProvider);
  }

  public static LazyPayViewModel newInstance(UserProfileHelper userProfileHelper,
      LazyPayRepository lazyPayRepository, BaseSchedulerProvider schedulerProvider) {
    return new LazyPayViewModel(userProfileHelper, lazyPayRepository, schedulerProvider);
  }
}
