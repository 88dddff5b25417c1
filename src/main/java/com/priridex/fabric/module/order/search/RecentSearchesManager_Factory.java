/*
 * Dagger factory that creates RecentSearchesManager from PreferenceUtils and Gson providers. Every
 * get call asks both providers, preferences first, and returns a new manager, so the factory holds
 * no instance of its own; whether managers share state depends on what the providers return.
 * create builds the factory from providers, and newInstance builds a manager from objects already
 * at hand.
 */
package com.priridex.fabric.module.order.search;

import com.google.gson.Gson;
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
    "rawtypes"
})
public final class RecentSearchesManager_Factory implements Factory<RecentSearchesManager> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<Gson> gsonProvider;

  public RecentSearchesManager_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecentSearchesManager get() {
    return newInstance(preferenceUtilsProvider.get(), gsonProvider.get());
  }

  public static RecentSearchesManager_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<Gson> gsonProvider) {
    return new RecentSearchesManager_Factory(preferenceUtilsProvider, gsonProvider);
  }

  public static RecentSearchesManager newInstance(PreferenceUtils preferenceUtils, Gson gson) {
    return new RecentSearchesManager(preferenceUtils, gson);
  }
}
