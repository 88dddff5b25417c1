/*
 * Builds HomeAttributionRepository objects through Dagger's Factory interface. The factory
 * instance made by create() holds a PreferenceUtils provider. Each get() pulls a dependency from
 * that provider and hands it to newInstance, which calls the constructor. newInstance can also be
 * called directly when a PreferenceUtils is already at hand.
 */
package com.priridex.fabric.core.analytics;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeAttributionRepository_Factory implements Factory<HomeAttributionRepository> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public HomeAttributionRepository_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public HomeAttributionRepository get() {
    // The provider is queried on every call, so whether two repositories share one PreferenceUtils
    // depends on that provider's own scope.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static HomeAttributionRepository_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new HomeAttributionRepository_Factory(preferenceUtilsProvider);
  }

  public static HomeAttributionRepository newInstance(PreferenceUtils preferenceUtils) {
    return new HomeAttributionRepository(preferenceUtils);
  }
}
