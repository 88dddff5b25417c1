/*
 * Supplies ConsultApi by calling the static ConsultModule.provideConsultApi with a Retrofit pulled
 * from retrofitProvider each time get() runs. The static helper also checks that the module did
 * not return null.
 */
package com.priridex.fabric.module.consult.di;

import com.priridex.fabric.module.consult.network.ConsultApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultModule_ProvideConsultApiFactory implements Factory<ConsultApi> {
  // Retrofit is obtained lazily through this provider, once per get() call.
  public final Provider<Retrofit> retrofitProvider;

  public ConsultModule_ProvideConsultApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsultApi get() {
    // Unscoped: nothing is retained, so repeated injections each call the module method.
    return provideConsultApi(retrofitProvider.get());
  }

  public static ConsultModule_ProvideConsultApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ConsultModule_ProvideConsultApiFactory(retrofitProvider);
  }

  public static ConsultApi provideConsultApi(Retrofit retrofit) {
    // Rejects a null ConsultApi from the module by throwing.
    return Preconditions.checkNotNullFromProvides(ConsultModule.provideConsultApi(retrofit));
  }
}
