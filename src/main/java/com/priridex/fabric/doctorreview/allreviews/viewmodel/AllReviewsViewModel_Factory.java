/*
 * Builds AllReviewsViewModel instances for Dagger. get() pulls a ReviewRepository and a
 * ConnectionUtils from the two stored providers and passes them to newInstance, which only calls
 * the constructor. create() wires the providers in, and the factory keeps no instance of its own,
 * so each get() call constructs a new view model.
 */
package com.priridex.fabric.doctorreview.allreviews.viewmodel;

import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.doctorreview.repository.ReviewRepository;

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
public final class AllReviewsViewModel_Factory implements Factory<AllReviewsViewModel> {
  // Resolved again on every get(); whether the same repository comes back each time depends on the
  // provider handed to create().
  public final Provider<ReviewRepository> repositoryProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public AllReviewsViewModel_Factory(Provider<ReviewRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public AllReviewsViewModel get() {
    return newInstance(repositoryProvider.get(), connectionUtilsProvider.get());
  }

  public static AllReviewsViewModel_Factory create(
      Provider<ReviewRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new AllReviewsViewModel_Factory(repositoryProvider, connectionUtilsProvider);
  }

  public static AllReviewsViewModel newInstance(ReviewRepository repository,
      ConnectionUtils connectionUtils) {
    return new AllReviewsViewModel(repository, connectionUtils);
  }
}
