/*
 * Builds LandingPageRepository instances from four providers: the application context (its
 * ApplicationContext qualifier is recorded in the metadata annotation), the API, a scheduler
 * provider and preference utilities. get asks every provider for a value on each call and passes
 * the values to newInstance, so each call makes a new repository. create is the static way to
 * build the factory, and newInstance can also be called directly with ready-made dependencies.
 */
package com.priridex.fabric.landingpage.data;

import android.content.Context;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.landingpage.data.api.LandingPageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class LandingPageRepository_Factory implements Factory<LandingPageRepository> {
  // Supplies the application-wide context, per the qualifier, rather than an activity's.
  public final Provider<Context> contextProvider;

  public final Provider<LandingPageApi> apiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public LandingPageRepository_Factory(Provider<Context> contextProvider,
      Provider<LandingPageApi> apiProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final LandingPageRepository get() {
    // The provider values are passed in the order of the repository constructor's parameters:
    // context, api, scheduler provider, preference utils.
    return newInstance(contextProvider.get(), apiProvider.get(), schedulerProviderProvider.get(), preferenceUtilsProvider.get());
  }

  public static LandingPageRepository_Factory create(Provider<Context> contextProvider,
      Provider<LandingPageApi> apiProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new LandingPageRepository_Factory(contextProvider, apiProvider, schedulerProviderProvider, preferenceUtilsProvider);
  }

  public static LandingPageRepository newInstance(Context context, LandingPageApi api,
      BaseSchedulerProvider schedulerProvider, PreferenceUtils preferenceUtils) {
    return new LandingPageRepository(context, api, schedulerProvider, preferenceUtils);
  }
}
