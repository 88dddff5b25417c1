/*
 * Dagger factory that builds PlacesViewModel. get() pulls the repository, device service manager
 * and location repo from their providers, calls the constructor, then sets errorViewModel by field
 * injection. Because that field is set only after construction, the constructor's init runs while
 * errorViewModel is still null.
 */
package com.priridex.fabric.module.order.location.places;

import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.location.LocationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacesViewModel_Factory implements Factory<PlacesViewModel> {
  /**
   * There is one provider per dependency, and each get() call asks every provider again.
   */
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<DeviceServiceManager> deviceServiceManagerProvider;

  public final Provider<LocationRepo> locationRepoProvider;

  public final Provider<ErrorViewModel> errorViewModelProvider;

  public PlacesViewModel_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<LocationRepo> locationRepoProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.deviceServiceManagerProvider = deviceServiceManagerProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public PlacesViewModel get() {
    // Each call constructs a new instance from fresh provider lookups.
    PlacesViewModel instance = newInstance(placesRepositoryProvider.get(), deviceServiceManagerProvider.get(), locationRepoProvider.get());
    // Field injection must follow construction because errorViewModel is not a constructor
    // parameter.
    PlacesViewModel_MembersInjector.injectErrorViewModel(instance, errorViewModelProvider.get());
    return instance;
  }

  /**
   * These static helpers build the factory or a bare instance; newInstance skips field injection,
   * so its result has no errorViewModel.
   */
  public static PlacesViewModel_Factory create(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<LocationRepo> locationRepoProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    return new PlacesViewModel_Factory(placesRepositoryProvider, deviceServiceManagerProvider, locationRepoProvider, errorViewModelProvider);
  }

  public static PlacesViewModel newInstance(PlacesRepository placesRepository,
      DeviceServiceManager deviceServiceManager, LocationRepo locationRepo) {
    return new PlacesViewModel(placesRepository, deviceServiceManager, locationRepo);
  }
}
