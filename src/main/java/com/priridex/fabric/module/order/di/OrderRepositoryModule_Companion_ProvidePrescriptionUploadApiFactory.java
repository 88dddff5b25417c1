/*
 * Supplies the PrescriptionUploadApi by giving a Retrofit instance from its provider to the module
 * companion's providePrescriptionUploadApi, and rejects a null result.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Named-qualified and Singleton-scoped; one instance is kept by the component rather than by this
 * factory.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class OrderRepositoryModule_Companion_ProvidePrescriptionUploadApiFactory implements Factory<PrescriptionUploadApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OrderRepositoryModule_Companion_ProvidePrescriptionUploadApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrescriptionUploadApi get() {
    // Each direct call resolves Retrofit and calls the companion method anew.
    return providePrescriptionUploadApi(retrofitProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvidePrescriptionUploadApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderRepositoryModule_Companion_ProvidePrescriptionUploadApiFactory(retrofitProvider);
  }

  public static PrescriptionUploadApi providePrescriptionUploadApi(Retrofit retrofit) {
    // A null return from the companion method raises a NullPointerException instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.providePrescriptionUploadApi(retrofit));
  }
}
