/*
 * Builds a ShipmentInfoViewModel from a Context bound as the application context, a
 * BottomSheetDeliveryViewModel, an OrderDbRepository and a SplitTracker. Each dependency has its
 * own provider. get resolves them in constructor order and passes them to newInstance, which calls
 * the constructor, and create is the static way to assemble the factory.
 */
package com.priridex.fabric.module.order.delivery;

import android.content.Context;

import com.priridex.fabric.module.order.data.OrderDbRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShipmentInfoViewModel_Factory implements Factory<ShipmentInfoViewModel> {
  public final Provider<Context> contextProvider;

  /**
   * Yields the bottom sheet view model itself rather than a factory, so that view model is built
   * before the ShipmentInfoViewModel constructor runs.
   */
  public final Provider<BottomSheetDeliveryViewModel> bottomSheetDeliveryViewModelProvider;

  public final Provider<OrderDbRepository> orderDbRepositoryProvider;

  public final Provider<SplitTracker> splitTrackerProvider;

  public ShipmentInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<BottomSheetDeliveryViewModel> bottomSheetDeliveryViewModelProvider,
      Provider<OrderDbRepository> orderDbRepositoryProvider,
      Provider<SplitTracker> splitTrackerProvider) {
    this.contextProvider = contextProvider;
    this.bottomSheetDeliveryViewModelProvider = bottomSheetDeliveryViewModelProvider;
    this.orderDbRepositoryProvider = orderDbRepositoryProvider;
    this.splitTrackerProvider = splitTrackerProvider;
  }

  @Override
  public final ShipmentInfoViewModel get() {
    // Nothing is cached: each get calls all four providers and returns a new view model.
    return newInstance(contextProvider.get(), bottomSheetDeliveryViewModelProvider.get(), orderDbRepositoryProvider.get(), splitTrackerProvider.get());
  }

  public static ShipmentInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BottomSheetDeliveryViewModel> bottomSheetDeliveryViewModelProvider,
      Provider<OrderDbRepository> orderDbRepositoryProvider,
      Provider<SplitTracker> splitTrackerProvider) {
    return new ShipmentInfoViewModel_Factory(contextProvider, bottomSheetDeliveryViewModelProvider, orderDbRepositoryProvider, splitTrackerProvider);
  }

  public static ShipmentInfoViewModel newInstance(Context context,
      BottomSheetDeliveryViewModel bottomSheetDeliveryViewModel,
      OrderDbRepository orderDbRepository, SplitTracker splitTracker) {
    return new ShipmentInfoViewModel(context, bottomSheetDeliveryViewModel, orderDbRepository, splitTracker);
  }
}
