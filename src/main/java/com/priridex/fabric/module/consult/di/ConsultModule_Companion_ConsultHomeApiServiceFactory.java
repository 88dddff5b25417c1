/*
 * Hands Dagger a ConsultHomeApiService. get() asks the injected provider for a Retrofit and passes
 * it to the companion-object method ConsultModule.Companion.consultHomeApiService. The static
 * helper can also be called directly by anyone who already holds a Retrofit.
 */
package com.priridex.fabric.module.consult.di;

import com.priridex.fabric.module.consult.home.data.ConsultHomeApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata(
    "javax.inject.Named"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultModule_Companion_ConsultHomeApiServiceFactory implements Factory<ConsultHomeApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ConsultModule_Companion_ConsultHomeApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsultHomeApiService get() {
    // Nothing is cached, so every call fetches Retrofit again and runs the module method anew. The
    // empty scope metadata marks the binding as unscoped.
    return consultHomeApiService(retrofitProvider.get());
  }

  public static ConsultModule_Companion_ConsultHomeApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConsultModule_Companion_ConsultHomeApiServiceFactory(retrofitProvider);
  }

  public static ConsultHomeApiService consultHomeApiService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws rather than letting null
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(ConsultModule.Companion.consultHomeApiService(retrofit));
  }
}
