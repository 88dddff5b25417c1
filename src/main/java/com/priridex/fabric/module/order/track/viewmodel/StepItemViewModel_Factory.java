/*
 * Dagger factory for StepItemViewModel: get() resolves a ResourceProvider and a StatusStyleFactory
 * and builds a new view model through newInstance.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import com.priridex.fabric.module.order.ResourceProvider;
import com.priridex.fabric.module.order.track.StatusStyleFactory;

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
public final class StepItemViewModel_Factory implements Factory<StepItemViewModel> {
  // Holds a Provider<ResourceProvider> despite its name; the StatusStyleFactory provider follows
  // the usual naming.
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<StatusStyleFactory> statusStyleFactoryProvider;

  public StepItemViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<StatusStyleFactory> statusStyleFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.statusStyleFactoryProvider = statusStyleFactoryProvider;
  }

  @Override
  public final StepItemViewModel get() {
    // Nothing is cached here; each call constructs a separate StepItemViewModel, whose fields
    // bindStep then fills.
    return newInstance(resourceProvider.get(), statusStyleFactoryProvider.get());
  }

  public static StepItemViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<StatusStyleFactory> statusStyleFactoryProvider) {
    return new StepItemViewModel_Factory(resourceProvider, statusStyleFactoryProvider);
  }

  // Passes its arguments in the view model constructor's order: resources first, then the style
  // factory.
  public static StepItemViewModel newInstance(ResourceProvider resources,
      StatusStyleFactory statusStyleFactory) {
    return new StepItemViewModel(resources, statusStyleFactory);
  }
}
