/*
 * Builds a SelectedAddressViewModel from three dependencies: an OrderDbRepository, an
 * OrderPreferenceRepository and PreferenceUtils. The constructor only stores their providers. get
 * resolves them in that order and passes them to newInstance, which calls the view model
 * constructor, while create is the static way to build the factory.
 */
package com.priridex.fabric.module.order.delivery;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.OrderDbRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedAddressViewModel_Factory implements Factory<SelectedAddressViewModel> {
  public final Provider<OrderDbRepository> orderDbRepositoryProvider;

  public final Provider<OrderPreferenceRepository> orderPreferenceRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SelectedAddressViewModel_Factory(Provider<OrderDbRepository> orderDbRepositoryProvider,
      Provider<OrderPreferenceRepository> orderPreferenceRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.orderDbRepositoryProvider = orderDbRepositoryProvider;
    this.orderPreferenceRepositoryProvider = orderPreferenceRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final SelectedAddressViewModel get() {
    // Resolves all three providers on every call and keeps nothing, so each get yields a new view
    // model. A provider that throws stops construction before the constructor runs.
    return newInstance(orderDbRepositoryProvider.get(), orderPreferenceRepositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static SelectedAddressViewModel_Factory create(
      Provider<OrderDbRepository> orderDbRepositoryProvider,
      Provider<OrderPreferenceRepository> orderPreferenceRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SelectedAddressViewModel_Factory(orderDbRepositoryProvider, orderPreferenceRepositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Passes its arguments through unchecked, so nulls reach the constructor as given.
   */
  public static SelectedAddressViewModel newInstance(OrderDbRepository orderDbRepository,
      OrderPreferenceRepository orderPreferenceRepository, PreferenceUtils preferenceUtils) {
    return new SelectedAddressViewModel(orderDbRepository, orderPreferenceRepository, preferenceUtils);
  }
}
