/*
 * Dagger factory for DrugReasonViewModel. With no scope, every get() builds a new instance from a
 * freshly supplied ResourceProvider. That is what lets groupDrugs ask its provider for a separate
 * view model for each reason group.
 */
package com.priridex.fabric.module.order.verificationfailure.viewmodel;

import com.priridex.fabric.module.order.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrugReasonViewModel_Factory implements Factory<DrugReasonViewModel> {
  public final Provider<ResourceProvider> resourceProvider;

  public DrugReasonViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DrugReasonViewModel get() {
    return newInstance(resourceProvider.get());
  }

  public static DrugReasonViewModel_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new DrugReasonViewModel_Factory(resourceProvider);
  }

  /**
   * Builds an instance directly when a ResourceProvider is already at hand.
   */
  public static DrugReasonViewModel newInstance(ResourceProvider resourceProvider) {
    return new DrugReasonViewModel(resourceProvider);
  }
}
