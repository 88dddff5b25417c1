/*
 * Dagger factory that builds a LandingPageEventTracker from an application Context and a
 * HomeAttributionRepository, each taken from its own Provider at the moment get() runs.
 */
package com.priridex.fabric.landingpage.utils;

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
public final class LandingPageEventTracker_Factory implements Factory<LandingPageEventTracker> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeAttributionRepository> repositoryProvider;

  public LandingPageEventTracker_Factory(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LandingPageEventTracker get() {
    // Each call queries both providers and builds a new tracker, because the empty scope metadata
    // leaves this binding unscoped.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static LandingPageEventTracker_Factory create(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> repositoryProvider) {
    return new LandingPageEventTracker_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies;
   * get() routes through it as well.
   */
  public static LandingPageEventTracker newInstance(Context context,
      HomeAttributionRepository repository) {
    return new LandingPageEventTracker(context, repository);
  }
}
