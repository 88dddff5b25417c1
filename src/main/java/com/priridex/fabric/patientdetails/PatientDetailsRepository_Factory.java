/*
 * Dagger factory that builds PatientDetailsRepository from a PatientDetailsApiService and a
 * BaseSchedulerProvider. The constructor and create only store the two providers. get() resolves
 * both providers, the API service first, and passes them to newInstance, which calls the
 * repository constructor, so each get() returns a new repository.
 */
package com.priridex.fabric.patientdetails;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientDetailsRepository_Factory implements Factory<PatientDetailsRepository> {
  public final Provider<PatientDetailsApiService> apiServiceProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PatientDetailsRepository_Factory(Provider<PatientDetailsApiService> apiServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final PatientDetailsRepository get() {
    return newInstance(apiServiceProvider.get(), schedulerProvider.get());
  }

  public static PatientDetailsRepository_Factory create(
      Provider<PatientDetailsApiService> apiServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PatientDetailsRepository_Factory(apiServiceProvider, schedulerProvider);
  }

  public static PatientDetailsRepository newInstance(PatientDetailsApiService apiService,
      BaseSchedulerProvider schedulerProvider) {
    // Lets code that already holds both dependencies build the repository without any providers.
    return new PatientDetailsRepository(apiService, schedulerProvider);
  }
}
