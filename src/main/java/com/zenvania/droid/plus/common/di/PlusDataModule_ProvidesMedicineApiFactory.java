/*
 * Despite its name, this factory produces a PlusRemoteSource. It resolves a Retrofit instance from
 * its provider and passes it to PlusDataModule.providesMedicineApi, and the result carries a
 * @Named qualifier.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlusDataModule_ProvidesMedicineApiFactory implements Factory<PlusRemoteSource> {
  /**
   * Asked for a Retrofit instance on every get(). The factory keeps no instance of its own.
   */
  public final Provider<Retrofit> retrofitProvider;

  public PlusDataModule_ProvidesMedicineApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlusRemoteSource get() {
    // Each call goes to the module again, and this class keeps no reference to the remote source.
    return providesMedicineApi(retrofitProvider.get());
  }

  public static PlusDataModule_ProvidesMedicineApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PlusDataModule_ProvidesMedicineApiFactory(retrofitProvider);
  }

  public static PlusRemoteSource providesMedicineApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns a null PlusRemoteSource.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.providesMedicineApi(retrofit));
  }
}
