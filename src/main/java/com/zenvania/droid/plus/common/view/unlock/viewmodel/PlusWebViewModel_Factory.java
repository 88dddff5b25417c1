/*
 * Builds PlusWebViewModel objects for dependency injection. The constructor only stores five
 * Providers, and each get() call reads one value from every provider and passes them to
 * newInstance, which calls the PlusWebViewModel constructor. Every get() creates a new
 * PlusWebViewModel; whether its dependencies are shared depends on the providers. create is a
 * static shortcut for the constructor, and newInstance builds a view model from values the caller
 * already holds.
 */
package com.zenvania.droid.plus.common.view.unlock.viewmodel;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;
import com.zenvania.droid.plus.common.view.common.WebViewViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusWebViewModel_Factory implements Factory<PlusWebViewModel> {
  /**
   * Providers are only queried inside get(), so storing them here resolves nothing at construction
   * time.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<PlusToolbarViewModel> toolbarViewModelProvider;

  public final Provider<WebViewViewModel> webViewViewModelProvider;

  public final Provider<PlusErrorViewModel> errorViewModelProvider;

  public PlusWebViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<WebViewViewModel> webViewViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.toolbarViewModelProvider = toolbarViewModelProvider;
    this.webViewViewModelProvider = webViewViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public PlusWebViewModel get() {
    // Providers are read left to right in the order the PlusWebViewModel constructor expects its
    // arguments, so a provider that throws stops the later ones from being called.
    return newInstance(resourcesProvider.get(), repositoryProvider.get(), toolbarViewModelProvider.get(), webViewViewModelProvider.get(), errorViewModelProvider.get());
  }

  public static PlusWebViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PlusRepository> repositoryProvider,
      Provider<PlusToolbarViewModel> toolbarViewModelProvider,
      Provider<WebViewViewModel> webViewViewModelProvider,
      Provider<PlusErrorViewModel> errorViewModelProvider) {
    return new PlusWebViewModel_Factory(resourcesProvider, repositoryProvider, toolbarViewModelProvider, webViewViewModelProvider, errorViewModelProvider);
  }

  /**
   * Accepts already-resolved values, so callers that hold the dependencies can build the view
   * model without going through any Provider.
   */
  public static PlusWebViewModel newInstance(Resources resources, PlusRepository repository,
      PlusToolbarViewModel toolbarViewModel, WebViewViewModel webViewViewModel,
      PlusErrorViewModel errorViewModel) {
    return new PlusWebViewModel(resources, repository, toolbarViewModel, webViewViewModel, errorViewModel);
  }
}
