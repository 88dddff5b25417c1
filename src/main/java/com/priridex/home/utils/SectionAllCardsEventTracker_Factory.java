/*
 * Builds SectionAllCardsEventTracker instances for Dagger. The factory holds a Provider for
 * HomeAttributionRepository, and each get() pulls a repository from it and passes it to the
 * tracker's constructor through newInstance. create wraps a provider in a factory. newInstance
 * lets a caller that already holds a repository build a tracker without going through a provider.
 */
package com.priridex.home.utils;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionAllCardsEventTracker_Factory implements Factory<SectionAllCardsEventTracker> {
  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public SectionAllCardsEventTracker_Factory(
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider) {
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
  }

  @Override
  public SectionAllCardsEventTracker get() {
    // Nothing is cached here: each get() asks the provider again and returns a new tracker, so any
    // sharing depends on the provider passed in.
    return newInstance(homeAttributionRepositoryProvider.get());
  }

  public static SectionAllCardsEventTracker_Factory create(
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider) {
    return new SectionAllCardsEventTracker_Factory(homeAttributionRepositoryProvider);
  }

  public static SectionAllCardsEventTracker newInstance(
      HomeAttributionRepository homeAttributionRepository) {
    return new SectionAllCardsEventTracker(homeAttributionRepository);
  }
}
