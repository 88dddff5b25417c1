/*
 * Builds PlusErrorViewModel objects for Dagger from two providers, one for Resources and one for
 * PlusRepository. get() resolves both providers on each call and forwards them to newInstance, the
 * one place the constructor is invoked, while create() only wraps the providers.
 */
package com.zenvania.droid.plus.common.view;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusErrorViewModel_Factory implements Factory<PlusErrorViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusRepository> repositoryProvider;

  public PlusErrorViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final PlusErrorViewModel get() {
    // Java evaluates the arguments left to right, so resourcesProvider is queried before
    // repositoryProvider, and each call yields a new view model.
    return newInstance(resourcesProvider.get(), repositoryProvider.get());
  }

  public static PlusErrorViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider) {
    return new PlusErrorViewModel_Factory(resourcesProvider, repositoryProvider);
  }

  /**
   * Static so that code already holding Resources and a PlusRepository can build the view model
   * without any providers.
   */
  public static PlusErrorViewModel newInstance(Resources resources, PlusRepository repository) {
    return new PlusErrorViewModel(resources, repository);
  }
}
