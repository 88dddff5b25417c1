/*
 * Constructs EstablishmentSearchRepository from an EstablishmentSearchApi and a
 * BaseSchedulerProvider. Each get() call draws both from their providers. create only wraps the
 * providers into a factory, and newInstance is the direct constructor call that get() uses.
 */
package com.priridex.fabric.search.establishment.model.repo;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstablishmentSearchRepository_Factory implements Factory<EstablishmentSearchRepository> {
  public final Provider<EstablishmentSearchApi> apiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public EstablishmentSearchRepository_Factory(Provider<EstablishmentSearchApi> apiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final EstablishmentSearchRepository get() {
    // The providers are read in argument order, api first and then the scheduler provider. This
    // class keeps no instance, so any reuse depends on how those providers are scoped.
    return newInstance(apiProvider.get(), schedulerProvider.get());
  }

  public static EstablishmentSearchRepository_Factory create(
      Provider<EstablishmentSearchApi> apiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new EstablishmentSearchRepository_Factory(apiProvider, schedulerProvider);
  }

  public static EstablishmentSearchRepository newInstance(EstablishmentSearchApi api,
      BaseSchedulerProvider schedulerProvider) {
    return new EstablishmentSearchRepository(api, schedulerProvider);
  }
}
