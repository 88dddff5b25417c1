/*
 * Supplies ConversionUtils to Dagger by fetching a ResourcesUtils from the stored provider and
 * passing it to newInstance, which calls the constructor.
 */
package com.priridex.fabric.controller.utils;

import com.priridex.fabric.core.utils.ResourcesUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata here. This factory's get still constructs a new
 * ConversionUtils on every call, so any caching must come from whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversionUtils_Factory implements Factory<ConversionUtils> {
  public final Provider<ResourcesUtils> resourcesUtilsProvider;

  public ConversionUtils_Factory(Provider<ResourcesUtils> resourcesUtilsProvider) {
    this.resourcesUtilsProvider = resourcesUtilsProvider;
  }

  @Override
  public ConversionUtils get() {
    return newInstance(resourcesUtilsProvider.get());
  }

  public static ConversionUtils_Factory create(
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    return new ConversionUtils_Factory(resourcesUtilsProvider);
  }

  public static ConversionUtils newInstance(ResourcesUtils resourcesUtils) {
    return new ConversionUtils(resourcesUtils);
  }
}
