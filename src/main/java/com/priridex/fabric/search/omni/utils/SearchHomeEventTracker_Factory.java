/*
 * Builds a SearchHomeEventTracker for Dagger from a Context and a HomeAttributionRepository, each
 * drawn from its own Provider. No scope is recorded, so every get() returns a new tracker.
 */
package com.priridex.fabric.search.omni.utils;

import android.content.Context;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier marks the Context dependency as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SearchHomeEventTracker_Factory implements Factory<SearchHomeEventTracker> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public SearchHomeEventTracker_Factory(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
  }

  @Override
  public SearchHomeEventTracker get() {
    // Both providers are read on every call, context first, matching the constructor's argument
    // order; nothing is cached.
    return newInstance(contextProvider.get(), homeAttributionRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get().
   */
  public static SearchHomeEventTracker_Factory create(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider) {
    return new SearchHomeEventTracker_Factory(contextProvider, homeAttributionRepositoryProvider);
  }

  /**
   * Builds a tracker directly from values the caller already holds, bypassing the providers.
   */
  public static SearchHomeEventTracker newInstance(Context context,
      HomeAttributionRepository homeAttributionRepository) {
    return new SearchHomeEventTracker(context, homeAttributionRepository);
  }
}
