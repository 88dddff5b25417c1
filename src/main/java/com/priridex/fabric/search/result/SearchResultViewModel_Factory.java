/*
 * Builds SearchResultViewModel instances for Dagger from a PreferenceUtils provider and a
 * SearchResultRepository provider. get() pulls from both and passes the results to newInstance,
 * which calls the constructor. create and newInstance are static, so the component can build this
 * factory, or a view model, without holding an instance first.
 */
package com.priridex.fabric.search.result;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.search.resulthelpers.SearchResultRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  /**
   * Read on every get() call. The factory caches nothing, so each get() returns a new view model.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<SearchResultRepository> searchResultRepositoryProvider;

  public SearchResultViewModel_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SearchResultRepository> searchResultRepositoryProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.searchResultRepositoryProvider = searchResultRepositoryProvider;
  }

  @Override
  public final SearchResultViewModel get() {
    // Both providers are called each time, so a view model never shares these dependencies through
    // this class unless their bindings are scoped.
    return newInstance(preferenceUtilsProvider.get(), searchResultRepositoryProvider.get());
  }

  public static SearchResultViewModel_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SearchResultRepository> searchResultRepositoryProvider) {
    return new SearchResultViewModel_Factory(preferenceUtilsProvider, searchResultRepositoryProvider);
  }

  /**
   * Arguments follow the view model constructor's order: preferences first, repository second.
   */
  public static SearchResultViewModel newInstance(PreferenceUtils preferenceUtils,
      SearchResultRepository searchResultRepository) {
    return new SearchResultViewModel(preferenceUtils, searchResultRepository);
  }
}
