/*
 * Dagger factory that builds a search home view model from an application and a search home
 * repository. get() asks both providers for values on every call and hands them to newInstance, so
 * each call makes a new view model. create only wraps the providers, and newInstance lets callers
 * build one directly from ready values.
 */
package com.priridex.fabric.search.viewmodel;

import android.app.Application;

import com.priridex.fabric.search.network.repository.SearchHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SearchHomeViewModel_Factory implements Factory<SearchHomeViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SearchHomeRepository> repositoryProvider;

  public SearchHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SearchHomeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchHomeViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static SearchHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SearchHomeRepository> repositoryProvider) {
    return new SearchHomeViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static SearchHomeViewModel newInstance(Application app, SearchHomeRepository repository) {
    return new SearchHomeViewModel(app, repository);
  }
}
