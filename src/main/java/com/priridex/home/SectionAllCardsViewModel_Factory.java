/*
 * Supplies SectionAllCardsViewModel instances to Dagger. get() reads a LocationUtils, a
 * SectionAllCardsRepository and an IPlusRepository from the three stored providers, in that order,
 * and passes them to newInstance, which calls the constructor with them in the same order. Each
 * get() call builds a new view model and asks every provider again.
 */
package com.priridex.home;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.home.data.SectionAllCardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither the scope metadata nor the qualifier metadata names anything, so the three dependencies
 * are matched by type alone, unlike the ApplicationContext-qualified Context in
 * HealthfeedPreferences_Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionAllCardsViewModel_Factory implements Factory<SectionAllCardsViewModel> {
  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<SectionAllCardsRepository> sectionAllCardsRepositoryProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public SectionAllCardsViewModel_Factory(Provider<LocationUtils> locationUtilsProvider,
      Provider<SectionAllCardsRepository> sectionAllCardsRepositoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    this.locationUtilsProvider = locationUtilsProvider;
    this.sectionAllCardsRepositoryProvider = sectionAllCardsRepositoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  @Override
  public final SectionAllCardsViewModel get() {
    // Whether the view model gets a fresh SectionAllCardsRepository on each call depends on what
    // that provider returns, since this line only asks it once per get().
    return newInstance(locationUtilsProvider.get(), sectionAllCardsRepositoryProvider.get(), plusRepositoryProvider.get());
  }

  public static SectionAllCardsViewModel_Factory create(
      Provider<LocationUtils> locationUtilsProvider,
      Provider<SectionAllCardsRepository> sectionAllCardsRepositoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new SectionAllCardsViewModel_Factory(locationUtilsProvider, sectionAllCardsRepositoryProvider, plusRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from three ready objects directly without creating this
   * factory or any provider.
   */
  public static SectionAllCardsViewModel newInstance(LocationUtils locationUtils,
      SectionAllCardsRepository sectionAllCardsRepository, IPlusRepository plusRepository) {
    return new SectionAllCardsViewModel(locationUtils, sectionAllCardsRepository, plusRepository);
  }
}
