/*
 * Supplies PatientDetailsApiService by calling forPatientDetails on
 * PatientDetailsDependencyModule.Companion, passing a Retrofit from the provider. Because the call
 * goes through the static Companion field rather than a module instance, no module object is
 * stored. get resolves Retrofit on each call, delegates, and null-checks the result.
 */
package com.priridex.fabric.di.module.findandbook;

import com.priridex.fabric.patientdetails.PatientDetailsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PatientDetailsDependencyModule_Companion_ForPatientDetailsFactory implements Factory<PatientDetailsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public PatientDetailsDependencyModule_Companion_ForPatientDetailsFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PatientDetailsApiService get() {
    return forPatientDetails(retrofitProvider.get());
  }

  public static PatientDetailsDependencyModule_Companion_ForPatientDetailsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PatientDetailsDependencyModule_Companion_ForPatientDetailsFactory(retrofitProvider);
  }

  public static PatientDetailsApiService forPatientDetails(Retrofit retrofit) {
    // The Companion field is reached statically; a null from its method makes
    // checkNotNullFromProvides throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(PatientDetailsDependencyModule.Companion.forPatientDetails(retrofit));
  }
}
