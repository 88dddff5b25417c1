/*
 * Dagger factory for LocationRepo. It keeps one provider for the application Context and one for
 * ServiceabilityApi. Each get() pulls a value from both and passes them to the constructor. The
 * class caches nothing, so every get() builds a new LocationRepo.
 */
package com.priridex.fabric.module.order.location;

import android.content.Context;

import com.priridex.fabric.module.order.location.places.ServiceabilityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationRepo_Factory implements Factory<LocationRepo> {
  public final Provider<Context> contextProvider;

  public final Provider<ServiceabilityApi> serviceabilityApiProvider;

  public LocationRepo_Factory(Provider<Context> contextProvider,
      Provider<ServiceabilityApi> serviceabilityApiProvider) {
    this.contextProvider = contextProvider;
    this.serviceabilityApiProvider = serviceabilityApiProvider;
  }

  @Override
  public final LocationRepo get() {
    return newInstance(contextProvider.get(), serviceabilityApiProvider.get());
  }

  public static LocationRepo_Factory create(Provider<Context> contextProvider,
      Provider<ServiceabilityApi> serviceabilityApiProvider) {
    return new LocationRepo_Factory(contextProvider, serviceabilityApiProvider);
  }

  /**
   * Lets callers that already hold a Context and a ServiceabilityApi build a LocationRepo without
   * providers; get() also goes through it.
   */
  public static LocationRepo newInstance(Context context, ServiceabilityApi serviceabilityApi) {
    return new LocationRepo(context, serviceabilityApi);
  }
}
