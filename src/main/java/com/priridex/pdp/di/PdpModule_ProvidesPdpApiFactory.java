/*
 * Supplies a PdpApi by taking a Retrofit from its provider and passing it to
 * PdpModule.INSTANCE.providesPdpApi.
 */
package com.priridex.pdp.di;

import com.priridex.pdp.network.PdpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdpModule_ProvidesPdpApiFactory implements Factory<PdpApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PdpModule_ProvidesPdpApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PdpApi get() {
    // A Retrofit is requested on every get, and no PdpApi is cached here.
    return providesPdpApi(retrofitProvider.get());
  }

  public static PdpModule_ProvidesPdpApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PdpModule_ProvidesPdpApiFactory(retrofitProvider);
  }

  public static PdpApi providesPdpApi(Retrofit retrofit) {
    // A null result from the module method throws a NullPointerException instead of being
    // returned, so callers of get and providesPdpApi never receive null.
    return Preconditions.checkNotNullFromProvides(PdpModule.INSTANCE.providesPdpApi(retrofit));
  }
}
