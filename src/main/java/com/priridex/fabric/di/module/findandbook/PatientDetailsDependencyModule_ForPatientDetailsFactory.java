/*
 * Supplies PatientDetailsApiService by calling the static
 * PatientDetailsDependencyModule.forPatientDetails with a Retrofit taken from the provider. It
 * keeps no module instance; get resolves Retrofit on every call, delegates, and returns the
 * null-checked result.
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
public final class PatientDetailsDependencyModule_ForPatientDetailsFactory implements Factory<PatientDetailsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public PatientDetailsDependencyModule_ForPatientDetailsFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PatientDetailsApiService get() {
    return forPatientDetails(retrofitProvider.get());
  }

  public static PatientDetailsDependencyModule_ForPatientDetailsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PatientDetailsDependencyModule_ForPatientDetailsFactory(retrofitProvider);
  }

  public static PatientDetailsApiService forPatientDetails(Retrofit retrofit) {
    // Calls the module's static method directly, whereas the Companion factory routes through the
    // Companion field; both produce the same service type.
    return Preconditions.checkNotNullFromProvides(PatientDetailsDependencyModule.forPatientDetails(retrofit));
  }
}
