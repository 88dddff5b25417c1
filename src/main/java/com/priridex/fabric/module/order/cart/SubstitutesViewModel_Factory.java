/*
 * Builds SubstitutesViewModel instances from three providers: an order repository, preference
 * utilities and a serviceability helper. get asks each provider in turn and passes the results to
 * newInstance, which calls the constructor directly; create only wraps the providers.
 */
package com.priridex.fabric.module.order.cart;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityHelper;
import com.priridex.fabric.module.order.track.data.OrderRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubstitutesViewModel_Factory implements Factory<SubstitutesViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<PreferenceUtils> utilsProvider;

  private final Provider<OrderServiceabilityHelper> helperProvider;

  public SubstitutesViewModel_Factory(Provider<OrderRepository> repositoryProvider,
      Provider<PreferenceUtils> utilsProvider, Provider<OrderServiceabilityHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SubstitutesViewModel get() {
    // A new view model is built on every call. Whether its dependencies are shared depends on how
    // each provider scopes them.
    return newInstance(repositoryProvider.get(), utilsProvider.get(), helperProvider.get());
  }

  public static SubstitutesViewModel_Factory create(
      Provider<OrderRepository> repositoryProvider, Provider<PreferenceUtils> utilsProvider,
      Provider<OrderServiceabilityHelper> helperProvider) {
    return new SubstitutesViewModel_Factory(repositoryProvider, utilsProvider, helperProvider);
  }

  // The argument order matches the view model's constructor, so adding a dependency means changing
  // this method, get and the constructor together.
  public static SubstitutesViewModel newInstance(OrderRepository repository, PreferenceUtils utils,
      OrderServiceabilityHelper helper) {
    return new SubstitutesViewModel(repository, utils, helper);
  }
}
