/*
 * Builds a BottomSheetDeliveryViewModel for Dagger. get takes one SplitPaymentDetailsViewModel
 * from the stored provider and hands it to newInstance, which calls the constructor directly.
 */
package com.priridex.fabric.module.order.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetDeliveryViewModel_Factory implements Factory<BottomSheetDeliveryViewModel> {
  public final Provider<SplitPaymentDetailsViewModel> splitPaymentDetailsViewModelProvider;

  public BottomSheetDeliveryViewModel_Factory(
      Provider<SplitPaymentDetailsViewModel> splitPaymentDetailsViewModelProvider) {
    this.splitPaymentDetailsViewModelProvider = splitPaymentDetailsViewModelProvider;
  }

  @Override
  public final BottomSheetDeliveryViewModel get() {
    // The provider is called on every get and nothing is cached, so each call returns a new view
    // model. Whether the SplitPaymentDetailsViewModel is shared depends on how that provider is
    // scoped.
    return newInstance(splitPaymentDetailsViewModelProvider.get());
  }

  public static BottomSheetDeliveryViewModel_Factory create(
      Provider<SplitPaymentDetailsViewModel> splitPaymentDetailsViewModelProvider) {
    return new BottomSheetDeliveryViewModel_Factory(splitPaymentDetailsViewModelProvider);
  }

  /**
   * Static, so a caller that already holds the dependency can build the view model without any
   * provider.
   */
  public static BottomSheetDeliveryViewModel newInstance(
      SplitPaymentDetailsViewModel splitPaymentDetailsViewModel) {
    return new BottomSheetDeliveryViewModel(splitPaymentDetailsViewModel);
  }
}
