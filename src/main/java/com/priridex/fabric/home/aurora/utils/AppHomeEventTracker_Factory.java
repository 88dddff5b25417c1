/*
 * Builds AppHomeEventTracker objects for injection: get pulls a Context and a
 * HomeAttributionRepository from the two stored providers and hands them to newInstance, which
 * calls the constructor. Nothing is cached, so each get call yields a new tracker.
 */
package com.priridex.fabric.home.aurora.utils;

import android.content.Context;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppHomeEventTracker_Factory implements Factory<AppHomeEventTracker> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeAttributionRepository> attributionRepositoryProvider;

  public AppHomeEventTracker_Factory(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> attributionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.attributionRepositoryProvider = attributionRepositoryProvider;
  }

  @Override
  public final AppHomeEventTracker get() {
    // The context provider is queried before the repository provider, following Java's
    // left-to-right argument order.
    return newInstance(contextProvider.get(), attributionRepositoryProvider.get());
  }

  public static AppHomeEventTracker_Factory create(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> attributionRepositoryProvider) {
    return new AppHomeEventTracker_Factory(contextProvider, attributionRepositoryProvider);
  }

  public static AppHomeEventTracker newInstance(Context context,
      HomeAttributionRepository attributionRepository) {
    return new AppHomeEventTracker(context, attributionRepository);
  }
}
