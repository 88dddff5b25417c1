/*
 * Supplies DynamicOptionsService to Dagger. Each get() resolves a Retrofit from its provider and
 * hands it to the module's static provider method, whose result is null-checked. Nothing here
 * caches the service, so every get() calls the module again.
 */
package com.priridex.fabric.configurable.fields.di;

import com.priridex.fabric.configurable.fields.repository.DynamicOptionsService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicOptionsRepositoryModule_ProvideDynamicOptionsServiceFactory implements Factory<DynamicOptionsService> {
  public final Provider<Retrofit> retrofitProvider;

  public DynamicOptionsRepositoryModule_ProvideDynamicOptionsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicOptionsService get() {
    return provideDynamicOptionsService(retrofitProvider.get());
  }

  public static DynamicOptionsRepositoryModule_ProvideDynamicOptionsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DynamicOptionsRepositoryModule_ProvideDynamicOptionsServiceFactory(retrofitProvider);
  }

  public static DynamicOptionsService provideDynamicOptionsService(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a missing service fails
    // here instead of at first use.
    return Preconditions.checkNotNullFromProvides(DynamicOptionsRepositoryModule.provideDynamicOptionsService(retrofit));
  }
}
