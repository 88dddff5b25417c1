/*
 * Builds DynamicOptionsRepository for Dagger from two providers. create only stores them, and each
 * get() resolves the service and then the preference utilities before calling the constructor
 * through newInstance. Nothing is cached, so every get() yields a new repository.
 */
package com.priridex.fabric.configurable.fields.repository;

import com.priridex.fabric.core.utils.PreferenceUtils;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicOptionsRepository_Factory implements Factory<DynamicOptionsRepository> {
  public final Provider<DynamicOptionsService> serviceProvider;

  public final Provider<PreferenceUtils> utilsProvider;

  public DynamicOptionsRepository_Factory(Provider<DynamicOptionsService> serviceProvider,
      Provider<PreferenceUtils> utilsProvider) {
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DynamicOptionsRepository get() {
    return newInstance(serviceProvider.get(), utilsProvider.get());
  }

  public static DynamicOptionsRepository_Factory create(
      Provider<DynamicOptionsService> serviceProvider, Provider<PreferenceUtils> utilsProvider) {
    return new DynamicOptionsRepository_Factory(serviceProvider, utilsProvider);
  }

  // Also usable without Dagger to build a repository from dependencies already in hand.
  public static DynamicOptionsRepository newInstance(DynamicOptionsService service,
      PreferenceUtils utils) {
    return new DynamicOptionsRepository(service, utils);
  }
}
