/*
 * Dagger factory for SaveAddressRepo, holding a single ServiceabilityApi provider. Each get()
 * pulls the API and constructs a new repository, and nothing is cached here, so any reuse depends
 * on how the component binds it. The static create and newInstance methods build the factory or
 * the repository directly.
 */
package com.priridex.fabric.module.order.location;

import com.priridex.fabric.module.order.location.places.ServiceabilityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveAddressRepo_Factory implements Factory<SaveAddressRepo> {
  public final Provider<ServiceabilityApi> serviceabilityApiProvider;

  public SaveAddressRepo_Factory(Provider<ServiceabilityApi> serviceabilityApiProvider) {
    this.serviceabilityApiProvider = serviceabilityApiProvider;
  }

  @Override
  public final SaveAddressRepo get() {
    return newInstance(serviceabilityApiProvider.get());
  }

  public static SaveAddressRepo_Factory create(
      Provider<ServiceabilityApi> serviceabilityApiProvider) {
    return new SaveAddressRepo_Factory(serviceabilityApiProvider);
  }

  public static SaveAddressRepo newInstance(ServiceabilityApi serviceabilityApi) {
    return new SaveAddressRepo(serviceabilityApi);
  }
}
