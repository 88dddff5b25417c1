/*
 * Builds a DeliveryOptionsViewModel from seven dependencies, one of which is a Context bound as
 * the application context. The constructor only stores one provider per dependency. get resolves
 * all seven and passes them to newInstance, which calls the view model constructor. create is the
 * static way to wrap the providers into a factory.
 */
package com.priridex.fabric.module.order.delivery;

import android.content.Context;

import com.zenvania.droid.plus.common.data.PlusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context parameter is the Hilt ApplicationContext
 * binding, not an activity or fragment context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeliveryOptionsViewModel_Factory implements Factory<DeliveryOptionsViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<SelectedAddressViewModel> selectedAddressViewModelProvider;

  public final Provider<ErrorViewModel> errorViewModelProvider;

  public final Provider<OrderSplitRepository> orderSplitRepositoryProvider;

  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<SplitTracker> splitTrackerProvider;

  public final Provider<SplitLoaderViewModel> splitLoaderViewModelProvider;

  /**
   * Only stores the providers. None of them is called until get, so building the factory creates
   * no dependency.
   */
  public DeliveryOptionsViewModel_Factory(Provider<Context> contextProvider,
      Provider<SelectedAddressViewModel> selectedAddressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider,
      Provider<OrderSplitRepository> orderSplitRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<SplitTracker> splitTrackerProvider,
      Provider<SplitLoaderViewModel> splitLoaderViewModelProvider) {
    this.contextProvider = contextProvider;
    this.selectedAddressViewModelProvider = selectedAddressViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.orderSplitRepositoryProvider = orderSplitRepositoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.splitTrackerProvider = splitTrackerProvider;
    this.splitLoaderViewModelProvider = splitLoaderViewModelProvider;
  }

  @Override
  public final DeliveryOptionsViewModel get() {
    // The providers are called left to right in constructor order on every get, and nothing is
    // cached. Each call therefore yields a new view model, while the seven dependencies are shared
    // only as far as each provider's own scoping makes them. A provider that throws stops
    // construction before the constructor runs.
    return newInstance(contextProvider.get(), selectedAddressViewModelProvider.get(), errorViewModelProvider.get(), orderSplitRepositoryProvider.get(), plusRepositoryProvider.get(), splitTrackerProvider.get(), splitLoaderViewModelProvider.get());
  }

  public static DeliveryOptionsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SelectedAddressViewModel> selectedAddressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider,
      Provider<OrderSplitRepository> orderSplitRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<SplitTracker> splitTrackerProvider,
      Provider<SplitLoaderViewModel> splitLoaderViewModelProvider) {
    return new DeliveryOptionsViewModel_Factory(contextProvider, selectedAddressViewModelProvider, errorViewModelProvider, orderSplitRepositoryProvider, plusRepositoryProvider, splitTrackerProvider, splitLoaderViewModelProvider);
  }

  /**
   * Passes its arguments through unchecked, so a caller holding all seven dependencies can use it
   * directly, and nulls reach the constructor as given.
   */
  public static DeliveryOptionsViewModel newInstance(Context context,
      SelectedAddressViewModel selectedAddressViewModel, ErrorViewModel errorViewModel,
      OrderSplitRepository orderSplitRepository, PlusRepository plusRepository,
      SplitTracker splitTracker, SplitLoaderViewModel splitLoaderViewModel) {
    return new DeliveryOptionsViewModel(context, selectedAddressViewModel, errorViewModel, orderSplitRepository, plusRepository, splitTracker, splitLoaderViewModel);
  }
}
