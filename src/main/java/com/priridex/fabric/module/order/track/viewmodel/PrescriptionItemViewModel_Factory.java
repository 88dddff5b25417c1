/*
 * Dagger factory for PrescriptionItemViewModel: get() resolves the ResourceProvider and passes it
 * to the constructor through newInstance, building a new view model on each call.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import com.priridex.fabric.module.order.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrescriptionItemViewModel_Factory implements Factory<PrescriptionItemViewModel> {
  // Named resourceProvider, though it holds a Provider<ResourceProvider>; calling get() on it
  // yields the ResourceProvider itself.
  public final Provider<ResourceProvider> resourceProvider;

  public PrescriptionItemViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public final PrescriptionItemViewModel get() {
    return newInstance(resourceProvider.get());
  }

  public static PrescriptionItemViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PrescriptionItemViewModel_Factory(resourceProvider);
  }

  // Skips the provider when a ResourceProvider is already at hand.
  public static PrescriptionItemViewModel newInstance(ResourceProvider resources) {
    return new PrescriptionItemViewModel(resources);
  }
}
