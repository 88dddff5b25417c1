/*
 * Dagger factory for LocationPromptViewModel that keeps one provider for each constructor
 * dependency: a scheduler provider, a GeoLocation, PreferenceUtils and FireBaseUtils. The
 * constructor and create only store the providers, so no dependency is resolved until get() runs.
 * get() then resolves all four and passes them to newInstance in constructor order, and
 * newInstance builds a new view model each time.
 */
package com.priridex.fabric.onboarding.viewmodel;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.misc.GeoLocation;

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
    "rawtypes"
})
public final class LocationPromptViewModel_Factory implements Factory<LocationPromptViewModel> {
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public final Provider<GeoLocation> geoLocationProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<FireBaseUtils> fireBaseUtilsProvider;

  public LocationPromptViewModel_Factory(Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<GeoLocation> geoLocationProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.geoLocationProvider = geoLocationProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.fireBaseUtilsProvider = fireBaseUtilsProvider;
  }

  @Override
  public final LocationPromptViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed.
    // If one of them throws, the later ones are not called and no view model is built.
    return newInstance(schedulerProvider.get(), geoLocationProvider.get(), preferenceUtilsProvider.get(), fireBaseUtilsProvider.get());
  }

  public static LocationPromptViewModel_Factory create(
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<GeoLocation> geoLocationProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    return new LocationPromptViewModel_Factory(schedulerProvider, geoLocationProvider, preferenceUtilsProvider, fireBaseUtilsProvider);
  }

  // The argument order matches the LocationPromptViewModel constructor, and the dependencies are
  // passed through unchanged.
  public static LocationPromptViewModel newInstance(BaseSchedulerProvider schedulerProvider,
      GeoLocation geoLocation, PreferenceUtils preferenceUtils, FireBaseUtils fireBaseUtils) {
    return new LocationPromptViewModel(schedulerProvider, geoLocation, preferenceUtils, fireBaseUtils);
  }
}
