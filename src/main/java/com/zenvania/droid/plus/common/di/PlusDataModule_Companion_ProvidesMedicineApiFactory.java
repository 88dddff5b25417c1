/*
 * Creates the PlusRemoteSource API object from a Retrofit instance by passing the result of the
 * Retrofit provider to PlusDataModule.Companion.providesMedicineApi. get() fetches the Retrofit
 * instance at call time and delegates to the static helper, which applies Dagger's null check.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusRemoteSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Named qualifier recorded here distinguishes this binding from other bindings that share a
 * type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlusDataModule_Companion_ProvidesMedicineApiFactory implements Factory<PlusRemoteSource> {
  /**
   * Which Retrofit instance backs the API depends on the provider passed to create; this factory
   * only forwards it.
   */
  public final Provider<Retrofit> retrofitProvider;

  public PlusDataModule_Companion_ProvidesMedicineApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PlusRemoteSource get() {
    return providesMedicineApi(retrofitProvider.get());
  }

  public static PlusDataModule_Companion_ProvidesMedicineApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PlusDataModule_Companion_ProvidesMedicineApiFactory(retrofitProvider);
  }

  public static PlusRemoteSource providesMedicineApi(Retrofit retrofit) {
    // If the module returns null, a NullPointerException is raised here.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.providesMedicineApi(retrofit));
  }
}
